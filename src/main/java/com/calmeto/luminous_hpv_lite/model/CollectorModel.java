/*
 * Builds requests for collector operations and hands each one to the shared NetManager, which
 * reports the result to the given presenter under the same request code. Code 17 and code 19 each
 * take a String from objects[0]. Code 16 takes an int. Code 29 assembles a JSON body from a
 * BaseInfo wrapping a CollectorInfo plus an alias. Other codes send nothing.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.CollectorInfo;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectorModel implements ICommonModel {
    private NetManager manager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;
    /**
     * Set only in case 29 and kept between calls, since it is a field rather than a local.
     */
    private RequestBody body;

    @Override
    public void getData(Context activity, int i, ICommonPresenter iCommonPresenter, Object[] objects) {
        // The service is fetched again on every call, so the current value of UrlConstant.isUrl()
        // is used for this request.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (i) {
            case 17:
                manager.netWork(iService.Collector((String) objects[0]), iCommonPresenter, i);
                break;
            case 19:
                manager.netWork(iService.DeleteCollector((String) objects[0]), iCommonPresenter, i);
                break;
            case 16:
                manager.netWork(iService.ProjectMessage((int) objects[0]), iCommonPresenter, i);
                break;
            case 29:
                // objects[0] must be a BaseInfo whose data is a CollectorInfo, and objects[1] is
                // the alias; any other type fails with ClassCastException at the cast.
                BaseInfo info = (BaseInfo) objects[0];
                JSONObject object = new JSONObject();
                JSONObject data_item = new JSONObject();
                JSONObject prtocols = new JSONObject();
                try {
                    object.put("alias", objects[1]);
                    // data_item and prtocols are attached before they are filled; JSONObject keeps
                    // the reference, so the later puts still appear when object.toString() runs.
                    object.put("extra", data_item);
                    data_item.put("address", ((CollectorInfo)info.data).extra.address);
                    data_item.put("lat", ((CollectorInfo)info.data).extra.lat);
                    data_item.put("lon", ((CollectorInfo)info.data).extra.lon);
                    object.put("pid", ((CollectorInfo)info.data).pid);
                    object.put("pn", ((CollectorInfo)info.data).pn);
                    object.put("protocols", prtocols);
                    // The protocols object carries the single key "1", holding protocols.string.
                    prtocols.put("1", ((CollectorInfo)info.data).protocols.string);
                    object.put("timezone", ((CollectorInfo)info.data).timezone);
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // pn is passed as its own argument next to the body, taken from the same
                // CollectorInfo.
                manager.netWork(iService.upDataCollector(((CollectorInfo)info.data).pn, body), iCommonPresenter, i);
        }
    }

    @Override
    public void getDataWithLoadType(Context activity, int i, int i1, ICommonPresenter iCommonPresenter, Object[] objects) {

    }
}
