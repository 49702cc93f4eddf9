/*
 * Maps numeric request codes to service calls for brand, device-type, industry, storage, download
 * and protocol-product lookups. Where a call takes parameters, the caller's positional values are
 * packed into a map. Each request goes to NetManager.netWork with the presenter and the same code,
 * which the presenter uses to tell replies apart. Some pairs of codes differ only in the service
 * method they call, such as 1004 and 1008; any code not listed sends nothing.
 */
package com.calmeto.localmode.selector.model;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;

public class ProductSelectionModel implements ICommonModel {

    private NetManager netManager;
    private IService iService;


    public ProductSelectionModel() {
        netManager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }

    @Override
    public void getData(Context context, int how, ICommonPresenter presenter, Object... values) {
        // Re-fetched on each call from UrlConstant.isUrl(), so a change in that setting applies to
        // the next request.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        HashMap<String, Object> map;
        switch (how) {
            case 1003:
                netManager.netWork(iService.getLoginBrandList(), presenter, how);
                break;
            case 1004:
                map = new HashMap<>();
                // values[0] is sent as given, null included.
                map.put("bizType", values[0]);
                netManager.netWork(iService.getLoginDeviceTypeList(map), presenter, how);
                break;
            case 1005:
                netManager.netWork(iService.getIndustryList(), presenter, how);
                break;
            case 1006:
                map = new HashMap<>();
                // A fresh int[1] holds 0, so brand and brandId are sent only when values[1] is
                // non-zero. values[1] must be a non-null Integer because the cast unboxes it. For
                // example, values[1] = 0 sends neither brand field, while 12 sends both, with
                // values[0] as the brand.
                int[] emptyInt = new int[1];
                if (emptyInt[0] != (int) values[1]) {
                    map.put("brand", values[0]);
                    map.put("brandId", values[1]);
                }
                // Each optional filter is dropped when null, but values must still hold five slots
                // even when all of them are empty.
                if (null != values[2]) {
                    map.put("deviceType", values[2]);
                }
                if (null != values[3]) {
                    map.put("industryId", values[3]);
                }
                if (null != values[4]) {
                    map.put("productNameOrId", values[4]);
                }
                netManager.netWork(iService.getLoginStorageList(map), presenter, how);
                break;
            case 1007:
                map = new HashMap<>();
                map.put("devcode", values[0]);
                netManager.netWork(iService.setProductDownLoad(map), presenter, how);
                break;
            case 1008:
                map = new HashMap<>();
                map.put("bizType", values[0]);
                netManager.netWork(iService.getDeviceTypeList(map), presenter, how);
                break;
            case 1009:
                map = new HashMap<>();
                int[] mEmptyInt = new int[1];
                if (mEmptyInt[0] != (int) values[1]) {
                    map.put("brand", values[0]);
                    map.put("brandId", values[1]);
                }
                // Unlike 1006, deviceType and productNameOrId are always put. A null industryId
                // is left out, as in 1006: Retrofit refuses a query map holding a null value.
                map.put("deviceType", values[2]);
                if (null != values[3]) {
                    map.put("industryId", values[3]);
                }
                map.put("productNameOrId", values[4]);
                netManager.netWork(iService.getStorageList(map), presenter, how);
                break;
            case 1010:
                netManager.netWork(iService.getAppIndustryList(), presenter, how);
                break;
            case 1011:
                netManager.netWork(iService.getBrandList(), presenter, how);
                break;
            case 1012:
                map = new HashMap<>();
                // Brand and product name are optional and protocol is always sent, so values needs
                // three slots.
                if (null != values[0]) {
                    map.put("brandId", values[0]);
                }
                if (null != values[1]) {
                    map.put("productName", values[1]);
                }
                map.put("protocol", values[2]);
                netManager.netWork(iService.getProtocolProduct(map), presenter, how);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int how, int loadType, ICommonPresenter presenter, Object... values) {

    }
}
