/*
 * Shows a full-screen popup for Bluetooth devices found by a scan. It displays the first device's
 * name, either that device's PN code or a count of devices, and an optional image, plus a button
 * that opens the add-device screen with both device lists attached. The popup is built at once but
 * shown 500 ms later, after checking that the activity is still alive. getInstance returns a
 * shared instance, while the popup methods are static and keep no state between calls.
 */
package com.calmeto.ble.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.ble.R;
import com.calmeto.ble.constant.BtParseInfo;
import com.selrivia.frame10.util.EmptyUtil;
import com.mivovex.utils.newAdd.GlideUtil;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 进入设备添加页面
 */
public class BleScanDeviceUtils {

    public static BleScanDeviceUtils getInstance() {
        return BleDeviceAddHolder.INSTANCE;
    }

    /**
     * bleDeviceList must hold at least one entry, because its first element is read
     * unconditionally. type becomes the popup title.
     */
    public static void openBleScanDevicePop(Activity activity, String type, String image, ArrayList<BtParseInfo> bleDeviceList, ArrayList<BtParseInfo> bleDeviceListHaveAdded) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        } else {
            //弹出提示弹窗
            View popView = LayoutInflater.from(activity).inflate(R.layout.layout_discovery_device, null);
            PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            RelativeLayout rl_all_layout = popView.findViewById(R.id.rl_all_layout);
            TextView tv_device_title = popView.findViewById(R.id.tv_device_title);
            ImageView img_ble_close = popView.findViewById(R.id.img_ble_close);
            ImageView img_ble_device = popView.findViewById(R.id.img_ble_device);
            TextView tv_device_name = popView.findViewById(R.id.tv_device_name);
            TextView tv_device_num = popView.findViewById(R.id.tv_device_num);
            TextView btn_permission_open = popView.findViewById(R.id.btn_permission_open);


            tv_device_title.setText(type);

            try {
                // Encodes the name with the platform default charset and decodes those bytes as
                // UTF-8. The checked exception cannot occur for utf-8, which every Java platform
                // supports, but it is rethrown unchecked.
                tv_device_name.setText(new String(bleDeviceList.get(0).getLocalName().getBytes(), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            // A single device shows its PN code after the pn_code prefix. Several devices show the
            // count instead; for example, three devices format ble_device1 with 3.
            if (bleDeviceList.size() == 1) {
                tv_device_num.setText(activity.getString(R.string.pn_code) + bleDeviceList.get(0).getLocalPN());
            } else {
                tv_device_num.setText(String.format(activity.getString(R.string.ble_device1), bleDeviceList.size()));
            }
            // Without an image URL, the image view keeps whatever the layout sets.
            if (!EmptyUtil.isEmpty(image)) {
                GlideUtil.loadImage(img_ble_device, image, R.mipmap.icon_ble_default_device);
            }

            //点击空白处隐藏
            rl_all_layout.setOnClickListener(v -> {
                window.dismiss();
            });
            img_ble_close.setOnClickListener(v -> {
                window.dismiss();
            });
            btn_permission_open.setOnClickListener(v -> {
                window.dismiss();
                try {
                    // The add-device activity is looked up by class name at run time. If that
                    // class is absent, the stack trace is printed and the only visible effect of
                    // the tap is the dismiss above. Otherwise the screen starts with the source
                    // marker and both parcelable lists as extras.
                    Class<?> clazz = Class.forName("com.calmeto.luminous_hpv_lite.device.ui.AddDeviceActivity");
                    Intent intent = new Intent(activity, clazz);
                    intent.putExtra("mBeFrom", "NewMonitoringFragment");
                    intent.putParcelableArrayListExtra("bleDeviceList", bleDeviceList);
                    intent.putParcelableArrayListExtra("bleDeviceListHaveAdded", bleDeviceListHaveAdded);
                    activity.startActivity(intent);

                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            });

            // The delayed show goes through a weak reference and gives up if the activity is gone,
            // finishing, destroyed, or has no window or decor view.
            WeakReference<Activity> weakReference = new WeakReference<>(activity);
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                Activity activity1 = weakReference.get();
                if (activity1 == null
                        || activity1.isFinishing()
                        || activity1.isDestroyed()
                        || activity1.getWindow() == null
                        || activity1.getWindow().getDecorView() == null
                ) return;

                window.dismiss();
                window.setOutsideTouchable(true);
                window.setTouchable(true);
                window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

            }, 500);
        }
    }


    //设置修改透明度
    public static void setAlpha(Activity activity, float alpha) {
        // Sets the alpha of the whole activity window, where 1 is fully opaque.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    private static class BleDeviceAddHolder {
        private static final BleScanDeviceUtils INSTANCE = new BleScanDeviceUtils();
    }
}
