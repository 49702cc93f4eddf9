/*
 * Base screen that every activity builds on. attachBaseContext runs before onCreate, so the stored
 * language is applied before any resource is loaded; onCreate then logs the class, styles the
 * status bar and pushes the screen onto AppManager. Subclasses share helpers for logging, toasts,
 * colors, view text and page-based list refresh, where initRecycler wires the refresh layout to
 * onListRefresh and onListLoadMore. Mesh events delivered to performed drive two lazily built
 * warning dialogs, one for location and one for the Bluetooth state.
 */
package com.selrivia.frame10.frame;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.calmeto.frame10.R;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selrivia.frame10.mesh.SharedPreferenceHelper;
import com.selrivia.frame10.util.AppLanguageUtils;
import com.selrivia.frame10.util.LanguageUtil;
import com.telink.ble.mesh.foundation.Event;
import com.telink.ble.mesh.foundation.EventListener;
import com.telink.ble.mesh.foundation.MeshController;
import com.telink.ble.mesh.foundation.MeshService;
import com.telink.ble.mesh.foundation.event.BluetoothEvent;
import com.mivovex.utils.ext.ToastUtils;

/**
 * Base for all screens: each one registers with AppManager on create, leaves it on destroy and
 * receives mesh events through EventListener.
 */
public class BaseActivity extends AppCompatActivity implements EventListener<String> {
    /**
     * Built on the first location warning and then reused, so repeated warnings never stack
     * several dialogs.
     */
    private AlertDialog locationWarningDialog;
    /**
     * Log tag used by showLog; it is public so subclasses can replace it.
     */
    public String TAG = "睚眦";
    /**
     * Both list fields stay null until a subclass calls initRecycler.
     */
    public RecyclerView recyclerView;
    public SmartRefreshLayout mRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showLog(this.getClass().getName());
        // Overridable hook, so a subclass can style its own status bar or skip styling.
        setStatuBarColor();

        //添加入栈
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除出栈
        AppManager.getInstance().removeFromStack(this);
    }

    protected void setStatuBarColor(){
        // Dark status-bar text keeps the icons readable on a light bar.
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is wrapped before it reaches super, so every resource this screen loads uses
        // the chosen locale.
        super.attachBaseContext(changeLanguage(newBase));
    }

    //切换语言
    private Context changeLanguage(Context context) {
        // Expects a "language_COUNTRY" value, for example "zh_CN", which is passed on as "zh" and
        // "CN"; an empty value keeps the original context.
        String languageType=LanguageUtil.getI18n();
        String[] split = languageType.split("_");
        Context contextNew;
        if(!StringUtils.isEmpty(languageType)){
            contextNew = AppLanguageUtils.changeAppLanguage(context, split[0],split[1]);
        }else{
            contextNew=context;
        }
        return contextNew;
    }

    //日志
    public void showLog(Object msg){
        // Logs at error level, so these messages show even when log output is filtered to errors.
        Log.e(TAG,msg.toString());
    }

    //吐司
    public void showToast(Object msg){
        // Skips null and the literal string "null", which String.valueOf produces for a null
        // value.
        if(msg!=null&&!msg.equals("null")){
            ToastUtils.showToastSHORT(this,msg.toString());
        }
    }

    //获取颜色
    public int getColorId(int color){
        return ContextCompat.getColor(this,color);
    }

    //覆写刷新刷新 初始化
    public void initRecycler(){
        // The layout must contain views with the ids recyclerView and refreshLayout, or the
        // listener setup below fails.
        recyclerView=findViewById(R.id.recyclerView);
        mRefreshLayout=findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onListLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onListRefresh();
            }
        });
        //RecyclerView布局管理
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    //下拉刷新
    public int page=1;//页码
    public void onListRefresh() {
        page=1;
    }
    //上拉加载
    public void onListLoadMore() {
        ++page;
    }

    //获取输入框信息
    public <T> String getContent(T t){
        if(t!=null){
            // EditText and Button both extend TextView, so one cast reads the text of all three;
            // any other type, or null, returns null.
            if(t instanceof EditText||t instanceof TextView|| t instanceof Button){
                TextView textView=(TextView) t;
                return textView.getText().toString().trim();
            }else {
                return null;
            }
        }else{
            return null;
        }
    }

    //颜色设置
    public int setColor(int id){
        return ContextCompat.getColor(this,id);
    }

    public void startActivity(Class<?> cls){
        this.startActivity(new Intent(this,cls));
    }

    @Override
    public void performed(Event<String> event) {
        // The location warning is shown unless the user chose to never see it again; for
        // BaseMvpActivity screens it is also shown only while the mesh is in AUTO_CONNECT mode. It
        // is posted with runOnUiThread because dialogs must be shown on the main thread.
        if (event.getType().equals("com.telink.ble.mesh.EVENT_TYPE_SCAN_LOCATION_WARNING")) {
            if (!SharedPreferenceHelper.isLocationIgnore()
                    && (!(this instanceof BaseMvpActivity) || MeshService.getInstance().getCurrentMode() == MeshController.Mode.AUTO_CONNECT)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLocationDialog();
                    }
                });
            }
        }else if(event.getType().equals("com.telink.ble.mesh.EVENT_TYPE_BLUETOOTH_STATE_CHANGE")){
            BluetoothEvent e = (BluetoothEvent) event;
            int state = e.getState();
            // Only the final OFF and ON states act; the turning-on and turning-off states are
            // ignored.
            if(state == BluetoothAdapter.STATE_OFF){
                showBleStateDialog();
            }else if(state == BluetoothAdapter.STATE_ON){
                dismissBleStateDialog();
            }
        }
    }

    public void showLocationDialog() {
        // The dialog is built once; after that it is only shown again when it is not already
        // visible.
        if (this.locationWarningDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setTitle("Warning");
            builder.setMessage(R.string.message_location_disabled_warning);
            builder.setPositiveButton("Enable", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens the system location settings, started with request code 1.
                    final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    BaseActivity.this.startActivityForResult(intent, 1);
                }
            });

            builder.setNegativeButton("Ignore", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.setNeutralButton("Never Mind", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Stored permanently, so the isLocationIgnore check in performed blocks every
                    // later location warning.
                    SharedPreferenceHelper.setLocationIgnore(true);
                    dialog.dismiss();
                }
            });

            this.locationWarningDialog = builder.create();
            this.locationWarningDialog.show();
        } else {
            if (!this.locationWarningDialog.isShowing()) {
                this.locationWarningDialog.show();
            }
        }
    }

    private AlertDialog bleStateDialog;
    private void showBleStateDialog() {
        if (this.bleStateDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setTitle("Warning");
            builder.setMessage(R.string.message_ble_state_disabled);
            builder.setPositiveButton("Enable", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Asks the mesh service to turn Bluetooth on; the resulting ON event then
                    // dismisses this dialog through performed.
                    MeshService.getInstance().enableBluetooth();
                }
            });

            builder.setNegativeButton("Ignore", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.setNeutralButton("Go-Setting", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens the system Bluetooth settings, started with request code 1.
                    final Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                    BaseActivity.this.startActivityForResult(intent, 1);
                }
            });

            this.bleStateDialog = builder.create();
            this.bleStateDialog.show();
        } else {
            if (!this.bleStateDialog.isShowing()) {
                this.bleStateDialog.show();
            }
        }
    }

    private void dismissBleStateDialog() {
        // Does nothing when the dialog was never built or is already hidden.
        if (this.bleStateDialog != null && this.bleStateDialog.isShowing()) {
            this.bleStateDialog.dismiss();
        }
    }

}
