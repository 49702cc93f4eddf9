/*
 * Shows a positioned popup that calls a confirm callback when its root layout is tapped, and
 * dismisses itself after about four seconds. onCreate wires the tap and starts an RxJava interval
 * timer. The subscription is kept in a field so the timer can stop itself and so
 * onDetachedFromWindow can dispose it.
 */
package com.selrivia.frame10.ui;

import android.content.Context;
import android.widget.RelativeLayout;

import com.calmeto.frame10.R;
import com.lxj.xpopup.core.PositionPopupView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ProblemFeedbackShareToMeiqiaPopup extends PositionPopupView {
    private ConfirmListener mListener;
    private Disposable mTimerDisposable;

    public ProblemFeedbackShareToMeiqiaPopup(Context context, ConfirmListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_feedback_screenshots_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RelativeLayout rlAllLayout = (RelativeLayout) findViewById(R.id.rl_all_layout);

        // A tap dismisses the popup only when a listener was supplied. With a null listener the
        // tap does nothing, and the timer still closes the popup.
        rlAllLayout.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.OnListener();
                dismiss();
            }

        });
        setTimer();
    }

    public interface ConfirmListener {
        void OnListener();
    }

    private void setTimer() {
        // Ticks start at 0 immediately and then come once per second. They are counted on a new
        // thread and delivered on the main thread, so dismiss runs on the UI thread.
        mTimerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    long currentTime = 5;
                    // The condition becomes true when aLong reaches 4, since 5 - 4 = 1, which is
                    // about four seconds after onCreate. The subscription is disposed first so no
                    // further ticks call dismiss.
                    if (currentTime - aLong <= 1) {
                        mTimerDisposable.dispose();
                        dismiss();
                    }
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers a detach that happens before onCreate has started the timer.
        if (mTimerDisposable != null) {
            mTimerDisposable.dispose();
        }
    }

}
