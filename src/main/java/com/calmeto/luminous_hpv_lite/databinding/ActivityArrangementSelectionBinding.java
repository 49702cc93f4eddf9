/*
 * Binds the product-selection screen layout, exposing a search box, a tab bar, a custom title
 * view, two RecyclerViews and their empty-state containers as final non-null fields. The
 * one-argument inflate delegates to the three-argument form, which inflates the layout and passes
 * its root to bind. bind resolves each child id in order and only then calls the private
 * constructor. The root has no named field of its own and is reachable only through getRoot. Any
 * missing child aborts binding with a NullPointerException naming the resource.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.google.android.material.tabs.TabLayout;
import com.selrivia.frame10.ui.BaseTitle;

/**
 * 查看 【产品选择】界面的视图类
 */
public final class ActivityArrangementSelectionBinding implements ViewBinding {
    /**
     * The only reference to the layout root; no public field aliases it, and bind casts it to
     * ConstraintLayout only after every child has been found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 搜索输入框
     */
    @NonNull
    public final EditText etSearch;

    /**
     * 下箭头图片
     */
    @NonNull
    public final ImageView imgDownArrow;

    /**
     * 设备项无数据布局
     */
    @NonNull
    public final LinearLayout llDevItemNoData;

    /**
     * 设备无数据布局
     */
    @NonNull
    public final LinearLayout llDevNoData;

    /**
     * 设备类型布局
     */
    @NonNull
    public final LinearLayout llDeviceType;

    /**
     * 顶部标题布置
     */
    @NonNull
    public final BaseTitle productSelectionTitle;

    /**
     * 设备类型列表
     */
    @NonNull
    public final RecyclerView rvDevType;

    /**
     * 产品列表
     */
    @NonNull
    public final RecyclerView rvProduct;

    /**
     * 行业分类标签栏
     */
    @NonNull
    public final TabLayout tabProfession;

    /**
     * 设备类型名称
     */
    @NonNull
    public final TextView tvDeviceTypeName;

    /**
     * “选择品牌”文字
     */
    @NonNull
    public final TextView tvSelectBrand;

    /**
     * Private, so instances exist only after bind has checked each of the 11 child views for null.
     */
    private ActivityArrangementSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etSearch,
            @NonNull ImageView imgDownArrow,
            @NonNull LinearLayout llDevItemNoData,
            @NonNull LinearLayout llDevNoData,
            @NonNull LinearLayout llDeviceType,
            @NonNull BaseTitle productSelectionTitle,
            @NonNull RecyclerView rvDevType,
            @NonNull RecyclerView rvProduct,
            @NonNull TabLayout tabProfession,
            @NonNull TextView tvDeviceTypeName,
            @NonNull TextView tvSelectBrand) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.imgDownArrow = imgDownArrow;
        this.llDevItemNoData = llDevItemNoData;
        this.llDevNoData = llDevNoData;
        this.llDeviceType = llDeviceType;
        this.productSelectionTitle = productSelectionTitle;
        this.rvDevType = rvDevType;
        this.rvProduct = rvProduct;
        this.tabProfession = tabProfession;
        this.tvDeviceTypeName = tvDeviceTypeName;
        this.tvSelectBrand = tvSelectBrand;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 填充视图布局并返回绑定视图。
     * <p>
     *
     * @param inflater 用于实例化视图的布局填充器
     * @return 绑定视图
     */
    @NonNull
    public static ActivityArrangementSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment: the view comes back detached, with the layout attributes
        // on its root dropped, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    /**
     * 填充视图布局并返回绑定视图。
     * <p>
     *
     * @param inflater 用于实例化视图的布局填充器
     * @param parent   父级视图，用于子级布局参数的初始化
     * @param attachToParent 子项视图是否附加到父级视图上
     * @return 绑定视图
     */
    @NonNull
    public static ActivityArrangementSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false so bind receives the layout root rather than parent;
        // attaching is done below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_arrangement_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将已填充的布局绑定到视图对象，缺少必需的子视图时抛出 NullPointerException。
     *
     * @param rootView 当前布局的根视图
     * @return 绑定视图
     */
    @NonNull
    public static ActivityArrangementSelectionBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that after a break it still names the view that was not
        // found.
        int id;
        missingId: {
            // No root cast happens before the lookups here, and findChildViewById searches only
            // below rootView, so a root that is not a ConstraintLayout passes every check and
            // fails with ClassCastException at the return.
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.img_down_arrow;
            ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgDownArrow == null) {
                break missingId;
            }

            id = R.id.ll_dev_item_no_data;
            LinearLayout llDevItemNoData = ViewBindings.findChildViewById(rootView, id);
            if (llDevItemNoData == null) {
                break missingId;
            }

            id = R.id.ll_dev_no_data;
            LinearLayout llDevNoData = ViewBindings.findChildViewById(rootView, id);
            if (llDevNoData == null) {
                break missingId;
            }

            id = R.id.ll_device_type;
            LinearLayout llDeviceType = ViewBindings.findChildViewById(rootView, id);
            if (llDeviceType == null) {
                break missingId;
            }

            // Assigning to BaseTitle casts the found view, so this id must sit on a BaseTitle or a
            // subclass of it; another view type throws ClassCastException instead of the
            // missing-view error.
            id = R.id.product_selection_title;
            BaseTitle productSelectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (productSelectionTitle == null) {
                break missingId;
            }

            id = R.id.rv_dev_type;
            RecyclerView rvDevType = ViewBindings.findChildViewById(rootView, id);
            if (rvDevType == null) {
                break missingId;
            }

            id = R.id.rv_product;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.tab_profession;
            TabLayout tabProfession = ViewBindings.findChildViewById(rootView, id);
            if (tabProfession == null) {
                break missingId;
            }

            id = R.id.tv_device_type_name;
            TextView tvDeviceTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceTypeName == null) {
                break missingId;
            }

            // Last check; if both tab_profession and tv_select_brand were missing, only
            // tab_profession would be reported, since the block exits at the first failure.
            id = R.id.tv_select_brand;
            TextView tvSelectBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectBrand == null) {
                break missingId;
            }

            return new ActivityArrangementSelectionBinding((ConstraintLayout) rootView, etSearch, imgDownArrow,
                    llDevItemNoData, llDevNoData, llDeviceType, productSelectionTitle, rvDevType,
                    rvProduct, tabProfession, tvDeviceTypeName, tvSelectBrand);
        }
        // Runs only after a break; the id is turned into its package:type/entry resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
