/*
 * Shows which hop of the device, collector, router and cloud chain failed, and lets the user
 * retry. The three flags and the device name come from the intent and are drawn by setView in
 * onResume. A re-diagnosis click writes a status query, and the reply arrives through EventBus in
 * onEvent, which either opens BleSuccessActivity or redraws the view from the newly parsed flags.
 * A one-second watchdog closes the screen when the BLE link drops. The inherited loading dialog is
 * shown before each user-triggered write and closed when any event arrives, when a write fails, or
 * on teardown.
 */
package com.calmeto.ble.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.ble.R;
import com.calmeto.ble.databinding.ActivityBleDiagnosisBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.EmptyUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleDiagnosisActivity extends BaseActivity<ActivityBleDiagnosisBinding> {

    private static final String TAG = "BleDiagnosisActivity";
    private BleDevice bleDevice;
    /**
     * Hop flags: isOne is true when the first status field was 1, and isTwo and isThree are true
     * when the second and third fields were 0.
     */
    private boolean isOne = false, isTwo = false, isThree = false;
    private String pnCode;
    private boolean notWork;
    private Disposable mDisposable;

    @Override
    protected ActivityBleDiagnosisBinding getLayout() {
        return ActivityBleDiagnosisBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        // Missing extras default to false, which draws all three hops with the zero_by_zero image.
        isOne = getIntent().getBooleanExtra("isOne", false);
        isTwo = getIntent().getBooleanExtra("isTwo", false);
        isThree = getIntent().getBooleanExtra("isThree", false);
        pnCode = getIntent().getStringExtra("ble_name");
        notWork = getIntent().getBooleanExtra("not_work", false);
        binding.tvCurrentBle.setText(EmptyUtil.isEmpty(pnCode) ? "--" : pnCode);
        setConnect();
        // Registering lets replies to the re-diagnosis and restart writes reach onEvent; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .applySystemFits(false)
                .keyboardEnable(false)
                .init();

        binding.tvReLink.setOnClickListener(this::onViewClicked);
        binding.tvReDiagnosis.setOnClickListener(this::onViewClicked);
        binding.ivFinish.setOnClickListener(this::onViewClicked);
        binding.tvCustomerService.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws from the intent flags on every resume, so a result drawn by onEvent is replaced
        // by the original flags after the screen comes back to the foreground.
        setView(isOne, isTwo, isThree);
    }

    private void setView(boolean one, boolean two, boolean three) {
        // Each flag picks one of two images for its hop: device to collector, collector to router,
        // router to cloud.
        if (one) {
            binding.ivDeviceBtCollector.setImageDrawable(
                    ContextCompat.getDrawable(this, R.mipmap.five_by_five));
        } else {
            binding.ivDeviceBtCollector.setImageDrawable(
                    ContextCompat.getDrawable(this, R.mipmap.zero_by_zero));
        }

        if (two) {
            binding.ivCollectorBtRouter.setImageDrawable(
                    ContextCompat.getDrawable(this, R.mipmap.five_by_five));
        } else {
            binding.ivCollectorBtRouter.setImageDrawable(
                    ContextCompat.getDrawable(this, R.mipmap.zero_by_zero));
        }

        if (three) {
            binding.ivRouterBtCloud.setImageDrawable(
                    ContextCompat.getDrawable(this, R.mipmap.five_by_five));
        } else {
            binding.ivRouterBtCloud.setImageDrawable(
                    ContextCompat.getDrawable(this, R.mipmap.zero_by_zero));
        }

        // The success title appears only when one is false and both two and three are true; every
        // other combination gets the failure title.
        if (one || !two || !three) {
            // 网络连接失败
            binding.tvBleTitle.setText(getString(R.string.network_fail_title));
            // Both later hops down selects the collector-to-router advice, and only the cloud hop
            // down selects the router-to-cloud advice. Other failing combinations leave the result
            // and advice texts unchanged.
            if (!two && !three) {
                binding.tvDiagnosisResult.setText(getString(R.string.collector_bt_router));
                binding.tvDiagnosisAdvice.setText(
                        getString(R.string.diagnosis_collector_router1));
            } else if (two & !three) {
                binding.tvDiagnosisResult.setText(getString(R.string.router_bt_cloud));
                binding.tvDiagnosisAdvice.setText(
                        getString(R.string.diagnosis_collector_router2));
            }

        } else {
            //                                        设备已连接云，参考设备在线状态
            binding.tvBleTitle.setText(getString(R.string.network_success_title));
            binding.tvDiagnosisResult.setText(getString(R.string.device_bt_collector));
            // Makes part of the advice text clickable so that the user can restart the collector
            // from it.
            toSetRestartClick(
                    String.format(getString(R.string.diagnosis_collector_router4)));
        }
    }

    private void setConnect() {
        // Same one-second watchdog as the configuration progress screen, except that it also
        // disposes itself and closes the loading dialog before finishing.
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        aLong -> {
                            if (BleManager.getInstance().getBluetoothManager()!=null){
                                boolean isConnect = BleManager.getInstance().isConnected(bleDevice);
                                if (!isConnect){
                                    onDispose();
                                    finish();
                                }
                            }else {
                                onDispose();
                                finish();
                            }
                        }
                );
    }


    /**
     * Turns the bracketed part of the advice text into a blue, non-underlined link that restarts
     * the collector. The start index skips past the marker by its length: 5 characters in Chinese,
     * 20 in English.
     */
    private void toSetRestartClick(String textData) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(textData);

        //添加点击部分文字效果
        int startIndex;
        int endIndex;
        if (LanguageUtil.checkLanguageZh()) {
            // 中文状态
            startIndex = textData.indexOf("（点我快速") + 5; // 获取需要点击操作的字符串开始位置,特殊符号需要标准赋值
            endIndex = textData.indexOf("）");
        } else {
            // 英文状态下
            startIndex = textData.indexOf("(Click Me to quickly") + 20; // 获取需要点击操作的字符串开始位置,特殊符号需要标准赋值
            endIndex = textData.indexOf(").");
        }

        // A missing marker gives -1 plus the marker length, which is 4 or 19, so any start at or
        // below 20 falls back to plain text. For example, English text without "(Click Me to
        // quickly" gives 19 and no link.
        if (startIndex <= 20) {
            binding.tvDiagnosisAdvice.setText(textData);
        } else {
            if (endIndex != -1) {
                // 33 is the value of Spanned.SPAN_INCLUSIVE_EXCLUSIVE, the same flag used for the
                // colour span below.
                spannableStringBuilder.setSpan(new RestartClickableSpan(), startIndex, endIndex, 33);
            }
            // Overrides the underline span's drawing to colour the link blue and turn the
            // underline off.
            spannableStringBuilder.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint tp) {
                    //重写更新绘制函数实现去除下划线
                    tp.setColor(Color.parseColor("#5B8FF9"));
                    tp.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvDiagnosisAdvice.setText(spannableStringBuilder);
            // 设置文字点击响应必须添加
            // 必须设置text中所有的文字都是TextView需要进入的点击或长按事件，否则点击或长按不生效
            binding.tvDiagnosisAdvice.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    /**
     * Click target inside the advice text; each click shows the loading dialog and sends the
     * restart command.
     */
    private class RestartClickableSpan extends ClickableSpan {

        public RestartClickableSpan() {
        }

        @Override
        public void onClick(@NonNull View view) {
            restartDeviceInstruction();
        }
    }

    /**
     * A successful write is only logged. A failed write stops the watchdog and closes the loading
     * dialog.
     */
    private void sendDirective(String instruction) {
        BleManager.getInstance().write(bleDevice, Constants.SERVICE_UUID, Constants.WRITE_UUID, instruction.getBytes(), new BleWriteCallback() {

            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                Log.e(TAG, "onWriteSuccess: 发送数据到设备成功");
            }

            @Override
            public void onWriteFailure(BleException exception) {
                Log.e(TAG, "onWriteFailure: 发送数据到设备失败");
                onDispose();
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String decode) {
        Log.e(TAG, "onCharacteristicChanged: decode=" + decode);
        // Any received text closes the dialog, whether or not it is a status reply.
        if (loading != null) {
            loading.close();
        }

        if (decode.contains("AT+INTPARA:48")) {
            String s = null;
            try {
                s = decode.substring(decode.indexOf(",") + 1).trim();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // split with limit -1 keeps empty fields, so s needs at least two commas. "1,0" splits
            // into 2 parts and is ignored.
            if (s == null || s.split(",", -1).length < 3) return;
            // Same parsing as the progress screen. For example, s="0,0,1" gives one=false,
            // two=true and three=false, which setView draws as a router-to-cloud failure.
            String trim = s.substring(0, s.indexOf(",")).trim();
            String trim1 = s.substring(s.indexOf(",") + 1).trim();
            String trim2 = trim1.substring(0, trim1.indexOf(",")).trim();
            String trim3 = trim1.substring(trim1.indexOf(",") + 1).trim();
            Log.e(TAG, "剪切 : trim=" + trim + "   trim1=" + trim1 + "   trim2=" + trim2 + "   trim3=" + trim3);
            boolean one = "1".equals(trim);
            boolean two = "0".equals(trim2);
            boolean three = "0".equals(trim3);
            // Only the full result of 1, 0, 0 leaves for the success screen; any other result is
            // redrawn in place.
            if (one && two && three) {
                //连接成功,跳转绑定成功界面
                intoSuccessActivity();
            } else {
                setView(one, two, three);
            }
        }
    }

    /**
     * Re-link returns to the configuration screen with the same device and name; re-diagnosis
     * queries the status again.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_finish) {
            finish();
        } else if (view.getId() == R.id.tv_re_link) {
            Intent intent = new Intent(this, BleConfigActivity.class);
            intent.putExtra("bleDevice", bleDevice);
            intent.putExtra("ble_name", pnCode);
            startActivity(intent);
            finish();
        } else if (view.getId() == R.id.tv_re_diagnosis) {
            checkWifiBle();
        } else if (view.getId() == R.id.tv_customer_service) {

        }
    }

    private void intoSuccessActivity() {
        // BleSuccessActivity reads only ble_name from this intent.
        Intent intent =new Intent(this, BleSuccessActivity.class);
        intent.putExtra("ble_name",pnCode);
        startActivity(intent);
        finish();
    }

    //采集器连接云端失败，检测是否联网
    public void checkWifiBle() {
        // The dialog stays up until onEvent receives any text or the write fails.
        loading.setLoadingText(getString(R.string.loading_diagnosis)).show();
        sendDirective("AT+INTPARA48?");
    }

    //重启采集器设备
    public void restartDeviceInstruction() {
        // The dialog closes on the next received event or on a write failure.
        loading.setLoadingText(getString(R.string.loading_restart)).show();
        sendDirective("AT+INTPARA=29,1");
    }
    /**
     * Called on link loss, write failure and onDestroy, so it can run more than once for one
     * screen.
     */
    private void onDispose() {
        if (!EmptyUtil.isEmpty(mDisposable)) {
            mDisposable.dispose();
        }
        if (!EmptyUtil.isEmpty(loading)){
            loading.close();
        }
    }

    @Override
    protected void onDestroy() {
        onDispose();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
