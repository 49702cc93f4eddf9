/*
 * Wraps the alarm-details screen layout so callers reach each required child view through a final,
 * non-null field instead of repeated lookups. Control runs one way: the one-argument inflate
 * delegates to the three-argument inflate, which inflates the layout resource and passes its root
 * to bind. bind resolves every child id in a fixed order and only then calls the private
 * constructor. The root ConstraintLayout is stored twice, as rootView for getRoot and as clAll. A
 * binding does not change once built, and the first missing child stops construction with an
 * exception naming that id.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * 警报详情界面的视图绑定类
 */
public final class ActivityAlarmDetailsBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and reached only through getRoot; bind stores this
     * same object in clAll as well, so the two fields always refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 整个界面视图
     */
    @NonNull
    public final ConstraintLayout clAll;

    /**
     * 隶属PN图片
     */
    @NonNull
    public final ImageView ivAffiliationPnFile;

    /**
     * 设备SN图片
     */
    @NonNull
    public final ImageView ivEquipmentSnFile;

    /**
     * “警报情况”整个布局
     */
    @NonNull
    public final LinearLayout llAllAlarmSituation;

    /**
     * “设备信息”整个布局
     */
    @NonNull
    public final LinearLayout llAllEquipmentInformation;

    /**
     * 标题栏布局
     */
    @NonNull
    public final LinearLayout llTitleBar;

    /**
     * 隶属PN整个布局
     */
    @NonNull
    public final RelativeLayout rlAffiliationPn;

    /**
     * “警报情况”标题布局
     */
    @NonNull
    public final RelativeLayout rlAlarmSituation;

    /**
     * “设备SN”整个布局
     */
    @NonNull
    public final RelativeLayout rlAllEquipmentSn;

    /**
     * “所属用户”整个布局
     */
    @NonNull
    public final LinearLayout rlBelongingUser;

    /**
     * 设备地址整个布局
     */
    @NonNull
    public final RelativeLayout rlEquipmentAddress;

    /**
     * 设备别名整个布局
     */
    @NonNull
    public final RelativeLayout rlEquipmentAlias;

    /**
     * “设备信息”标题布局
     */
    @NonNull
    public final RelativeLayout rlEquipmentInformation;

    /**
     * 设备类型整个布局
     */
    @NonNull
    public final RelativeLayout rlEquipmentType;

    /**
     * “隶属PN”String
     */
    @NonNull
    public final TextView tvAffiliationPnName;

    /**
     * 隶属PN动态数据
     */
    @NonNull
    public final TextView tvAffiliationPnNum;

    /**
     * “警报代码”String
     */
    @NonNull
    public final TextView tvAlarmCodeName;

    /**
     * 警报代码动态数据
     */
    @NonNull
    public final TextView tvAlarmCodeNum;

    /**
     * “警报描述”String
     */
    @NonNull
    public final TextView tvAlarmDescriptionName;

    /**
     * 警报描述动态数据
     */
    @NonNull
    public final TextView tvAlarmDescriptionNum;

    /**
     * “警报等级”String
     */
    @NonNull
    public final TextView tvAlarmLevelName;

    /**
     * 警报等级动态数据
     */
    @NonNull
    public final TextView tvAlarmLevelNum;

    /**
     * “警报处理建议”String
     */
    @NonNull
    public final TextView tvAlarmRecommendation;

    /**
     * “警报情况”String
     */
    @NonNull
    public final TextView tvAlarmSituation;

    /**
     * “警报状态”String
     */
    @NonNull
    public final TextView tvAlarmStateName;

    /**
     * 警报状态动态数据
     */
    @NonNull
    public final TextView tvAlarmStateNum;

    /**
     * “所属用户”String
     */
    @NonNull
    public final TextView tvBelongingUser;

    /**
     * “设备地址”String
     */
    @NonNull
    public final TextView tvEquipmentAddressName;

    /**
     * 设备地址动态数据
     */
    @NonNull
    public final TextView tvEquipmentAddressNum;

    /**
     * “设备别名”String
     */
    @NonNull
    public final TextView tvEquipmentAliasName;

    /**
     * 设备别名动态数据
     */
    @NonNull
    public final TextView tvEquipmentAliasNum;

    /**
     * “设备信息”String
     */
    @NonNull
    public final TextView tvEquipmentInformation;

    /**
     * “设备SN”String
     */
    @NonNull
    public final TextView tvEquipmentSnName;

    /**
     * 设备SN动态数据
     */
    @NonNull
    public final TextView tvEquipmentSnNum;

    /**
     * “设备类型”String
     */
    @NonNull
    public final TextView tvEquipmentTypeName;

    /**
     * 设备类型动态数据
     */
    @NonNull
    public final TextView tvEquipmentTypeNum;

    /**
     * “警报消除时间”String
     */
    @NonNull
    public final TextView tvExtinctionTimeName;

    /**
     * 警报消除时间动态数据
     */
    @NonNull
    public final TextView tvExtinctionTimeNum;

    /**
     * “警报发生时间”String
     */
    @NonNull
    public final TextView tvOccurrenceTimeName;

    /**
     * 警报发生时间动态数据
     */
    @NonNull
    public final TextView tvOccurrenceTimeNum;

    /**
     * 警报处理建议内容
     */
    @NonNull
    public final TextView txtAlarmRecommendation;

    /**
     * Private so that bind is the only way to build an instance, which means every field has
     * passed a null check before it is stored. Arguments are positional and many share the
     * TextView type, so swapping two of them in the bind call would still compile but wire the
     * wrong view to a field.
     */
    private ActivityAlarmDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAll,
            @NonNull ImageView ivAffiliationPnFile,
            @NonNull ImageView ivEquipmentSnFile,
            @NonNull LinearLayout llAllAlarmSituation,
            @NonNull LinearLayout llAllEquipmentInformation,
            @NonNull LinearLayout llTitleBar,
            @NonNull RelativeLayout rlAffiliationPn,
            @NonNull RelativeLayout rlAlarmSituation,
            @NonNull RelativeLayout rlAllEquipmentSn,
            @NonNull LinearLayout rlBelongingUser,
            @NonNull RelativeLayout rlEquipmentAddress,
            @NonNull RelativeLayout rlEquipmentAlias,
            @NonNull RelativeLayout rlEquipmentInformation,
            @NonNull RelativeLayout rlEquipmentType,
            @NonNull TextView tvAffiliationPnName,
            @NonNull TextView tvAffiliationPnNum,
            @NonNull TextView tvAlarmCodeName,
            @NonNull TextView tvAlarmCodeNum,
            @NonNull TextView tvAlarmDescriptionName,
            @NonNull TextView tvAlarmDescriptionNum,
            @NonNull TextView tvAlarmLevelName,
            @NonNull TextView tvAlarmLevelNum,
            @NonNull TextView tvAlarmRecommendation,
            @NonNull TextView tvAlarmSituation,
            @NonNull TextView tvAlarmStateName,
            @NonNull TextView tvAlarmStateNum,
            @NonNull TextView tvBelongingUser,
            @NonNull TextView tvEquipmentAddressName,
            @NonNull TextView tvEquipmentAddressNum,
            @NonNull TextView tvEquipmentAliasName,
            @NonNull TextView tvEquipmentAliasNum,
            @NonNull TextView tvEquipmentInformation,
            @NonNull TextView tvEquipmentSnName,
            @NonNull TextView tvEquipmentSnNum,
            @NonNull TextView tvEquipmentTypeName,
            @NonNull TextView tvEquipmentTypeNum,
            @NonNull TextView tvExtinctionTimeName,
            @NonNull TextView tvExtinctionTimeNum,
            @NonNull TextView tvOccurrenceTimeName,
            @NonNull TextView tvOccurrenceTimeNum,
            @NonNull TextView txtAlarmRecommendation) {
        // Plain assignments with no checks of their own; the non-null values come from bind's
        // lookups, not from this constructor.
        this.rootView = rootView;
        this.clAll = clAll;
        this.ivAffiliationPnFile = ivAffiliationPnFile;
        this.ivEquipmentSnFile = ivEquipmentSnFile;
        this.llAllAlarmSituation = llAllAlarmSituation;
        this.llAllEquipmentInformation = llAllEquipmentInformation;
        this.llTitleBar = llTitleBar;
        this.rlAffiliationPn = rlAffiliationPn;
        this.rlAlarmSituation = rlAlarmSituation;
        this.rlAllEquipmentSn = rlAllEquipmentSn;
        this.rlBelongingUser = rlBelongingUser;
        this.rlEquipmentAddress = rlEquipmentAddress;
        this.rlEquipmentAlias = rlEquipmentAlias;
        this.rlEquipmentInformation = rlEquipmentInformation;
        this.rlEquipmentType = rlEquipmentType;
        this.tvAffiliationPnName = tvAffiliationPnName;
        this.tvAffiliationPnNum = tvAffiliationPnNum;
        this.tvAlarmCodeName = tvAlarmCodeName;
        this.tvAlarmCodeNum = tvAlarmCodeNum;
        this.tvAlarmDescriptionName = tvAlarmDescriptionName;
        this.tvAlarmDescriptionNum = tvAlarmDescriptionNum;
        this.tvAlarmLevelName = tvAlarmLevelName;
        this.tvAlarmLevelNum = tvAlarmLevelNum;
        this.tvAlarmRecommendation = tvAlarmRecommendation;
        this.tvAlarmSituation = tvAlarmSituation;
        this.tvAlarmStateName = tvAlarmStateName;
        this.tvAlarmStateNum = tvAlarmStateNum;
        this.tvBelongingUser = tvBelongingUser;
        this.tvEquipmentAddressName = tvEquipmentAddressName;
        this.tvEquipmentAddressNum = tvEquipmentAddressNum;
        this.tvEquipmentAliasName = tvEquipmentAliasName;
        this.tvEquipmentAliasNum = tvEquipmentAliasNum;
        this.tvEquipmentInformation = tvEquipmentInformation;
        this.tvEquipmentSnName = tvEquipmentSnName;
        this.tvEquipmentSnNum = tvEquipmentSnNum;
        this.tvEquipmentTypeName = tvEquipmentTypeName;
        this.tvEquipmentTypeNum = tvEquipmentTypeNum;
        this.tvExtinctionTimeName = tvExtinctionTimeName;
        this.tvExtinctionTimeNum = tvExtinctionTimeNum;
        this.tvOccurrenceTimeName = tvOccurrenceTimeName;
        this.tvOccurrenceTimeNum = tvOccurrenceTimeNum;
        this.txtAlarmRecommendation = txtAlarmRecommendation;
    }

    /**
     * Returns the same view object that was passed to bind, already narrowed to ConstraintLayout
     * by bind's cast.
     */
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
    public static ActivityAlarmDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; with a null parent LayoutInflater has no
        // layout params to build from, so the layout attributes on the root element are dropped
        // and the caller decides how the view is placed.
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
    public static ActivityAlarmDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout's own root,
        // not the parent; here parent only supplies layout params. With true, LayoutInflater would
        // return parent instead, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.activity_alarm_details, parent, false);
        // Attachment is done by hand after inflation; a true attachToParent needs a non-null
        // parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds the inflated root whether or not it was attached, so the returned binding always
        // wraps the layout's own views rather than the parent's.
        return bind(root);
    }

    /**
     * 将已填充的布局绑定到视图对象，缺少必需的子视图时抛出 NullPointerException。
     *
     * @param rootView 当前布局的根视图
     * @return 绑定视图
     */
    @NonNull
    public static ActivityAlarmDetailsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; because it is assigned before each lookup, after
        // a break it still names the view that was not found, and the error path reads it from
        // here.
        int id;
        // Labeled block used as a structured jump: every break leaves it for the error path after
        // the closing brace, while the success path returns from inside, so the code after the
        // block runs only when a view is missing.
        missingId: {
            // The root itself is taken as clAll without a lookup, since findChildViewById searches
            // only the views below the one it is given. A root that is not a ConstraintLayout
            // fails here with ClassCastException, before any id is checked.
            ConstraintLayout clAll = (ConstraintLayout) rootView;

            // Lookups run in field order and stop at the first failure, so only one missing view
            // is ever reported: if both iv_affiliation_pn_file and tv_alarm_code_num were absent,
            // the exception would name iv_affiliation_pn_file. The result type comes from the
            // assignment target, so a view of another class under this id throws
            // ClassCastException rather than being treated as missing.
            id = R.id.iv_affiliation_pn_file;
            ImageView ivAffiliationPnFile = ViewBindings.findChildViewById(rootView, id);
            if (ivAffiliationPnFile == null) {
                break missingId;
            }

            id = R.id.iv_equipment_sn_file;
            ImageView ivEquipmentSnFile = ViewBindings.findChildViewById(rootView, id);
            if (ivEquipmentSnFile == null) {
                break missingId;
            }

            id = R.id.ll_all_alarm_situation;
            LinearLayout llAllAlarmSituation = ViewBindings.findChildViewById(rootView, id);
            if (llAllAlarmSituation == null) {
                break missingId;
            }

            id = R.id.ll_all_equipment_information;
            LinearLayout llAllEquipmentInformation = ViewBindings.findChildViewById(rootView, id);
            if (llAllEquipmentInformation == null) {
                break missingId;
            }

            id = R.id.ll_title_bar;
            LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (llTitleBar == null) {
                break missingId;
            }

            id = R.id.rl_affiliation_pn;
            RelativeLayout rlAffiliationPn = ViewBindings.findChildViewById(rootView, id);
            if (rlAffiliationPn == null) {
                break missingId;
            }

            id = R.id.rl_alarm_situation;
            RelativeLayout rlAlarmSituation = ViewBindings.findChildViewById(rootView, id);
            if (rlAlarmSituation == null) {
                break missingId;
            }

            id = R.id.rl_all_equipment_sn;
            RelativeLayout rlAllEquipmentSn = ViewBindings.findChildViewById(rootView, id);
            if (rlAllEquipmentSn == null) {
                break missingId;
            }

            // Looked up as a LinearLayout, unlike the RelativeLayout lookups around it that share
            // the rl prefix, so the layout must declare this id on a LinearLayout or a subclass of
            // it.
            id = R.id.rl_belonging_user;
            LinearLayout rlBelongingUser = ViewBindings.findChildViewById(rootView, id);
            if (rlBelongingUser == null) {
                break missingId;
            }

            id = R.id.rl_equipment_address;
            RelativeLayout rlEquipmentAddress = ViewBindings.findChildViewById(rootView, id);
            if (rlEquipmentAddress == null) {
                break missingId;
            }

            id = R.id.rl_equipment_alias;
            RelativeLayout rlEquipmentAlias = ViewBindings.findChildViewById(rootView, id);
            if (rlEquipmentAlias == null) {
                break missingId;
            }

            id = R.id.rl_equipment_information;
            RelativeLayout rlEquipmentInformation = ViewBindings.findChildViewById(rootView, id);
            if (rlEquipmentInformation == null) {
                break missingId;
            }

            id = R.id.rl_equipment_type;
            RelativeLayout rlEquipmentType = ViewBindings.findChildViewById(rootView, id);
            if (rlEquipmentType == null) {
                break missingId;
            }

            // From here most TextViews come in label and value pairs, each Name lookup followed by
            // its Num lookup; both members of a pair are required, so a layout that drops only the
            // value view still fails at that view's check.
            id = R.id.tv_affiliation_pn_name;
            TextView tvAffiliationPnName = ViewBindings.findChildViewById(rootView, id);
            if (tvAffiliationPnName == null) {
                break missingId;
            }

            id = R.id.tv_affiliation_pn_num;
            TextView tvAffiliationPnNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAffiliationPnNum == null) {
                break missingId;
            }

            id = R.id.tv_alarm_code_name;
            TextView tvAlarmCodeName = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmCodeName == null) {
                break missingId;
            }

            id = R.id.tv_alarm_code_num;
            TextView tvAlarmCodeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmCodeNum == null) {
                break missingId;
            }

            id = R.id.tv_alarm_description_name;
            TextView tvAlarmDescriptionName = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmDescriptionName == null) {
                break missingId;
            }

            id = R.id.tv_alarm_description_num;
            TextView tvAlarmDescriptionNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmDescriptionNum == null) {
                break missingId;
            }

            id = R.id.tv_alarm_level_name;
            TextView tvAlarmLevelName = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmLevelName == null) {
                break missingId;
            }

            id = R.id.tv_alarm_level_num;
            TextView tvAlarmLevelNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmLevelNum == null) {
                break missingId;
            }

            // tv_alarm_recommendation and txt_alarm_recommendation are separate ids, each required
            // on its own; the second is the last lookup of the block.
            id = R.id.tv_alarm_recommendation;
            TextView tvAlarmRecommendation = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmRecommendation == null) {
                break missingId;
            }

            id = R.id.tv_alarm_situation;
            TextView tvAlarmSituation = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmSituation == null) {
                break missingId;
            }

            id = R.id.tv_alarm_state_name;
            TextView tvAlarmStateName = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmStateName == null) {
                break missingId;
            }

            id = R.id.tv_alarm_state_num;
            TextView tvAlarmStateNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmStateNum == null) {
                break missingId;
            }

            // tv_belonging_user stands alone with no Num partner, unlike the label and value pairs
            // before and after it.
            id = R.id.tv_belonging_user;
            TextView tvBelongingUser = ViewBindings.findChildViewById(rootView, id);
            if (tvBelongingUser == null) {
                break missingId;
            }

            id = R.id.tv_equipment_address_name;
            TextView tvEquipmentAddressName = ViewBindings.findChildViewById(rootView, id);
            if (tvEquipmentAddressName == null) {
                break missingId;
            }

            id = R.id.tv_equipment_address_num;
            TextView tvEquipmentAddressNum = ViewBindings.findChildViewById(rootView, id);
            if (tvEquipmentAddressNum == null) {
                break missingId;
            }

            id = R.id.tv_equipment_alias_name;
            TextView tvEquipmentAliasName = ViewBindings.findChildViewById(rootView, id);
            if (tvEquipmentAliasName == null) {
                break missingId;
            }

            id = R.id.tv_equipment_alias_num;
            TextView tvEquipmentAliasNum = ViewBindings.findChildViewById(rootView, id);
            if (tvEquipmentAliasNum == null) {
                break missingId;
            }

            id = R.id.tv_equipment_information;
            TextView tvEquipmentInformation = ViewBindings.findChildViewById(rootView, id);
            if (tvEquipmentInformation == null) {
                break missingId;
            }

            id = R.id.tv_equipment_sn_name;
            TextView tvEquipmentSnName = ViewBindings.findChildViewById(rootView, id);
            if (tvEquipmentSnName == null) {
                break missingId;
            }

            id = R.id.tv_equipment_sn_num;
            TextView tvEquipmentSnNum = ViewBindings.findChildViewById(rootView, id);
            if (tvEquipmentSnNum == null) {
                break missingId;
            }

            id = R.id.tv_equipment_type_name;
            TextView tvEquipmentTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvEquipmentTypeName == null) {
                break missingId;
            }

            id = R.id.tv_equipment_type_num;
            TextView tvEquipmentTypeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvEquipmentTypeNum == null) {
                break missingId;
            }

            id = R.id.tv_extinction_time_name;
            TextView tvExtinctionTimeName = ViewBindings.findChildViewById(rootView, id);
            if (tvExtinctionTimeName == null) {
                break missingId;
            }

            id = R.id.tv_extinction_time_num;
            TextView tvExtinctionTimeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvExtinctionTimeNum == null) {
                break missingId;
            }

            id = R.id.tv_occurrence_time_name;
            TextView tvOccurrenceTimeName = ViewBindings.findChildViewById(rootView, id);
            if (tvOccurrenceTimeName == null) {
                break missingId;
            }

            id = R.id.tv_occurrence_time_num;
            TextView tvOccurrenceTimeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvOccurrenceTimeNum == null) {
                break missingId;
            }

            // Last of the 40 child lookups; reaching the return below means every one of them
            // found a view of the expected type.
            id = R.id.txt_alarm_recommendation;
            TextView txtAlarmRecommendation = ViewBindings.findChildViewById(rootView, id);
            if (txtAlarmRecommendation == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter; this cast cannot fail, because
            // the same cast already succeeded for clAll at the start of the block.
            return new ActivityAlarmDetailsBinding((ConstraintLayout) rootView, clAll, ivAffiliationPnFile,
                    ivEquipmentSnFile, llAllAlarmSituation, llAllEquipmentInformation, llTitleBar,
                    rlAffiliationPn, rlAlarmSituation, rlAllEquipmentSn, rlBelongingUser, rlEquipmentAddress,
                    rlEquipmentAlias, rlEquipmentInformation, rlEquipmentType, tvAffiliationPnName,
                    tvAffiliationPnNum, tvAlarmCodeName, tvAlarmCodeNum, tvAlarmDescriptionName,
                    tvAlarmDescriptionNum, tvAlarmLevelName, tvAlarmLevelNum, tvAlarmRecommendation,
                    tvAlarmSituation, tvAlarmStateName, tvAlarmStateNum, tvBelongingUser,
                    tvEquipmentAddressName, tvEquipmentAddressNum, tvEquipmentAliasName,
                    tvEquipmentAliasNum, tvEquipmentInformation, tvEquipmentSnName, tvEquipmentSnNum,
                    tvEquipmentTypeName, tvEquipmentTypeNum, tvExtinctionTimeName, tvExtinctionTimeNum,
                    tvOccurrenceTimeName, tvOccurrenceTimeNum, txtAlarmRecommendation);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form, so a missing tv_alarm_code_num produces a message ending in
        // id/tv_alarm_code_num rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, in line with the non-null contract of the fields; a
        // caller that wants to survive a reduced layout has to catch it around bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
