/*
 * Base Application that holds session state shared across screens, static code-to-text tables,
 * skin and BLE SDK language setup, and routing of Telink mesh events. onCreate creates the
 * EventBus and sets the static mApplication, and the context getter, getCodeString and the
 * listener methods all depend on those. onEventHandle passes each mesh event to at most one of
 * four abstract hooks chosen by its type, then hands it to the EventBus listeners. Subclasses
 * supply the hooks.
 */
package com.selrivia.frame10.frame;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import com.calmeto.blesdk.base.shik.BleSdkResourceManager;
import com.calmeto.frame10.R;
import com.selrivia.datalibrary.AdditionalInfo;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.GroupListOfCreateInfo;
import com.selrivia.datalibrary.ProjectParamsInfo;
import com.selrivia.frame10.skin.QDPreferenceManager;
import com.selrivia.frame10.skin.QDSkinManager;
import com.selrivia.frame10.skin.SkinManageBean;
import com.selrivia.frame10.skin.SkinManageUtils;
import com.selrivia.frame10.util.LanguageUtil;
import com.telink.ble.mesh.foundation.Event;
import com.telink.ble.mesh.foundation.EventBus;
import com.telink.ble.mesh.foundation.EventHandler;
import com.telink.ble.mesh.foundation.EventListener;
import com.telink.ble.mesh.foundation.event.MeshEvent;
import com.telink.ble.mesh.foundation.event.NetworkInfoUpdateEvent;
import com.telink.ble.mesh.foundation.event.OnlineStatusEvent;
import com.telink.ble.mesh.foundation.event.StatusNotificationEvent;
import com.telink.ble.mesh.util.MeshLogger;
import com.mivovex.utils.UtilsApplication;

import java.util.HashMap;
import java.util.Map;

public abstract class SmartLinkApplication extends UtilsApplication implements EventHandler {
    private EventBus<String> mEventBus;
    /**
     * Null until onCreate runs; the static getters and getCodeString read it without checking.
     */
    public static SmartLinkApplication mApplication;
    /**
     * The session fields are volatile, so a write on one thread is seen by readers on others, but
     * each accessor is a single read or write with no locking across fields.
     */
    public volatile String secret;
    public volatile String token;
    public volatile AdditionalInfo mAdditionalInfo;
    /**
     * Starts as an empty bean, so getProjectInfo returns non-null until something calls
     * setProjectInfo(null).
     */
    public volatile ProjectParamsInfo.RecordsBean projectInfo = new ProjectParamsInfo.RecordsBean(); // empty until a project page sets one
    public volatile DeviceListInfo.DeviceItemInfo deviceInfo;
    public volatile GroupListOfCreateInfo mOneGroupsInfo;
    /**
     * Unlike the session fields above, this one is not volatile.
     */
    public BluetoothGattCharacteristic characteristic;
    public BluetoothGattCharacteristic getCharacteristic() {
        return characteristic;
    }

    public void setCharacteristic(BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
    }



    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public AdditionalInfo getAdditionalInfo() {
        return mAdditionalInfo;
    }

    public void setAdditionalInfo(AdditionalInfo additionalInfo) {
        this.mAdditionalInfo = additionalInfo;
    }

    public ProjectParamsInfo.RecordsBean getProjectInfo() {
        return projectInfo;
    }

    public void setProjectInfo(ProjectParamsInfo.RecordsBean projectInfo) {
        this.projectInfo = projectInfo;
    }

    public DeviceListInfo.DeviceItemInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceListInfo.DeviceItemInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public GroupListOfCreateInfo getOneGroupsInfo() {
        return mOneGroupsInfo;
    }

    public void setOneGroupsInfo(GroupListOfCreateInfo groupsInfo) {
        mOneGroupsInfo = groupsInfo;
    }

