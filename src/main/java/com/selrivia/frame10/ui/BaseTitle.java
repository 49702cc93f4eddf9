/*
 * Builds a reusable title bar that inflates its own layout, applies the MyTitle XML attributes,
 * and pads its top by the status-bar height so the bar can sit under a transparent status bar. The
 * constructor does all the setup: it reads the TypedArray into the child views, hides right-hand
 * icons that have no drawable, and wires the left icon to finish the host Activity. The public
 * setters change text, icons, background and click handlers after inflation. Each custom click
 * handler is wrapped in a debouncing listener, and setting one replaces whatever listener that
 * view had before.
 */
package com.selrivia.frame10.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.calmeto.frame10.R;

/**
 * The child views are looked up once in the constructor and kept final. Every setter writes
 * straight to these references, so the layout's view ids must stay in step with them.
 */
public class BaseTitle extends LinearLayout {
    private final TextView tvLeft;
    private final TextView tvTitle;
    private final TextView tvRightTitle;
    private final ImageView imgLeft;
    private final ImageView imgRight;
    private final ImageView imgRightTwo;
    /**
     * Kept so setTitleBg can resolve a color resource after construction.
     */
    private final Context context;
    private final ConstraintLayout parent;

    public BaseTitle(Context context) {
        this(context, null);
    }

    public BaseTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The layout is inflated with attachToRoot false and added at the end of the constructor,
        // once all attributes have been applied.
        View view = LayoutInflater.from(context).inflate(R.layout.view_my_title, this, false);
        this.parent = view.findViewById(R.id.parent);
        this.tvLeft = view.findViewById(R.id.tv_left);
        this.tvTitle = view.findViewById(R.id.tvTitle);
        this.tvRightTitle = view.findViewById(R.id.tvRightTitle);
        this.imgLeft = view.findViewById(R.id.imgLeft);
        this.imgRight = view.findViewById(R.id.img_right);
        this.imgRightTwo = view.findViewById(R.id.img_right_two);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyTitle);
        // If titleBackground is not set in XML, the bar falls back to the color_FEFEFC resource.
        parent.setBackgroundColor(array.getColor(R.styleable.MyTitle_titleBackground, ContextCompat.getColor(context, R.color.color_FEFEFC)));
        tvLeft.setText(array.getString(R.styleable.MyTitle_leftTxt));
        tvLeft.setTextColor(array.getColor(R.styleable.MyTitle_leftTxtColor, ContextCompat.getColor(context, R.color.color_191C1A)));
        tvTitle.setText(array.getString(R.styleable.MyTitle_title));
        tvTitle.setTextColor(array.getColor(R.styleable.MyTitle_titleColor, ContextCompat.getColor(context, R.color.color_191C1A)));

        tvRightTitle.setText(array.getString(R.styleable.MyTitle_rightTxt));
        tvRightTitle.setTextColor(array.getColor(R.styleable.MyTitle_rightTxtColor, ContextCompat.getColor(context, R.color.color_191C1A)));

        // The drawable is placed to the left of the right-hand text only when rightTxtLeftDrawable
        // is given, with a 4dp gap between drawable and text.
        int lefImgId = array.getResourceId(R.styleable.MyTitle_rightTxtLeftDrawable, 0);
        if (lefImgId != 0) {
            tvRightTitle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, lefImgId), null, null, null);
            tvRightTitle.setCompoundDrawablePadding(ConvertUtils.dp2px(4));
        }

        // Without a leftImg attribute, the grey left-arrow drawable is used.
        imgLeft.setImageResource(array.getResourceId(R.styleable.MyTitle_leftImg, R.drawable.ic_icon_arrows_grey_left_l));
        // The imgId variable is reused for both right icons. A value of 0 means the attribute is
        // absent, and that icon is set to GONE.
        int imgId = array.getResourceId(R.styleable.MyTitle_rightImg, 0);
        if (imgId == 0) {
            imgRight.setVisibility(GONE);
        } else {
            imgRight.setImageResource(imgId);
        }
        imgId = array.getResourceId(R.styleable.MyTitle_rightImgTwo, 0);
        if (imgId == 0) {
            imgRightTwo.setVisibility(GONE);
        } else {
            imgRightTwo.setImageResource(imgId);
        }

        // The default back behaviour casts the context to Activity and finishes it. setLeftOnClick
        // replaces this listener.
        imgLeft.setOnClickListener(v -> ((Activity) context).finish());

        // If BarUtils throws, a fixed 44dp top padding is used instead. For example, on a 3x
        // screen that is 132px.
        int statusBarHeight = 0;
        try {
            statusBarHeight = BarUtils.getStatusBarHeight();
        } catch (Exception e) {
            statusBarHeight = ConvertUtils.dp2px(44);
        }

        int padding = SizeUtils.dp2px(10);
        // The status-bar height goes into the top padding so the title content starts below the
        // status bar. The sides get 10dp each and the bottom none.
        parent.setPadding(padding, statusBarHeight, padding, 0);
        addView(view);
        // Recycled only after every attribute read above.
        array.recycle();
    }

    /**
     * Replaces the default finish-on-click. The passed listener is called only after the
     * debouncing wrapper lets the click through.
     */
    public final void setLeftOnClick(final View.OnClickListener onClickListener) {
        imgLeft.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                onClickListener.onClick(v);
            }
        });
    }

    public final void setRightOnClick(final View.OnClickListener onClickListener) {
        imgRight.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                onClickListener.onClick(v);
            }
        });
    }

    public final void setRightTwoOnClick(final View.OnClickListener onClickListener) {
        imgRightTwo.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                onClickListener.onClick(v);
            }
        });
    }

    public final void setTextRightOnClick(final View.OnClickListener onClickListener) {
        tvRightTitle.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                onClickListener.onClick(v);
            }
        });
    }

    public final void setTitle(String title) {
        tvTitle.setText(title);
    }

    public final void setRightTxt(String title) {
        tvRightTitle.setText(title);
    }

    /**
     * Searches this view's whole subtree, which includes the inflated layout added in the
     * constructor.
     */
    public final View getView(int viewId) {
        return findViewById(viewId);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through the stored context.
     */
    public final void setTitleBg(int resid) {
        parent.setBackgroundColor(ContextCompat.getColor(context, resid));
    }

    public final void setLeftImg(int resid) {
        imgLeft.setImageResource(resid);
    }

    /**
     * Only the drawable changes. An icon hidden as GONE at construction because rightImg was
     * absent stays hidden.
     */
    public final void setRightImg(int resid) {
        imgRight.setImageResource(resid);
    }


}
