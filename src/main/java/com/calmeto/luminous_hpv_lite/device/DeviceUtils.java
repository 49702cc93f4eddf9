/*
 * Shows a bottom sheet for choosing several devices and a project picker, then builds the
 * add-device request that is handed to the presenter. setMultipleDeviceWindow stores its
 * PopupWindow in the static popupWindow field. The confirm handlers of selectProject and
 * IntoSelectProject dismiss that same field, so the device window is expected to be open when a
 * project is confirmed. IntoSelectProject passes the chosen project straight into addDevices,
 * which builds a DeviceDTOInfo with default extras or reuses the supplied AdditionalInfo, then
 * calls CommonPresenter.getData.
 */
package com.calmeto.luminous_hpv_lite.device;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.SizeUtils;
import com.calmeto.luminous_hpv_lite.device.pop.AddDeviceListener;
import com.calmeto.luminous_hpv_lite.device.pop.DismissDeviceListener;
import com.calmeto.luminous_hpv_lite.device.pop.SelectProjectListener;
import com.calmeto.luminous_hpv_lite.monitoring.device.add.AddDeviceToProjectItemData;
import com.calmeto.luminous_hpv_lite.popup.MultipleDeviceView;
import com.calmeto.luminous_hpv_lite.util.SelectProjectPop;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.AccessDeviceOneInfo;
import com.selrivia.datalibrary.AdditionalInfo;
import com.selrivia.datalibrary.DeviceDTOInfo;
import com.selrivia.frame10.frame.CommonPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class DeviceUtils {


    /**
     * Set by setMultipleDeviceWindow and dismissed by its close callbacks and by both project
     * pickers' confirm handlers; it holds only the most recently created window.
     */
    public static PopupWindow popupWindow;

    public static void setMultipleDeviceWindow(Activity mActivity, List<AccessDeviceOneInfo.AccessDeviceBean> deviceInfos,
                                               AddDeviceListener listener,
                                               DismissDeviceListener dismissListener) {
        // A finishing or destroyed activity has no usable window to anchor the popup or to dim, so
        // nothing is shown and no listener fires.
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        if (popupWindow != null) {
            popupWindow = null;
        }
        // Confirmed devices go to listener.addDevice without closing the window; finish notifies
        // listener.close and then dismisses; close only dismisses. Both dismiss paths end in the
        // dismiss listener set below.
        MultipleDeviceView deviceView = new MultipleDeviceView(mActivity, deviceInfos, new MultipleDeviceView.IntoWindowListener() {
            @Override
            public void intoWindow(ArrayList<AccessDeviceOneInfo.AccessDeviceBean> devices) {
                if (listener != null) {
                    listener.addDevice(devices);
                }

            }
        }, new MultipleDeviceView.FinishListener() {
            @Override
            public void finish() {
                if (listener != null) {
                    listener.close();
                }
                popupWindow.dismiss();
            }
        }, new MultipleDeviceView.CloseListener() {
            @Override
            public void close() {
                popupWindow.dismiss();
            }
        });

        //创建PopupWindow对象
        popupWindow = new PopupWindow(deviceView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                mActivity.getWindow().getDecorView().getHeight() - SizeUtils.dp2px(126),true);
        // The window is full width and as tall as the decor view minus 126dp, so it leaves a strip
        // at the top; for example, a 2400px decor view at density 3 gives 2400 - 378 = 2022px.
        popupWindow.setFocusable(true);
        //设置外部区域不可触摸
        popupWindow.setOutsideTouchable(false);
        //设置Pop显示的位置
        popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //设置窗口取消监听事件，当取消窗口时可以将窗口透明度恢复
        popupWindow.setOnDismissListener(() -> {
            //PopupWindow消失是背景恢复我们设置的背景色
            setAlpha(mActivity, 1);
            // Runs after the alpha is restored, so callers learn of each dismissal whichever
            // callback caused it.
            if (dismissListener != null) {
                dismissListener.dismiss();
            }
        });

        //我们可以为窗口颜色设置成半透明，参数0～1
        setAlpha(mActivity, 0.5f);
    }

    /**
     * On confirm it first dismisses the shared device window and then passes the chosen name,
     * type, type id, project id and timezone to listener. The other two callbacks do nothing, and
     * the builder keeps the picker open on back press and outside taps.
     */
    public static void selectProject(Context context, List<AddDeviceToProjectItemData> data, SelectProjectListener listener) {
        SelectProjectPop customCommonPop = new SelectProjectPop(context, data);
        customCommonPop.setCustomConfirmListener(new SelectProjectPop.ConfirmListener() {
            @Override
            public void onListener(String name, int type, int typeId, int projectId, int timezone) {
                popupWindow.dismiss();
                if (listener != null)
                    listener.selectProject(name, type, typeId, projectId, timezone);
            }

            @Override
            public void onListener(int type) {

            }

            @Override
            public void onOtherListener() {

            }
        });

        new XPopup.Builder(context)
                .autoOpenSoftInput(true)
                .isViewMode(false) //设置页面为视图模式
                .dismissOnBackPressed(false)//是否点击返回键关闭
                .dismissOnTouchOutside(false)//是否点击边缘关闭
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(customCommonPop)
                .show();
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    private static void setAlpha(Activity mActivity, float bgAlpha) {
        // Window alpha applies to the whole activity window, so 0.5 dims everything behind the
        // popup and 1 restores it; setAttributes makes the window apply the changed value.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * Same picker as selectProject, but confirmation goes into addDevices with type true, so the
     * request carries the chosen project's values instead of the collector's.
     */
    public static void IntoSelectProject(Context context, CommonPresenter mPresenter, AdditionalInfo bean, AccessDeviceOneInfo mCollectorInfo, int devCode, int productId, String pn, String mEntranceModel,
                                         ArrayList<AccessDeviceOneInfo.AccessDeviceBean> deviceInfos, List<AddDeviceToProjectItemData> data) {
        SelectProjectPop customCommonPop = new SelectProjectPop(context, data);
        customCommonPop.setCustomConfirmListener(new SelectProjectPop.ConfirmListener() {
            @Override
            public void onListener(String name,int type,int typeId ,int projectId, int timezone) {
                popupWindow.dismiss();
                addDevices(context,mPresenter,bean,mCollectorInfo,devCode,productId,timezone,pn,type,typeId,projectId,name,true,mEntranceModel,deviceInfos);
            }
            @Override
            public void onListener(int type) {

            }

            @Override
            public void onOtherListener() {

            }
        });

        new XPopup.Builder(context)
                .autoOpenSoftInput(true)
                .isViewMode(false) //设置页面为视图模式
                .dismissOnBackPressed(false)//是否点击返回键关闭
                .dismissOnTouchOutside(false)//是否点击边缘关闭
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(customCommonPop)
                .show();
    }

    public static void addDevices(Context context,CommonPresenter mPresenter, AdditionalInfo bean, AccessDeviceOneInfo mCollectorInfo, int devCode, int productId, int timezone, String pn,
                                  int bizType, int businessId, int projectId, String name, boolean type, String mEntranceModel,
                                  ArrayList<AccessDeviceOneInfo.AccessDeviceBean> deviceInfos) {
        Boolean devcodeBind = false;
        // Without caller-supplied extras a full DeviceDTOInfo is built and sent with code 186;
        // with extras only their product id is set, and the fields go to getData with code 80.
        if (bean == null){//没有个性化参数
            AdditionalInfo additionalInfo = new AdditionalInfo();
            // Raw offset of the device's default zone in milliseconds, without daylight saving,
            // divided by 1000 below to get seconds; for example, a UTC+8 zone gives 28800000 ms,
            // which becomes 28800 s.
            long dwIntoEnd = TimeZone.getDefault().getRawOffset();
            if (deviceInfos != null){
                if (deviceInfos.size() != 0){
                    // Only the first device's alias and, below, its address are used; a null or
                    // empty list leaves both unset.
                    additionalInfo.setAlias(deviceInfos.get(0).alias);
                }
            }
            // Zero is treated as no timezone chosen, so the device's own offset replaces it even
            // when zero was picked on purpose.
            if (timezone == 0){
                additionalInfo.setTimezone((int) (dwIntoEnd/1000));
            }else {
                additionalInfo.setTimezone(timezone);
            }
            additionalInfo.setProductId(productId);
            additionalInfo.setItemTypeId(mCollectorInfo.itemTypeId);
            additionalInfo.setItemBusinessId(mCollectorInfo.bizType);
            DeviceDTOInfo DeviceDTO = new DeviceDTOInfo();
            DeviceDTO.setPn(pn);
            if (deviceInfos != null && deviceInfos.size() != 0) {
                DeviceDTO.setDevaddr(deviceInfos.get(0).devaddr);
            }
            DeviceDTO.setBaudrate(mCollectorInfo.baudrate);
            DeviceDTO.setCustomerCode(mCollectorInfo.customerCode);
            // A collector devcode of 0 falls back to the devCode argument; the code-80 request
            // uses the same rule.
            DeviceDTO.setDevcode(mCollectorInfo.devcode == 0 ? devCode  : mCollectorInfo.devcode);
            DeviceDTO.setPitemTypeId(mCollectorInfo.itemTypeId);
            DeviceDTO.setDevcodeBind(devcodeBind);
            DeviceDTO.setEntranceModel(0);
            DeviceDTO.setExtra(additionalInfo);
            DeviceDTO.setMultiDevice(deviceInfos);
            // With type true the chosen bizType, businessId and projectId are sent; with false the
            // collector's bizType fills both business slots and its itemTypeId fills the project
            // slot. The last argument repeats the timezone fallback in seconds.
            mPresenter.getData(context, 186, type ? bizType : mCollectorInfo.bizType, mCollectorInfo.customerCode, DeviceDTO, type ?  businessId : mCollectorInfo.bizType,type ? projectId : mCollectorInfo.itemTypeId,name,timezone == 0 ? (dwIntoEnd/1000) : timezone);
        }else {
            // The caller's AdditionalInfo is changed in place; the other values it holds are sent
            // as the caller set them.
            bean.setProductId(productId);
            mPresenter.getData(context, 80, pn,
                    mCollectorInfo.baudrate,
                    mCollectorInfo.customerCode,
                    mCollectorInfo.devcode == 0 ? devCode  : mCollectorInfo.devcode,
                    devcodeBind,
                    mEntranceModel,
                    mCollectorInfo.itemTypeId,
                    bean,
                    deviceInfos);
        }
    }
}