    /**
     * getCodeString reads only codeMap, so a table is found only once it has been put into codeMap
     * under its type key.
     */
    public static Map<String, Map<Integer, String>> codeMap = new HashMap<>();
    public static Map<Integer, String> cssMap = new HashMap<Integer, String>();
    public static Map<Integer, String> dccMap = new HashMap<Integer, String>();
    public static Map<Integer, String> drtMap = new HashMap<Integer, String>();
    public static Map<Integer, String> almMap = new HashMap<Integer, String>();
    public static Map<Integer, String> upgMap = new HashMap<Integer, String>();
    public static Map<Integer, String> dgmMap = new HashMap<Integer, String>();
    public static Map<Integer, String> devMap = new HashMap<Integer, String>();
    public static Map<Integer, String> hmiMap = new HashMap<Integer, String>();
    public static Map<Integer, String> pprMap = new HashMap<Integer, String>();
    public static Map<Integer, String> ppeMap = new HashMap<Integer, String>();


    /**
     * If type "alm" has no table, or its table has no entry for code 5, the err_ string is
     * returned; a hit returns the mapped text.
     */
    public static String getCodeString(String type, int code) {
        if (codeMap.get(type) != null) {
            if (codeMap.get(type).get(code) != null)
                return codeMap.get(type).get(code);
            else
                return mApplication.getString(R.string.err_);
        } else {
            return mApplication.getString(R.string.err_);
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();   //必须要调用

        mEventBus = new EventBus<>();

        // Must run before the skin install below, because getFrameApplicationContext reads
        // mApplication.
        mApplication = this;
        //皮肤主题
        QDPreferenceManager.init();
        QDSkinManager.install(getFrameApplicationContext());
        SkinManageBean skinManageBean = new SkinManageBean();
        // The skin colour set is derived from the static light flag and type in SkinManageUtils,
        // then saved through the preference manager installed just above.
        skinManageBean = SkinManageUtils.setLightAndNightColor(skinManageBean, SkinManageUtils.isLight, SkinManageUtils.mType);
        QDPreferenceManager.getInstance().saveSkinColorBean(skinManageBean);
        //蓝牙库多语言配置
        BleSdkResourceManager.getInstance().install(this.getApplicationContext());
        // A value like "zh_CN" splits into language "zh" and country "CN". A value without an
        // underscore makes splitStr[1] throw, which is caught, and the SDK language change is
        // skipped.
        String i18n = LanguageUtil.getLanguage();
        String[] splitStr = i18n.split("_");
        try {
            BleSdkResourceManager.getInstance().changeAppLanguage(splitStr[0], splitStr[1]);
        } catch (Exception e) {
            //语言格式不符时忽略
        }
    }

    public static SmartLinkApplication getFrameApplication() {
        return mApplication;
    }

    public static Context getFrameApplicationContext() {
        return mApplication.getApplicationContext();
    }


    protected abstract void onNetworkInfoUpdate(NetworkInfoUpdateEvent networkInfoUpdateEvent);

    protected abstract void onOnlineStatusEvent(OnlineStatusEvent onlineStatusEvent);

    protected abstract void onStatusNotificationEvent(StatusNotificationEvent statusNotificationEvent);

    protected abstract void onMeshEvent(MeshEvent meshEvent);

    @Override
    public void onEventHandle(Event<String> event) {
        MeshLogger.d("event handle: " + event.getType());
        if (event instanceof NetworkInfoUpdateEvent) {
            onNetworkInfoUpdate((NetworkInfoUpdateEvent) event);
        } else if (event instanceof StatusNotificationEvent) {
            onStatusNotificationEvent((StatusNotificationEvent) event);
        } else if (event instanceof OnlineStatusEvent) {
            onOnlineStatusEvent((OnlineStatusEvent) event);
        } else if (event instanceof MeshEvent) {
            onMeshEvent((MeshEvent) event);
        }
        dispatchEvent(event);
    }




    /**
     * Listeners are keyed by the event type string; these methods fail if called before onCreate
     * has created mEventBus.
     */
    public void addEventListener(String eventType, EventListener<String> listener) {
        mEventBus.addEventListener(eventType, listener);
    }

    public void removeEventListener(EventListener<String> listener) {
        mEventBus.removeEventListener(listener);
    }

    public void removeEventListener(String eventType, EventListener<String> listener) {
        mEventBus.removeEventListener(eventType, listener);
    }

    public void removeEventListeners() {
        mEventBus.removeEventListeners();
    }

    public void dispatchEvent(Event<String> event) {
        this.mEventBus.dispatchEvent(event);
    }


}
