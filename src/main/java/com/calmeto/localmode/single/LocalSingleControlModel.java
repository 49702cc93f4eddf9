/*
 * Builds request parameters for three network tasks chosen by task number and passes each call,
 * with the presenter and the task number, to the network manager. The params array is positional,
 * and its order differs from task to task.
 */
package com.calmeto.localmode.single;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

public class LocalSingleControlModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context context, int task, ICommonPresenter presenter, Object[] params) {
        // The service is fetched again on every call, so the value the field started with is
        // replaced before any request is made.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        // Any other task number sends nothing, so the presenter gets no callback.
        switch (task) {
            case 96 ://查询设备控制字段提示列表
                // Task 96 needs at least six params in this order; a shorter array throws
                // ArrayIndexOutOfBoundsException.
                Map<String, Object> map = new HashMap<>();
                map.put("devaddr", params[0]);
                map.put("devcode", params[1]);
                map.put("pn", params[2]);
                map.put("sn", params[3]);
                map.put("id", params[4]);
                map.put("datatype", params[5]);
                netManager.netWork(iService.queryCtrlFieldKey(map), presenter, task);
                break;
            case 97:
                // Task 97 also sends a value, so it takes seven params: val at index 5 and
                // datatype moved to index 6.
                Map<String, Object> map2 = new HashMap<>();
                map2.put("devaddr", params[0]);
                map2.put("devcode", params[1]);
                map2.put("pn", params[2]);
                map2.put("sn", params[3]);
                map2.put("id", params[4]);
                map2.put("val", params[5]);
                map2.put("datatype", params[6]);
                netManager.netWork(iService.ctrlDevice(map2), presenter, task);
                break;
            case 98:
                // Task 98 reads its params in a different order: pn first, devaddr fourth, and a
                // role at index 4.
                Map<String, Object> mapControl = new HashMap<>();
                mapControl.put("pn", params[0]);
                mapControl.put("sn", params[1]);
                mapControl.put("devcode", params[2]);
                mapControl.put("devaddr", params[3]);
                mapControl.put("role", params[4]);

                netManager.netWork(iService.queryDeviceCtrlStrategy(mapControl), presenter, task);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int type, int task, ICommonPresenter presenter, Object[] params) {

    }
}
