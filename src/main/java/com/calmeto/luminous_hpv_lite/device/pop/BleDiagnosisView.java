/*
 * Shows a Bluetooth diagnosis pop-up for one BleDevice, with three link icons, a result line, an
 * advice line and buttons to re-diagnose, relink, finish or close. The constructor flags decide in
 * initView what happens first: draw the given link states with setView, show the
 * phone-disconnected layout, or write "AT+INTPARA48?" and wait for the answer. Answers come to
 * onEvent through EventBus. They are split into three link states, and then either hand off
 * through IntoWindowListener or redraw the icons with setView. A one-second connection poll from
 * setConnect and the EventBus registration both stay alive until onDispose, which the finish,
 * close and relink buttons and the success hand-off call first.
 */
package com.calmeto.luminous_hpv_lite.device.pop;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.util.BinaryConversionUtils;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.LanguageUtil;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BleDiagnosisView extends ConstraintLayout {
    private static final String TAG = "BleDiagnosisView";

    public Context mContext;

    @BindView(R.id.tv_diagnosis_result)
    TextView diagnosisResult;

    @BindView(R.id.iv_device_bt_collector)
    ImageView deviceBtCollector;

    @BindView(R.id.iv_collector_bt_router)
    ImageView collectorBtRouter;

    @BindView(R.id.iv_router_bt_cloud)
    ImageView routerBtCloud;

    @BindView(R.id.tv_diagnosis_advice)
    TextView tvDiagnosisAdvice;

    @BindView(R.id.tv_re_diagnosis)
    TextView reDiagnosis;

    @BindView(R.id.tv_diagnosis_mobile_result)
    TextView mobileResult;

    @BindView(R.id.tv_re_link)
    TextView tvReLink;

    @BindView(R.id.layout_state)
    ConstraintLayout stateLayout;

    @BindView(R.id.layout_mobile_state)
    ConstraintLayout mobileLayout;

    private Disposable mDisposable;

    /**
     * Loading dialog, with the back key intercepted in initView. It is shown while a query or the
     * "29,1" write is pending, and closed on write failure, on any EventBus string and in
     * onDispose.
     */
    private LoadingDialog loading;
    private BleDevice bleDevice;
    private PopViewListener popViewListener;
    private AgainNetWorkListener againNetWorkListener;
    private IntoWindowListener intoWindowListener;
    /**
     * Changes how the pop-up exits: when true, the connection poll never closes it, the finish
     * button calls close() instead of finish(), and initView never sends the query.
     */
    private boolean isNotMobile;
    /**
     * When true, the given isOne/isTwo/isThree states are drawn instead of asking the device. If
     * isNotMobile is true and this is false, the phone-disconnected layout shows instead.
     */
    private boolean notDiagnosis;
    /**
     * Link states for the deviceBtCollector, collectorBtRouter and routerBtCloud icons, in that
     * order. They are read only when notDiagnosis is true.
     */
    private boolean isOne;
    private boolean isTwo;
    private boolean isThree;

    private Handler handler = new Handler();
    private String mCurrentOrder = "";

    public BleDiagnosisView(Context context, BleDevice bleDevice, boolean isNotMobile, boolean notDiagnosis, boolean isOne, boolean isTwo, boolean isThree, AgainNetWorkListener againNetWorkListener,IntoWindowListener intoWindowListener, PopViewListener popViewListener) {
        super(context);
        mContext = context;
        this.bleDevice = bleDevice;
        this.isNotMobile = isNotMobile;
        this.notDiagnosis = notDiagnosis;
        this.isOne = isOne;
        this.isTwo = isTwo;
        this.isThree = isThree;
        this.againNetWorkListener = againNetWorkListener;
        this.intoWindowListener = intoWindowListener;
        this.popViewListener = popViewListener;
        initView(context);
    }

    /**
     * Inflates and binds the layout, so the bound fields can be used only after this. EventBus
     * registration comes before any query is written, so the reply cannot arrive before the
     * subscriber exists. Four cases: both flags true draws the given states now; isNotMobile alone
     * shows the mobile layout; notDiagnosis alone draws the given states 100 ms later; neither
     * shows the loading dialog and asks the device. setConnect runs in all four.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pop_ble_diagnosis, this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        loading = new LoadingDialog(context);
        loading.setInterceptBack(true);
        if (isNotMobile) {
            if (notDiagnosis) {
                setView(isOne, isTwo, isThree);
            } else {//未连接成功
                stateLayout.setVisibility(GONE);
                mobileLayout.setVisibility(VISIBLE);
                mobileResult.setText(mContext.getString(R.string.mobile_phone_disconnect));
                Spanned fromHtml = Html.fromHtml(String.format(getResources().getString(R.string.diagnosis_collector_router5)));
                tvDiagnosisAdvice.setText(fromHtml);
            }
        } else if (notDiagnosis) {
            // The Handler is bound to the constructing thread's looper, so setView runs 100 ms
            // later in a separate message, not inside the constructor.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setView(isOne, isTwo, isThree);
                }
            },100);

        } else {
            stateLayout.setVisibility(VISIBLE);
            mobileLayout.setVisibility(GONE);
            loading.setLoadingText(mContext.getString(R.string.loading_diagnosis)).show();
            sendDirective("AT+INTPARA48?");
        }
        setConnect();
    }

    /**
     * Each flag picks a full (five_by_five) or empty (zero_by_zero) icon. Then the first matching
     * case sets the result and advice text. Only the case of device-collector failing while the
     * other two are fine gets the clickable advice, and it hides reDiagnosis. No branch shows
     * reDiagnosis again, so it stays hidden on later calls.
     */
    private void setView(boolean one, boolean towo, boolean three) {

        if (!one) {//异常
            deviceBtCollector.setImageResource(R.mipmap.zero_by_zero);
        } else {
            deviceBtCollector.setImageResource(R.mipmap.five_by_five);
        }

        if (!towo) {//异常
            collectorBtRouter.setImageResource(R.mipmap.zero_by_zero);
        } else {
            collectorBtRouter.setImageResource(R.mipmap.five_by_five);
        }

        if (!three) {//异常
            routerBtCloud.setImageResource(R.mipmap.zero_by_zero);
        } else {
            routerBtCloud.setImageResource(R.mipmap.five_by_five);
        }

        if (!one && towo && three) {
            diagnosisResult.setText(mContext.getString(R.string.device_bt_collector));

            toSetRestartClick(mContext.getString(R.string.diagnosis_collector_router4));

            reDiagnosis.setVisibility(GONE);

        } else if (towo && !three) {
            diagnosisResult.setText(mContext.getString(R.string.router_bt_cloud));

            String advice = String.format(getResources().getString(R.string.diagnosis_collector_router2));
            tvDiagnosisAdvice.setText(advice);
        } else {
            diagnosisResult.setText(mContext.getString(R.string.collector_bt_router));

            String advice = String.format(getResources().getString(R.string.diagnosis_collector_router1));
            tvDiagnosisAdvice.setText(advice);
        }
    }

    /**
     * Every second, on the main thread, checks that the Bluetooth manager exists and that the
     * device is still connected. If either check fails, it calls onDispose, which stops this poll,
     * and it closes the pop-up unless isNotMobile is set. The subscription is kept in mDisposable
     * so that onDispose can stop it.
     */
    private void setConnect() {

        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    if (BleManager.getInstance().getBluetoothManager() != null) {
                        if (!BleManager.getInstance().isConnected(bleDevice)) {
                            onDispose();
                            if (!isNotMobile) {
                                if (popViewListener != null) {
                                    popViewListener.close();
                                }
                            }
                        }
                    } else {
                        onDispose();
                        if (!isNotMobile) {
                            if (popViewListener != null) {
                                popViewListener.close();
                            }
                        }
                    }
                });
    }


    /**
     * Makes part of the advice text tappable. The range starts right after a marker and ends
     * before the closing bracket. In English the marker is "(Click Me to quickly", whose 20
     * characters give the +20, and the range ends before ")."; in Chinese the marker is five
     * characters long and the range ends at the full-width bracket. LinkMovementMethod is what
     * delivers taps to the span.
     */
    private void toSetRestartClick(String result) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(result);
        int startIndex;
        int endIndex;
        if (LanguageUtil.checkLanguageZh()) {
            startIndex = result.indexOf("（点我快速") + 5;
            endIndex = result.indexOf("）");
        } else {
            startIndex = result.indexOf("(Click Me to quickly") + 20;
            endIndex = result.indexOf(").");
        }
        RestartClickableSpan restartClickableSpan = new RestartClickableSpan();
        spannableString.setSpan(restartClickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //改变span 的样式
        spannableString.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#5B8FF9"));
                ds.setUnderlineText(false);
            }
        }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvDiagnosisAdvice.setText(spannableString);
        tvDiagnosisAdvice.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A tap shows the loading dialog and writes "AT+INTPARA=29,1". The dialog closes on write
     * failure or on the next EventBus string.
     */
    private class RestartClickableSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            loading.setLoadingText(mContext.getString(R.string.loading_loading)).show();
            sendDirective("AT+INTPARA=29,1");
        }
    }


    /**
     * 发送指令
     */
    private void sendDirective(String directive) {
        // The string's bytes go to WRITE_UUID. Success only logs and failure also closes the
        // loading dialog, so the reply arrives through the notify callback or onEvent, not here.
        BleManager.getInstance().write(bleDevice, Constants.SERVICE_UUID, Constants.WRITE_UUID, directive.getBytes(), new BleWriteCallback() {
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                Log.i(TAG, "onWriteSuccess: 发送数据到设备成功");
            }

            public void onWriteFailure(BleException exception) {
                Log.i(TAG, "onWriteFailure: 发送数据到设备失败");
                if (loading != null) {
                    loading.close();
                }
            }
        });

    }

    /**
     * 读设备返回数据
     */
    private void notifyMessage() {
        // Subscribes to NOTIFY_UUID. Each notification is hex-decoded to text. An "AT+INTPARA:48"
        // reply is parsed the same way onEvent parses it, and any other text ends the session
        // through onDispose.
        BleManager.getInstance().notify(bleDevice, Constants.SERVICE_UUID, Constants.NOTIFY_UUID, new BleNotifyCallback() {
            public void onNotifySuccess() {
                Log.e(TAG, "onNotifySuccess: 读特征值数据成功");
                // Only when mCurrentOrder contains "29,1" does a successful subscribe end the
                // session, two seconds later, through handler.
                if (mCurrentOrder.contains("29,1")) {//重新启动设备
                    handler.postDelayed(() -> {
                        onDispose();
                    }, 2000);
                }
            }

            public void onNotifyFailure(BleException exception) {
                Log.e(TAG, "onNotifyFailure: 读特征值数据失败");
            }

            public void onCharacteristicChanged(byte[] data) {
                Log.e(TAG, "onCharacteristicChanged: 读特征值数据成功");
                //将收到的数据解码
                String decode = BinaryConversionUtils.decode(BinaryConversionUtils.byte2hex(data));
                Log.e(TAG, "onCharacteristicChanged: decode=" + decode);

                // The reply is split on commas after the first one. For "AT+INTPARA:48,1,0,0":
                // trimStr is "1", trim2Str is "0" and trim3Str is "0". A reply with fewer than
                // three fields after the first comma is ignored.
                if (decode.contains("AT+INTPARA:48")) {
                    String trim3Str = null, trim2Str = null, trim1Str = null, trimStr = null;
                    try {
                        trim1Str = decode.substring(decode.indexOf(",") + 1).trim();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (trim1Str == null || trim1Str.split(",", -1).length < 3) return;
                    trimStr = trim1Str.substring(0, trim1Str.indexOf(",")).trim();
                    trim1Str = trim1Str.substring(trim1Str.indexOf(",") + 1).trim();
                    trim2Str = trim1Str.substring(0, trim1Str.indexOf(",")).trim();
                    trim3Str = trim1Str.substring(trim1Str.indexOf(",") + 1).trim();


                    Log.e(TAG, "剪切 : trim=" + trimStr + "   trim1=" + trim1Str + "   trim2=" + trim2Str + "   trim3=" + trim3Str);
                    // The first field counts as fine when it is "1", while the second and third
                    // count as fine when they are "0".
                    boolean one = false;
                    boolean towo = false;
                    boolean three = false;
                    if ("1".equals(trimStr)) {
                        one = true;
                    }
                    if ("0".equals(trim2Str)) {
                        towo = true;
                    }
                    if ("0".equals(trim3Str)) {
                        three = true;
                    }

                    // With all three fine, the icons are skipped and the view hands off through
                    // intoSuccessActivity.
                    if (one && towo && three) {
                        intoSuccessActivity();
                    } else {
                        setView(one, towo, three);
                    }
                } else {
                    onDispose();
                }
            }
        });
    }

    /**
     * Receives every String posted on the default EventBus while this view is registered, on the
     * main thread. The loading dialog closes for any string; a string without "AT+INTPARA:48"
     * changes nothing else.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String decode) {
        Log.e(TAG, "View ==== onEvent: decode=" + decode);
        if (loading != null) {
            loading.close();
        }
        if (decode.contains("AT+INTPARA:48")) {
            String trim3Str = null, trim2Str = null, trim1Str = null, trimStr = null;
            try {
                // With no comma, indexOf gives -1 and substring(0) keeps the whole text, so it is
                // the field-count check below that rejects it.
                trim1Str = decode.substring(decode.indexOf(",") + 1).trim();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (trim1Str == null || trim1Str.split(",", -1).length < 3) return;
            trimStr = trim1Str.substring(0, trim1Str.indexOf(",")).trim();
            trim1Str = trim1Str.substring(trim1Str.indexOf(",") + 1).trim();
            trim2Str = trim1Str.substring(0, trim1Str.indexOf(",")).trim();
            trim3Str = trim1Str.substring(trim1Str.indexOf(",") + 1).trim();


            Log.e(TAG, "剪切 : trim=" + trimStr + "   trim1=" + trim1Str + "   trim2=" + trim2Str + "   trim3=" + trim3Str);
            // For "AT+INTPARA:48,0,0,0", trimStr "0" leaves one false while towo and three become
            // true, so setView shows the device-collector case. Extra fields stay in trim3Str:
            // "48,1,0,0,5" leaves trim3Str as "0,5", so three is false.
            boolean one = false;
            boolean towo = false;
            boolean three = false;
            if ("1".equals(trimStr)) {
                one = true;
            }
            if ("0".equals(trim2Str)) {
                towo = true;
            }
            if ("0".equals(trim3Str)) {
                three = true;
            }
            if (one && towo && three) {
                intoSuccessActivity();
            } else {
                setView(one, towo, three);
            }
        }
    }

    /**
     * finish, close and relink stop the poll and leave EventBus first. Re-diagnose leaves both
     * running: it resends the query when the device is still connected, and otherwise closes the
     * pop-up directly.
     */
    @OnClick({R.id.finish, R.id.img_close, R.id.tv_re_diagnosis, R.id.tv_re_link})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.finish:
                onDispose();
                if (isNotMobile) {
                    if (popViewListener != null) {
                        popViewListener.close();
                    }
                } else {
                    if (popViewListener != null) {
                        popViewListener.finish();
                    }
                }
                break;
            case R.id.img_close:
                onDispose();
                if (popViewListener != null) {
                    popViewListener.close();
                }
                break;
            case R.id.tv_re_diagnosis:
                if (BleManager.getInstance().isConnected(bleDevice)) {
                    loading.setLoadingText(mContext.getString(R.string.loading_loading)).show();
                    sendDirective("AT+INTPARA48?");
                } else {
                    if (popViewListener != null) {
                        popViewListener.close();
                    }
                }
                break;
            case R.id.tv_re_link:
                onDispose();
                if (againNetWorkListener != null) {
                    againNetWorkListener.again();
                }
                break;
        }
    }

    /**
     * 进入设备绑定页面
     */
    private void intoSuccessActivity() {
        // Disposes and hands off only when a listener is set. With no listener nothing happens,
        // and the poll keeps running.
        if (intoWindowListener != null) {
            onDispose();
            intoWindowListener.intoWindow();
        }
    }

    /**
     * Stops the connection poll, closes the loading dialog and leaves EventBus, so later strings
     * no longer reach onEvent.
     */
    private void onDispose() {
        if (!EmptyUtil.isEmpty(mDisposable)) {
            mDisposable.dispose();
        }
        if (!EmptyUtil.isEmpty(loading)) {
            loading.close();
        }
        //注销
        EventBus.getDefault().unregister(this);

    }

    /**
     * Called by the relink button after onDispose.
     */
    public interface AgainNetWorkListener {
        void again();
    }

    /**
     * Called after onDispose when a reply reports all three links fine.
     */
    public interface IntoWindowListener {
        void intoWindow();
    }
}
