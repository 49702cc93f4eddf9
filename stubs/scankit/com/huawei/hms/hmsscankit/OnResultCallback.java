// Stand-in for Huawei Scan Kit's com.huawei.hms.hmsscankit.OnResultCallback: the codes a RemoteView scan found.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
