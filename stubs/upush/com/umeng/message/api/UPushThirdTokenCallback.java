// Stand-in for U-Push's com.umeng.message.api.UPushThirdTokenCallback: a vendor push channel's token.
package com.umeng.message.api;

public interface UPushThirdTokenCallback {
    void onToken(String type, String token);
}
