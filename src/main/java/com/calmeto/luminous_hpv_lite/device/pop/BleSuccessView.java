/*
 * Shows a pop-up whose confirm, finish and close buttons each forward to their own listener given
 * at construction. The layout is inflated and bound before the listener fields are set. A null
 * listener leaves its button doing nothing.
 */
package com.calmeto.luminous_hpv_lite.device.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;

public class BleSuccessView extends ConstraintLayout {

    private IntoWindowListener intoWindowListener;
    private FinishListener finishListener;
    private CloseListener closeListener;

    public BleSuccessView(Context context,IntoWindowListener intoWindowListener,FinishListener finishListener,CloseListener closeListener) {
        super(context);
        initView(context);
        this.intoWindowListener = intoWindowListener;
        this.finishListener = finishListener;
        this.closeListener = closeListener;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pop_ble_success, this);
        ButterKnife.bind(this);
    }

    /**
     * Picks the listener by view id: confirm goes to intoWindow, finish to finish, close to close.
     * The view keeps no state of its own between clicks.
     */
    @OnClick({R.id.tv_confirm, R.id.finish, R.id.img_close})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if(intoWindowListener!=null){
                    intoWindowListener.intoWindow();
                }
                break;
            case R.id.finish:
                if(finishListener!=null){
                    finishListener.finish();
                }
                break;
            case R.id.img_close:
                if(closeListener!=null){
                    closeListener.close();
                }
                break;
        }
    }


    public interface IntoWindowListener{
        void intoWindow();
    }

    public interface FinishListener{
        void finish();
    }

    public interface CloseListener{
        void close();
    }
}
