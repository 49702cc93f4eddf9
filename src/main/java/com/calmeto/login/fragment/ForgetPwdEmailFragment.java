/*
 * Screen that takes an email address for password recovery. setUpView configures the input field
 * for email and attaches two text listeners. Each edit stores the spaceless text in emailNumber
 * and restarts a 300 ms debounce on the main handler. When the debounce fires, the input is
 * checked on a single background thread for Chinese characters and email format, and the result is
 * posted back to the UI thread to enable or grey out the verification button. Clicking that button
 * sends request 184 with emailNumber through the presenter, and a reply code of 82 in onDataBack
 * opens the email retrieval activity. onDestroyView drops any pending or running check.
 */
package com.calmeto.login.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calmeto.login.R;
import com.calmeto.login.activity.RetrieveViaEmailActivity;
import com.calmeto.login.model.ForgetPwdModel;
import com.calmeto.login.util.ChangedTextWatcher;
import com.calmeto.login.util.StringUtil;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.EmptyUtil;
import com.mivovex.utils.ext.RegularUtils;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ForgetPwdEmailFragment extends BaseMvpFragment<ForgetPwdModel> {

    @BindView(R.id.tv_login_notice)
    TextView loginNotice;
    @BindView(R.id.et_code_info)
    EditText codeInfo;
    @BindView(R.id.line_email_binding)
    View lineBindEmail;
    @BindView(R.id.tv_verification_code)
    TextView verCode;
    @BindView(R.id.iv_lock)
    ImageView lock;
    /**
     * Fixed at 1, which selects the email branch of updateView: max length 50, email input type
     * and email icon.
     */
    private int retrieveWay = 1;

    private Timer timer;
    /**
     * The ChangedTextWatcher currently on codeInfo; updateView replaces it, so repeated calls
     * leave only one attached.
     */
    private ChangedTextWatcher watcher;
    /**
     * Last edited text with all spaces removed; null until the first edit.
     */
    private String emailNumber;
    /**
     * Milliseconds to wait after the last edit before validating; each new edit restarts the wait.
     */
    private static final long DEBOUNCE_DELAY = 300;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * A single worker thread, so validations run one at a time in the order they are submitted.
     */
    private final ExecutorService emailCheckExecutor =
            Executors.newSingleThreadExecutor();

    /**
     * The pending debounce callback, kept so the next edit or onDestroyView can remove it from the
     * handler.
     */
    private Runnable mEmailCheckRunnable;

    /**
     * Most recent validation submitted to the executor, cancelled when newer input arrives.
     */
    private Future<?> currentTask;

    public ForgetPwdEmailFragment() {
        timer = new Timer();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_forget_pwd_email;
    }

    @Override
    public void setUpView() {
        // With retrieveWay 1 this passes a maximum length of 50 characters; 13 would apply to the
        // phone way.
        updateView(retrieveWay, codeInfo, retrieveWay == 1 ? 50 : 13);
        // Attached in addition to the ChangedTextWatcher that updateView adds, so both react to
        // every edit.
        setTextChanged(codeInfo);
    }

    @Override
    public void setUpData() {
    }

    @Override
    public ForgetPwdModel setModel() {
        return new ForgetPwdModel();
    }

    /**
     * Configures the field for way 1 (email) or way 0 (phone). codeInfo gets the watcher and
     * margin, while editText gets the input type, filter and focus; here both arguments are the
     * same field.
     */
    private void updateView(int way, EditText editText, int maxSize) {
        // Removing the previous watcher first keeps repeated calls from stacking listeners on the
        // field.
        if (watcher != null) {
            codeInfo.removeTextChangedListener(watcher);
            watcher = null;
        }
        // The phone way moves the field 25 dp from the left, converted to pixels for the screen
        // density.
        if (way == 0) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) codeInfo.getLayoutParams();
            lp.leftMargin = ConvertUtils.dp2px(25);
            codeInfo.setLayoutParams(lp);
        }
        watcher = new ChangedTextWatcher(way, codeInfo, verCode);
        codeInfo.addTextChangedListener(watcher);
        //忘记密码
        lineBindEmail.setVisibility(way == 1 ? View.VISIBLE : View.GONE);
        loginNotice.setText(way == 1 ? getString(R.string.pls_input_binding_email) : getString(R.string.input_binding_phone));
        // The email way combines the text class with the email-address variation; any other way
        // accepts digits only.
        editText.setInputType(way == 1 ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS : InputType.TYPE_CLASS_NUMBER);
        lock.setImageResource(way == 1 ? R.drawable.icon_login_email : R.drawable.icon_login_phone);
        // Replaces any existing filters with a single length cap, so characters beyond maxSize are
        // dropped.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxSize)});
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Focus is requested before the delayed keyboard call so the keyboard opens for this
        // field.
        editText.requestFocus();
        // Shows the keyboard 300 ms after the focus request, on the Timer thread. Nothing is shown
        // if the fragment is detached by then.
        timer.schedule(new TimerTask() {
            public void run() {
                Context context = getActivity();
                if (context == null) {
                    return;
                }
                InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 300);
    }

    @Override
    public void onDataBack(int method, Object... objects) {
        // Only replies to request 184, the one sent by onViewClicked, are handled; other method
        // codes are ignored.
        if (method == 184) {
            V2BaseInfo baseInfo = (V2BaseInfo) objects[0];
            // Code 0 shows the not-registered toast, and code 82 continues to the next screen. Any
            // other code shows the server message, or errorMessage when message is empty.
            if (baseInfo.code == 0) {
                ToastUtils.showShort(getResources().getString(R.string.email_not_registered));
            } else if (baseInfo.code == 82) {
                // The stored input is checked again before leaving the screen: empty text shows a
                // prompt, and text that is not an email shows a format error.
                if (TextUtils.isEmpty(emailNumber)) {
                    ToastUtils.showShort(getString(R.string.hint_input_email));
                } else {
                    if (RegularUtils.isEmail(emailNumber)) {
                        Intent intent = new Intent(requireActivity(), RetrieveViaEmailActivity.class);
                        intent.putExtra("email", emailNumber);
                        intent.putExtra("function", 0);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort(getString(R.string.wrong_email_address));
                    }
                }
            } else {
                ToastUtils.showShort(EmptyUtil.isEmpty(baseInfo.message) ? baseInfo.errorMessage : baseInfo.message);
            }
        }
    }


    @OnClick({R.id.tv_verification_code})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_verification_code) {
            if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                KeyboardUtils.hideSoftInput(requireActivity());
            }
            // Sends the email as the first argument and an empty second argument; the phone
            // fragment passes them the other way round.
            mPresenter.getData(requireActivity(), 184, emailNumber, "");
        }
    }

    private void setTextChanged(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cancels the previous debounce so only the last edit in a burst gets checked. For
                // example, typing a, b and c 100 ms apart schedules one check, 300 ms after c.
                if (mEmailCheckRunnable != null) {
                    mHandler.removeCallbacks(mEmailCheckRunnable);
                }
                // cancel(true) interrupts the earlier validation if it is still running on the
                // worker.
                if (currentTask != null && !currentTask.isDone()) {
                    currentTask.cancel(true);
                }

                final String input = s.toString().trim().replace(" ", "");
                // Stored at once, before the debounced check, so a click reads the latest text
                // even while the check is pending.
                emailNumber = input;

                mEmailCheckRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // The future is kept so the next edit or onDestroyView can cancel it.
                        currentTask = emailCheckExecutor.submit(() -> {
                            // 放在线程池执行
                            boolean hasChinese = StringUtil.containsChinese(input);
                            // Chinese text skips the email check and counts as invalid.
                            boolean isValid = !hasChinese && RegularUtils.isEmail(input);

                            // 切回主线程更新 UI
                            requireActivity().runOnUiThread(() -> {
                                // When Chinese is found, only a toast is shown and the button
                                // keeps its previous state.
                                if (hasChinese) {
                                    ToastUtils.showShort(getString(R.string.email_chesen_fail));
                                } else {
                                    // Selected, enabled and background are set together: the
                                    // active shape when valid, the grey shape when not.
                                    verCode.setSelected(isValid);
                                    verCode.setEnabled(isValid);
                                    verCode.setBackground(isValid ?
                                            ContextCompat.getDrawable(requireActivity(), R.drawable.login_via_shape) :
                                            ContextCompat.getDrawable(requireActivity(), R.drawable.login_via_shape_grey));
                                }
                            });
                        });
                    }
                };

                // Runs on the main looper after 300 ms unless a later edit removes it first.
                mHandler.postDelayed(mEmailCheckRunnable, DEBOUNCE_DELAY);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pending debounce and cancels the running check, so neither is left over
        // after the fragment's view is destroyed.
        if (mEmailCheckRunnable != null) {
            mHandler.removeCallbacks(mEmailCheckRunnable);
        }
        if (currentTask != null) {
            currentTask.cancel(true);
        }
    }

}
