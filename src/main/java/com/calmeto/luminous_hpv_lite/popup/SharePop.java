/*
 * A share popup built on XPopup's BasePopupView. It shows the app version and a QR code for the
 * share link. The QR bitmap is drawn in onCreate, after ButterKnife has bound the views, and the
 * same bitmap object is later handed out by the save action. The save action passes the bitmap to
 * ConfirmListener and the link action copies the link text to the clipboard. Every click closes
 * the popup.
 */
package com.calmeto.luminous_hpv_lite.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lxj.xpopup.core.BasePopupView;
import com.selrivia.frame10.util.ToolUtil;

public class SharePop extends BasePopupView {


    @BindView(R.id.cl_all_share)
    ConstraintLayout clAllShare;
    @BindView(R.id.iv_er_code)
    ImageView ivErCode;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    private final ConfirmListener confirmListener;
    private String version;
    private Context mContext;
    /**
     * The text that is encoded into the QR code and copied by the link action.
     */
    private String qrCodeUrl="https://downloads.example/applist/SmartValue?appId=YOUR_APP_ID";
    /**
     * Set by onCreate. It is null if encoding failed, and the save action then passes null to the
     * listener.
     */
    private Bitmap qrCodeBitmap;
    private static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 1;

    public SharePop(Context context, String version, ConfirmListener confirmListener) {
        super(context);
        this.mContext = context;
        this.version = version;
        this.confirmListener = confirmListener;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Runs after bind(), so the image view can take the bitmap at once.
        qrCodeBitmap = generateQRCode(qrCodeUrl);
        tvVersion.setText(version);
        ivErCode.setImageBitmap(qrCodeBitmap);


    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout.popup_share;
    }

    @OnClick({R.id.cl_all_share, R.id.iv_back, R.id.tv_save, R.id.tv_link})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tap on the root layout or the back icon only closes the popup.
            case R.id.cl_all_share:
            case R.id.iv_back:
                dismiss();
                break;

            case R.id.tv_save:
                if (confirmListener != null)
                    confirmListener.onListener(qrCodeBitmap);
                dismiss();
                break;

            case R.id.tv_link:
                ToolUtil.copyToClipboard(mContext, qrCodeUrl);
                dismiss();
                break;

        }
    }




    public Bitmap generateQRCode(String content) {
        QRCodeWriter writer = new QRCodeWriter();
        try {
            // ZXing scales the matrix to the requested 400 by 400 px, so each matrix cell here is
            // one pixel.
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, 400, 400);
            // The bitmap is 10 px larger than the code on each axis, which leaves room for a 5 px
            // border on every side.
            Bitmap qrCodeBitmap = Bitmap.createBitmap(410, 410, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(qrCodeBitmap);

            // 绘制背景框
            Paint backgroundPaint = new Paint();
            backgroundPaint.setColor(0xFF83B4FF); // 设置背景框颜色
            backgroundPaint.setStyle(Paint.Style.FILL);
            backgroundPaint.setAntiAlias(true);
            RectF backgroundRect = new RectF(0, 0, 410, 410);
            float cornerRadius = 20; // 设置圆角半径
            canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);

            // 绘制白色背景框
            Paint whiteBackgroundPaint = new Paint();
            whiteBackgroundPaint.setColor(0xFFFFFFFF); // 设置背景框颜色为白色
            whiteBackgroundPaint.setStyle(Paint.Style.FILL); // 设置背景框为实心
            whiteBackgroundPaint.setAntiAlias(true);
            // This white rectangle is inset by 5 px, so only a 5 px ring of the blue shape beneath
            // shows as the frame.
            RectF whiteBackgroundRect = new RectF(5, 5, 405, 405); // 设置背景框大小
            float cornerRadius2 = 20; // 设置圆角半径
            canvas.drawRoundRect(whiteBackgroundRect, cornerRadius2, cornerRadius2, whiteBackgroundPaint);

            // 绘制二维码模块
            Paint paint = new Paint();
            paint.setColor(Color.BLACK); // 设置模块颜色为黑色
            paint.setStyle(Paint.Style.FILL); // 设置模块为实心
            paint.setAntiAlias(true); // 设置画笔抗锯齿
            // All 160,000 cells are visited, and each set cell becomes a 1 by 1 px black square
            // shifted by 5 px into the white area. For example, cell (0, 0) fills pixels 5 to 6 on
            // both axes.
            for (int x = 0; x < 400; x++) {
                for (int y = 0; y < 400; y++) {
                    if (bitMatrix.get(x, y)) {
                        canvas.drawRect(x + 5, y + 5, x + 1 + 5, y + 1 + 5, paint); // 绘制单个模块
                    }
                }
            }

            return qrCodeBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Receives the QR bitmap, or null, when the save action is tapped.
     */
    public interface ConfirmListener {
        void onListener(Bitmap bitmap);
    }

}
