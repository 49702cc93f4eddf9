/*
 * Shows the signed-in user's projects as a filterable, paged list with big or small card layouts,
 * status-count tabs and a delete-by-confirmation flow. onResume drives loading: in trial mode it
 * requests the counts and the list for a fixed id right away. Otherwise it first requests the
 * project group list, and only that reply, once it has set parentId, requests the counts and the
 * first page. Every presenter reply comes back through onDataBack or onDataBackWithLoadType keyed
 * by request code, and the trade, type and status selections kept in fields are resent with each
 * list request. EventBus messages and successful deletions rerun onResume to reload everything.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.luminous_hpv_lite.NewMainActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.balcony_storage.YTGCWebActivity;
import com.calmeto.luminous_hpv_lite.device.ui.AddDeviceActivity;
import com.calmeto.luminous_hpv_lite.monitoring.project.details.ProjectDetailsActivity;
import com.calmeto.luminous_hpv_lite.util.BouncyHScrollView;
import com.calmeto.luminous_hpv_lite.util.ConfirmDeleteDevicePopup;
import com.calmeto.luminous_hpv_lite.util.MapUtils;
import com.calmeto.luminous_hpv_lite.util.Popbean;
import com.calmeto.luminous_hpv_lite.util.SpinnerPopwindow;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.google.android.gms.maps.model.LatLng;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.BusinessInfo;
import com.selrivia.datalibrary.GroupListOfCreateInfo;
import com.selrivia.datalibrary.ItemTypeInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.ProjectParamsInfo;
import com.selrivia.datalibrary.StatusStatisticsInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.IntentConfig;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.LanguageUtil;
import com.selrivia.frame10.util.SpanUtil;
import com.mivovex.utils.DebouncedClickListener;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.ext.StringUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("SetTextI18n")
public class ProjectFragment extends BaseMvpFragment<ProjectModel> {

    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.iv_all_trade)
    ImageView ivAllTrade;
    @BindView(R.id.tv_all_trade)
    TextView tvAllTrade;
    @BindView(R.id.ll_all_trade)
    LinearLayout llAllTrade;
    @BindView(R.id.iv_all_type)
    ImageView ivAllType;
    @BindView(R.id.tv_all_type)
    TextView tvAllType;
    @BindView(R.id.ll_all_type)
    LinearLayout llAllType;
    @BindView(R.id.tv_project_grouping)
    TextView tvProjectGrouping;
    @BindView(R.id.iv_project_grouping)
    ImageView ivProjectGrouping;
    @BindView(R.id.ll_project_grouping)
    LinearLayout llProjectGrouping;
    @BindView(R.id.iv_cut_layout)
    ImageView ivCutLayout;
    @BindView(R.id.tv_all_state)
    TextView tvAllState;
    @BindView(R.id.tv_normal_state)
    TextView tvNormalState;
    @BindView(R.id.tv_offline_state)
    TextView tvOfflineState;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.tv_warn_state)
    TextView tvWarnState;
    @BindView(R.id.mBHSV)
    BouncyHScrollView mBHSV;
    @BindView(R.id.cl_no_data_all)
    ConstraintLayout clNoDataLayout;
    @BindView(R.id.tv_nodata_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_nodata_content)
    TextView tvNoDataContent;
    @BindView(R.id.tv_create_project)
    TextView tvCreateProject;

    /**
     * Rows being displayed; it is passed to the adapter and reapplied with setDataListType after
     * each change, and every item callback reads it by adapter position, so it must match what is
     * on screen.
     */
    private ArrayList<ProjectParamsInfo.RecordsBean> mData = new ArrayList<>();
    private ProjectAdapter mAdapter;
    /**
     * Flipped between these two values in onViewClicked and passed to every adapter rebuild and
     * setDataListType call.
     */
    private int mType = 0;// 0 : 大卡 ；1 : 小卡

    /**
     * Set in onAttach by casting the host; used as the context for the adapter, presenter calls,
     * colors and popups.
     */
    private NewMainActivity mContext;
    private LoginInfo loginVo;
    /**
     * userId is resolved once in setUpView and sent to the details screen; allCount keeps the
     * latest total from the counts reply; mPosition remembers which row a confirmed deletion
     * refers to until the delete reply arrives.
     */
    private int userId, allCount, mPosition = 0;
    /**
     * Assigned only in trial mode, where it holds the fixed trial id; list and count requests use
     * it whenever parentId is empty.
     */
    private BigInteger bigInteger;

    /**
     * Filled from the first successful filter reply only; onResume does not clear these lists, and
     * the reply handlers return early while they are non-empty.
     */
    private List<Popbean> tradeStatusList = new ArrayList<>();//按行业过滤
    private List<Popbean> typeStatusList = new ArrayList<>();//项目类型

    /**
     * Parallel arrays of display names and ids; onResume resets each to a single entry paired with
     * an empty id.
     */
    private String[] tradeArr, tradeDescArr;
    private String[] typeArr, typeDescArr;

    /**
     * typeIndex is "0" while the trade popup is in use and "1" for the type popup; tvTypeIndex is
     * the label text used to preselect a popup row; the three SelectIndex strings are the filter
     * values sent with each list request; parentId is the group id taken from the group list
     * reply.
     */
    private String parentId, typeIndex = "", tvTypeIndex = "", tradeSelectIndex = "", typeSelectIndex = "", statusSelectIndex = "";
    private int projectGroupSelectIndex = 0;
    /**
     * Whether the current filter arrow is turned to 180 degrees; setAnimationRote flips it, and
     * both filter arrows share it.
     */
    private boolean isChange = false;
    /**
     * Read from preferences in onResume; in trial mode paging stays on page 1 and each list reply
     * replaces the rows.
     */
    private boolean IS_TRIAL_CODE;
    /*是否删除电站*/
    private boolean isDelete;

    /**
     * Shown while a filter popup is open and hidden again by the popup's dismiss listener.
     */
    @BindView(R.id.pop_view)
    View popView;

    /**
     * toStatePacket nulls this before each opening, so showPopupWindow builds a fresh popup for
     * the chosen list.
     */
    private SpinnerPopwindow spinnerPopwindow = null;
    /**
     * The stored "levelType"; a value of "3" sends the user down the same request path as an
     * owner.
     */
    private String accountType;

    /*长按时显示的删除布局*/
    ConstraintLayout mDeleteLayout;

    /**
     * The host must be a NewMainActivity; any other activity makes the cast below throw
     * ClassCastException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (NewMainActivity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber registers twice, and unregistering only happens
        // in onDestroy, so without this check a second onStart after a stop would fail.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Restyles the tabs through QMUI skin values: all five status tabs are first reset to the
     * unselected text color and item background, then the trade and type labels get the primary
     * text color and only the tab at selectTab gets the selected values. Positions 0 to 4 are the
     * all, normal, offline, alarm and warn tabs; any other value leaves every tab unselected.
     */
    private void updateTabSelection(int selectTab) {
        //先选中的字体颜色及背景颜色
        QMUISkinValueBuilder qmuiSkinValueBuilder = QMUISkinValueBuilder.acquire();

        //全部重置为未选中
        qmuiSkinValueBuilder.textColor(R.attr.On_surface_variant);
        qmuiSkinValueBuilder.background(R.attr.Item_bg);
        QMUISkinHelper.setSkinValue(tvAllState, qmuiSkinValueBuilder);
        QMUISkinHelper.setSkinValue(tvNormalState, qmuiSkinValueBuilder);
        QMUISkinHelper.setSkinValue(tvOfflineState, qmuiSkinValueBuilder);
        QMUISkinHelper.setSkinValue(tvAlarmState, qmuiSkinValueBuilder);
        QMUISkinHelper.setSkinValue(tvWarnState, qmuiSkinValueBuilder);
        qmuiSkinValueBuilder.release();


        //选中状态
        qmuiSkinValueBuilder = QMUISkinValueBuilder.acquire();
        qmuiSkinValueBuilder.textColor(R.attr.Primary);
        QMUISkinHelper.setSkinValue(tvAllTrade, qmuiSkinValueBuilder);
        QMUISkinHelper.setSkinValue(tvAllType, qmuiSkinValueBuilder);

        //选中的背景色
        qmuiSkinValueBuilder.background(R.attr.Item_bg);
        switch (selectTab) {
            case 0:
                QMUISkinHelper.setSkinValue(tvAllState, qmuiSkinValueBuilder);
                break;
            case 1:
                QMUISkinHelper.setSkinValue(tvNormalState, qmuiSkinValueBuilder);
                break;
            case 2:
                QMUISkinHelper.setSkinValue(tvOfflineState, qmuiSkinValueBuilder);
                break;
            case 3:
                QMUISkinHelper.setSkinValue(tvAlarmState, qmuiSkinValueBuilder);
                break;
            case 4:
                QMUISkinHelper.setSkinValue(tvWarnState, qmuiSkinValueBuilder);
                break;
            default:
                break;
        }
        qmuiSkinValueBuilder.release();
    }


    /**
     * Wires the click handlers, resolves userId, builds the list and applies the initial "all"
     * status styling before any data arrives.
     */
    @SuppressLint("StringFormatInvalid")
    @Override
    public void setUpView() {
        tvProjectGrouping.setText("项目分组");

        llAllTrade.setOnClickListener(this::onViewClicked);
        llAllType.setOnClickListener(this::onViewClicked);
        llProjectGrouping.setOnClickListener(this::onViewClicked);
        ivCutLayout.setOnClickListener(this::onViewClicked);
        tvAllState.setOnClickListener(this::onViewClicked);
        tvNormalState.setOnClickListener(this::onViewClicked);
        tvOfflineState.setOnClickListener(this::onViewClicked);
        tvAlarmState.setOnClickListener(this::onViewClicked);
        tvWarnState.setOnClickListener(this::onViewClicked);

        // The demo user's stored login takes precedence over the normal login; userId stays 0 when
        // neither is stored, and a non-numeric stored id makes parseInt throw
        // NumberFormatException.
        loginVo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
        if (loginVo != null) {
            userId = Integer.parseInt(loginVo.userId);
        } else {
            LoginInfo loginInfo = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
            if (loginInfo != null) {
                userId = Integer.parseInt(loginInfo.userId);
            }
        }

        initRecycler();
        setToAdapter();
        // statusSelectIndex starts empty, so both styling calls highlight the all tab.
        setTextViewColor(statusSelectIndex);
        updateTabSelection(0);
        // The leading "s" is the character covered by the range 0 to 1 that is passed to
        // DrawableSpan together with the search icon.
        SpannableStringBuilder spannableStringBuilder = SpanUtil.DrawableSpan("s" + getString(R.string.is_china_19), 0, 1, 0, 15,
                Objects.requireNonNull(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_search)));
        etSearchName.setHint(spannableStringBuilder);

        // Only the keyboard's search action reloads the list; returning false for any other action
        // leaves it to the default handling.
        etSearchName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onListRefresh();
                return true;
            }
            return false;
        });

        // The 2500 ms debounce window keeps rapid taps from launching the add screen repeatedly.
        tvCreateProject.setOnClickListener(new DebouncedClickListener(2500L) {
            @Override
            public void onDebouncedClick(View view) {
                // getContext is null once the fragment is detached, and in that case the tap does
                // nothing.
                Context context = getContext();
                if (context != null) {
                    context.startActivity(AddDeviceActivity.getCallIntent(context, "ProjectFragment"));
                }
            }
        });

    }

    /**
     * Creates a new adapter for the current mType on each call and attaches all row callbacks to
     * it; onViewClicked calls it again whenever the layout is toggled.
     */
    private void setToAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ProjectAdapter(mContext, mData, mType);
        recyclerView.setAdapter(mAdapter);
        // Dragging the list hides the delete overlay that was last opened by a long press, without
        // clearing that record's selected flag.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //开始拖动时隐藏删除布局
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (mDeleteLayout != null) {
                        mDeleteLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Big-card callbacks; the small-card callbacks further down follow the same rules.
        mAdapter.setBigRecyclerItemClickListener(new ProjectAdapter.OnBigRecyclerItemClickListener() {
            @Override
            public void onBigItemClick(ConstraintLayout clDeleteLayout, int position) {
                //当删除布局显示，条目点击被屏蔽(删除布局置于条目顶层)
                if (clDeleteLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                // The tapped record is stored on the application object as the current project
                // before navigating.
                ProjectParamsInfo.RecordsBean projectInfo = mData.get(position);
                SmartLinkApplication.getFrameApplication().setProjectInfo(projectInfo);
                Intent intent = new Intent();

                // grantType is sent as a string: "0" or "1" for those values, and the literal
                // "null" when the record has no value or any other value.
                String grantType = "null"; //权限
                if (!EmptyUtil.isEmpty(mData.get(position).grantType)) {
                    if (projectInfo.grantType == 0) {
                        grantType = "0";    //所有者
                    } else if (projectInfo.grantType == 1) {
                        grantType = "1";    //管理员
                    }
                }

                // itemType 11 opens the web screen with the record's business id, name, id and
                // coordinates as strings, where a null coordinate becomes "null" through
                // String.valueOf; every other type opens the details screen.
                if (projectInfo.itemType == 11) {
                    intent.setClass(requireContext(), YTGCWebActivity.class);
                    intent.putExtra("WebUrl", UrlConstant.isControlUrl_YTGC());
                    intent.putExtra("businessId", projectInfo.itemBusinessId);
                    intent.putExtra("itemType", projectInfo.itemType);
                    intent.putExtra("itemName", projectInfo.itemName);
                    intent.putExtra("lng", String.valueOf(projectInfo.lng));
                    intent.putExtra("lat", String.valueOf(projectInfo.lat));
                    intent.putExtra("pid", projectInfo.itemId);

                    startActivity(intent);

                } else {
                    intent.setClass(mContext, ProjectDetailsActivity.class);
                    intent.putExtra("mItemId", projectInfo.itemId);
                    intent.putExtra("itemType", projectInfo.itemType);
                    intent.putExtra("grantType", grantType);
                    // Coordinates are sent only when both are present, rounded half up to two
                    // decimals, so 22.5567 becomes 22.56.
                    if (projectInfo.lat != null && projectInfo.lng != null) {
                        BigDecimal bigDecimal1 = projectInfo.lat.setScale(2, BigDecimal.ROUND_HALF_UP);
                        BigDecimal bigDecimal2 = projectInfo.lng.setScale(2, BigDecimal.ROUND_HALF_UP);
                        intent.putExtra("latitude", bigDecimal1.doubleValue());
                        intent.putExtra("longitude", bigDecimal2.doubleValue());
                    }
                    intent.putExtra("timeZone", projectInfo.timeZone);
                    intent.putExtra("userId", userId);
                    // A four-part countryArea such as "A-B-C-D" is shortened to its last two parts
                    // joined as "CD"; any other shape is sent whole, and a null or empty value
                    // sends an empty string.
                    String location = "";
                    if (!StringUtils.isEmpty(projectInfo.countryArea)) {
                        String[] strArr = projectInfo.countryArea.split("-");
                        if (strArr.length == 4) {
                            location = strArr[2] + strArr[3]; //中国-江西省-九江市-武宁县（市区县）
                        } else {
                            location = projectInfo.countryArea;
                        }

                    }
                    intent.putExtra("location", location);
                    startActivity(intent);

                }
            }


            @Override
            public void onBigItemLongClick(ConstraintLayout clDeleteLayout, int position) {
                // A long press only acts when both owner permission flags are true. The overlay is
                // remembered for scroll-hiding even for records with grantType 0, which then
                // return without being marked selected; other records are marked selected and the
                // list is redrawn.
                if (PermissionPathKt.getACCOUNT_TYPE_OWNER() && PermissionPathKt.getOWNER_MONITOR_DELETE_PROJECT()) {
                    mDeleteLayout = clDeleteLayout;
                    ProjectParamsInfo.RecordsBean recordsBean = mData.get(position);
                    if (!EmptyUtil.isEmpty(recordsBean.grantType)) {
                        if (recordsBean.grantType == 0) {
                            return;   //所有者
                        }
                    }
                    recordsBean.selected = true;
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        // Tapping the cover while the delete overlay is showing closes it by clearing the record's
        // selected flag.
        mAdapter.setBigCoverageLayoutClickListener((clDeleteLayout, position) -> {
            if (clDeleteLayout.getVisibility() == View.VISIBLE) {
                mData.get(position).selected = false;
                mAdapter.notifyDataSetChanged();
            }
        });

        // Clears the selection, then shows a toast with the row position and the tapped button's
        // text.
        mAdapter.setBigFollowClickListener((clDeleteLayout, view, position) -> {
            mData.get(position).selected = false;
            mAdapter.notifyDataSetChanged();

            showToast(mContext.getString(R.string.you_clicked) + position + view.getText().toString());
        });
        // Clears the selection first, then asks for typed confirmation before any delete request
        // is sent.
        mAdapter.setBigDeleteClickListener((clDeleteLayout, view, position) -> {
            mData.get(position).selected = false;
            mAdapter.notifyDataSetChanged();
            toDeleteDevicePop(position);
        });

        // Navigation needs both coordinates; when both are exactly zero, a fixed point is used
        // instead, and the record's address is passed to the map helper.
        mAdapter.setBigNavigationClickListener((clDeleteLayout, view, position) -> {
            ProjectParamsInfo.RecordsBean recordsBean = mData.get(position);
            if (recordsBean.lat != null && recordsBean.lng != null) {
                LatLng endLatLng;
                if (recordsBean.lat.doubleValue() == 0.0 && recordsBean.lng.doubleValue() == 0.0) {
                    endLatLng = new LatLng(22.551054, 113.908574);
                } else {
                    endLatLng = new LatLng(recordsBean.lat.doubleValue(), recordsBean.lng.doubleValue());
                }
                MapUtils.getInstance().toMapNavigation(mContext, endLatLng, recordsBean.address);
            }
        });


        // Small-card callbacks; they follow the same rules as the big-card ones, including the
        // itemType 11 branch, the grantType string and the location shortening.
        mAdapter.setSmallRecyclerItemClickListener(new ProjectAdapter.OnSmallRecyclerItemClickListener() {
            @Override
            public void onSmallItemClick(ConstraintLayout clDeleteLayout, int position) {
                //当删除布局显示，条目点击被屏蔽(删除布局置于条目顶层)
                if (clDeleteLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                ProjectParamsInfo.RecordsBean projectInfo = mData.get(position);
                SmartLinkApplication.getFrameApplication().setProjectInfo(projectInfo);
                Intent intent = new Intent();

                String grantType = "null"; //权限
                if (!EmptyUtil.isEmpty(mData.get(position).grantType)) {
                    if (projectInfo.grantType == 0) {
                        grantType = "0";    //所有者
                    } else if (projectInfo.grantType == 1) {
                        grantType = "1";    //管理员
                    }
                }

                if (projectInfo.itemType == 11) {
                    intent.setClass(requireContext(), YTGCWebActivity.class);
                    intent.putExtra("WebUrl", UrlConstant.isControlUrl_YTGC());
                    intent.putExtra("businessId", projectInfo.itemBusinessId);
                    intent.putExtra("itemType", projectInfo.itemType);
                    intent.putExtra("itemName", projectInfo.itemName);
                    intent.putExtra("lng", String.valueOf(projectInfo.lng));
                    intent.putExtra("lat", String.valueOf(projectInfo.lat));
                    intent.putExtra("pid", projectInfo.itemId);

                    startActivity(intent);

                } else {

                    intent.setClass(mContext, ProjectDetailsActivity.class);
                    intent.putExtra("itemType", projectInfo.itemType);
                    intent.putExtra("mItemId", projectInfo.itemId);
                    intent.putExtra("grantType", grantType);
                    if (projectInfo.lat != null && projectInfo.lng != null) {
                        BigDecimal bigDecimal1 = projectInfo.lat.setScale(2, BigDecimal.ROUND_HALF_UP);
                        BigDecimal bigDecimal2 = projectInfo.lng.setScale(2, BigDecimal.ROUND_HALF_UP);
                        intent.putExtra("latitude", bigDecimal1.doubleValue());
                        intent.putExtra("longitude", bigDecimal2.doubleValue());
                    }
                    intent.putExtra("timeZone", projectInfo.timeZone);
                    intent.putExtra("userId", userId);
                    String location = "";
                    if (!StringUtils.isEmpty(projectInfo.countryArea)) {
                        String[] strArr = projectInfo.countryArea.split("-");
                        if (strArr.length == 4) {
                            location = strArr[2] + strArr[3]; //中国-江西省-九江市-武宁县（市区县）
                        } else {
                            location = projectInfo.countryArea;
                        }

                    }
                    intent.putExtra("location", location);
                    startActivity(intent);
                }
            }

            @Override
            public void onSmallItemLongClick(ConstraintLayout clDeleteLayout, int position) {
                // Same permission check and grantType 0 early return as the big-card long press.
                if (PermissionPathKt.getACCOUNT_TYPE_OWNER() && PermissionPathKt.getOWNER_MONITOR_DELETE_PROJECT()) {
                    mDeleteLayout = clDeleteLayout;
                    ProjectParamsInfo.RecordsBean recordsBean = mData.get(position);
                    if (!EmptyUtil.isEmpty(recordsBean.grantType)) {
                        if (recordsBean.grantType == 0) {
                            return;   //所有者
                        }
                    }
                    recordsBean.selected = true;
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        mAdapter.setSmallCoverageLayoutClickListener((clDeleteLayout, position) -> {
            if (clDeleteLayout.getVisibility() == View.VISIBLE) {
                mData.get(position).selected = false;
                mAdapter.notifyDataSetChanged();
            }
        });

        mAdapter.setSmallFollowClickListener((clDeleteLayout, view, position) -> {
            mData.get(position).selected = false;
            mAdapter.notifyDataSetChanged();

            showToast(getString(R.string.you_clicked) + position + view.getText().toString());
        });
        mAdapter.setSmallDeleteClickListener((clDeleteLayout, view, position) -> {
            mData.get(position).selected = false;
            mAdapter.notifyDataSetChanged();
            toDeleteDevicePop(position);
        });


    }


    /**
     * Builds a details page address for itemId. The base is chosen by comparing
     * UrlConstant.isUrl() with two known API bases, and a third base covers any other value.
     * Credentials come from the demo user's login first and from the normal login otherwise;
     * isCurrentLoggedUser is 1 only when the normal login was used, and absent values appear as
     * "null" in the query. The same language value fills both i18n and lang.
     */
    private String toWebUrl(String itemId) {

        String webKey = UrlConstant.isUrl();
        String Language = LanguageUtil.getI18n();
        String url;
        if ("http://api.platform.example/".equals(webKey)) {
            //正式
            url = "https://h5.vendor.example/JanuaryH5/#/projectDetails/details/equipment/" + itemId;
        } else if ("http://api.test.platform.example/".equals(webKey)) {
            url = "http://test.vendor.example:9207/#/projectDetails/details/equipment/" + itemId;
        } else {
            //本地
            url = "http://dev.vendor.example:9207#/projectDetails/details/equipment/" + itemId;
        }
        int isCurrentUser = 0;
        String token = null;
        String secret = null;
        String auth = null;
        String userId = null;
        LoginInfo loginInfo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
        if (loginInfo != null) {
            token = loginInfo.token;
            secret = loginInfo.secret;
            auth = loginInfo.auth;
            userId = loginInfo.userId;
        } else {
            loginInfo = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
            if (loginInfo != null) {
                token = loginInfo.token;
                secret = loginInfo.secret;
                auth = loginInfo.auth;
                userId = loginInfo.userId;
                isCurrentUser = 1;
            }
        }

        return url + "?token=" + token + "&secret=" + secret + "&auth=" + auth + "&i18n=" + Language +
                "&lang=" + Language + "&toApp=1&isBang=1&project=IOT&app=Android&customTheme=shixiao&mode=light" +
                "&userId=" + userId + "&isCurrentLoggedUser=" + (isCurrentUser);
    }


    /**
     * Only the exact text "YES" stores the position and sends delete request 67 with the record's
     * itemId; any other text shows dialog_10 as a toast.
     */
    private void toDeleteDevicePop(int position) {
        ConfirmDeleteDevicePopup popup_rhs = new ConfirmDeleteDevicePopup(mContext, getString(R.string.dialog_09), getString(R.string.dialog_10));
        popup_rhs.setCustomEditTextListener(s -> {
            if ("YES".equals(s)) {
                mPosition = position;
                mPresenter.getData(mContext, 67, mData.get(position).itemId);
            } else {
                showToast(getString(R.string.dialog_10));
            }
        });
        // The popup opens the keyboard at once and is destroyed on dismiss, so each delete builds
        // a new one.
        new XPopup.Builder(mContext)
                .autoOpenSoftInput(true)
                .isViewMode(false).isDestroyOnDismiss(true)//对于只使用一次的弹窗，推荐设置这个
                .asCustom(popup_rhs)
                .show();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_project_layout;
    }

    @Override
    public void setUpData() {

    }

    /**
     * Resets the filter arrays and the search box, then starts loading; it is also called directly
     * after deletes and EventBus events, not only by the lifecycle.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Each filter array starts again from this single entry paired with an empty id; the reply
        // handlers insert the server entries into these arrays.
        tradeArr = new String[]{getString(R.string.is_china_144)};
        tradeDescArr = new String[]{""};

        typeArr = new String[]{getString(R.string.is_china_145)};
        typeDescArr = new String[]{""};
        etSearchName.setText("");

        IS_TRIAL_CODE = (boolean) SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        // Trial mode requests the counts and the list straight away; otherwise the group list is
        // fetched first, and its reply issues both requests once parentId is known.
        if (IS_TRIAL_CODE) {
            bigInteger = new BigInteger("1574951268839526402"); // 试用内容的id
            mPresenter.getData(mContext, 65, bigInteger, tradeSelectIndex, typeSelectIndex);
            initRequestData(getEditView(etSearchName), tradeSelectIndex, typeSelectIndex, statusSelectIndex);
        } else {
            // 获取组id
            mPresenter.getData(mContext, 86, "");
        }
        String objId = (String) SharedPrefrenceUtils.getObject(SpConfig.USERTYPE);
        accountType = (String) SharedPrefrenceUtils.getObject("levelType");
        String userId = null;
        // A stored user type of "2" reads the id from the demo user's login, otherwise from the
        // normal login; without an id, the filter lists are not requested.
        if (!StringUtils.isEmpty(objId) && objId.equals("2")) {
            LoginInfo loginInfo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
            if (loginInfo != null) {
                userId = loginInfo.userId;
            }
        } else {
            LoginInfo loginInfo = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
            if (loginInfo != null) {
                userId = loginInfo.userId;
            }
        }
        if (userId != null) {
            mPresenter.getData(mContext, 63, userId); // 获取行业筛选
            mPresenter.getData(mContext, 64, userId); // 获取类别筛选
        }
    }

    /**
     * Always restarts at page 1. Owners and level "3" users send request 66 with the group id, or
     * bigInteger when parentId is empty; everyone else sends 221 without a group. Load type 10086
     * matches neither indicator branch in onDataBackWithLoadType, so that reply replaces the list.
     */
    public void initRequestData(String itemName, String businessId, String itemTypeId, String dataStatus) {
        page = 1;
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER() || (!StringUtils.isEmpty(accountType) && accountType.equals("3"))) {
            mPresenter.getDataWithLoadType(mContext, 66, 10086, page, StringUtils.isEmpty(parentId) ? bigInteger : parentId, itemName, businessId, itemTypeId, dataStatus);
        } else {
            mPresenter.getDataWithLoadType(mContext, 221, 10086, page, itemName, businessId, itemTypeId, dataStatus);
        }
    }


    /**
     * Hides the keyboard, shows the dim pop view and fills the popup with the trade list for
     * typeIndex "0" or the type list for "1"; any other value gives an empty popup.
     */
    private void showPopupWindow() {
        if (KeyboardUtils.isSoftInputVisible(Objects.requireNonNull(requireActivity()))) {
            KeyboardUtils.hideSoftInput(requireActivity());
        }
        popView.setVisibility(View.VISIBLE);
        List<Popbean> dataList = new ArrayList<>();

        if ("0".equals(typeIndex)) {
            dataList.addAll(tradeStatusList);
        } else if ("1".equals(typeIndex)) {
            dataList.addAll(typeStatusList);
        }

        if (spinnerPopwindow == null) {
            spinnerPopwindow = new SpinnerPopwindow<>(mContext, dataList, itemClickListener, false);
        } else {
            spinnerPopwindow.setData(dataList);
        }
        spinnerPopwindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_translucence3)));
        spinnerPopwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        spinnerPopwindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // The label text recorded in toStatePacket preselects the matching row; the popup is then
        // anchored under the trade row at full width.
        spinnerPopwindow.setCurrentItem(tvTypeIndex);
        spinnerPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        spinnerPopwindow.showAsDropDown(llAllTrade);
        // Every dismiss, including the one in the item click, turns the arrow back and hides the
        // pop view.
        spinnerPopwindow.setOnDismissListener(() -> {
            setAnimationRote();
            popView.setVisibility(View.GONE);
            spinnerPopwindow.dismiss();
        });
    }

    /**
     * Rotates the arrow of the open filter over 500 ms, alternating between 180 and 0 degrees.
     * toStatePacket turns it before opening and the dismiss listener turns it back, so these two
     * calls must stay paired or the shared flag leaves an arrow inverted.
     */
    private void setAnimationRote() {

        View imageView = null;
        if ("0".equals(typeIndex)) {
            imageView = ivAllTrade;
        } else if ("1".equals(typeIndex)) {
            imageView = ivAllType;
        }
        if (imageView != null) {
            if (isChange) {
                isChange = false;
                imageView.animate().setDuration(500).rotation(0).start();
            } else {
                isChange = true;
                imageView.animate().setDuration(500).rotation(180).start();
            }
        }

    }


    /**
     * Pull-to-refresh and keyboard search both reload page 1 with load type 10010 and the current
     * search text and filters; the non-owner path also refreshes the counts with parentId.
     */
    @Override
    public void onListRefresh() {
        page = 1;
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER() || (!StringUtils.isEmpty(accountType) && accountType.equals("3"))) {
            mPresenter.getDataWithLoadType(getActivity(), 66, 10010, page, StringUtils.isEmpty(parentId) ? bigInteger : parentId, getEditView(etSearchName), tradeSelectIndex, typeSelectIndex, statusSelectIndex);
        } else {
            mPresenter.getData(mContext, 65, parentId, tradeSelectIndex, typeSelectIndex);
            mPresenter.getDataWithLoadType(getActivity(), 221, 10010, page, getEditView(etSearchName), tradeSelectIndex, typeSelectIndex, statusSelectIndex);
        }
        KeyboardUtils.hideSoftInput(mContext);
    }

    /**
     * In trial mode the page stays 1 and the reply replaces the rows, so loading more just
     * reloads; otherwise the next page is requested and appended.
     */
    @Override
    public void onListLoadMore() {
        if (IS_TRIAL_CODE) {
            page = 1;
        } else {
            page++;
        }
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER() || (!StringUtils.isEmpty(accountType) && accountType.equals("3"))) {
            mPresenter.getDataWithLoadType(getActivity(), 66, 10000, page, StringUtils.isEmpty(parentId) ? bigInteger : parentId, getEditView(etSearchName), tradeSelectIndex, typeSelectIndex, statusSelectIndex);
        } else {
            mPresenter.getDataWithLoadType(getActivity(), 221, 10000, page, getEditView(etSearchName), tradeSelectIndex, typeSelectIndex, statusSelectIndex);
        }

        KeyboardUtils.hideSoftInput(mContext);
    }

    @Override
    public ProjectModel setModel() {
        return new ProjectModel();
    }

    /**
     * Routes replies from getData by request code; codes not listed here are ignored.
     */
    @Override
    public void onDataBack(int requestCode, Object... objArr) {
        switch (requestCode) {
            case 63: // 按行业筛选
                toRequestData_getBusinessStatus(objArr[0]);
                break;
            case 64: // 按项目类型筛选
                toRequestData_getTypeStatus(objArr[0]);
                break;
            case 65: // 项目列表显示“总数”
                toRequestData_getStatusStatistice(objArr[0]);
                break;
            case 67: // 删除项目
                toRequestData_delProject(objArr[0]);
                break;
            case 86: // 获取项目分组
                toRequestData_getProjectGroupList(objArr[0]);
                break;
        }
    }

    /**
     * Builds the trade filter list from the first successful reply only. Entries with an empty
     * name are skipped, and each kept entry adds its name and id to the parallel arrays in the
     * same order, so appendSortData can pair them by index. The label then shows the row at the
     * saved position when that position is in range.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void toRequestData_getBusinessStatus(Object response) {
        BaseInfo baseInfo = (BaseInfo) response;
        if (baseInfo.code == 0) {
            if (!tradeStatusList.isEmpty()) {
                return;
            }
            List<BusinessInfo> dataInfoList = (List<BusinessInfo>) baseInfo.data;
            if (!EmptyUtil.isEmpty(dataInfoList)) {
                for (int i = 0; i < dataInfoList.size(); i++) {
                    if (!EmptyUtil.isEmpty(dataInfoList.get(i).viewName)) {
                        tradeArr = StringUtils.insert(tradeArr, dataInfoList.get(i).viewName);
                        tradeDescArr = StringUtils.insert(tradeDescArr, dataInfoList.get(i).id + "");
                    }
                }
                appendSortData(tradeArr, tradeDescArr, tradeStatusList);
            }

            if (!tradeStatusList.isEmpty()) {
                int position = SharedPrefrenceUtils.getInteger("tradeSelectIndexPosition", 0);
                if (position >= 0 && position < tradeStatusList.size()) {
                    tvAllTrade.setText(tradeStatusList.get(position).getName());
                }
            }

        } else {
            showToast(EmptyUtils.isEmpty(baseInfo.message) ? baseInfo.errorMessage : baseInfo.message);
        }
    }


    /**
     * Same handling as the trade filter, using itemTypeName and the "typeSelectIndexPosition" key.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void toRequestData_getTypeStatus(Object response) {
        BaseInfo baseInfo = (BaseInfo) response;
        if (baseInfo.code == 0) {
            if (!typeStatusList.isEmpty()) {
                return;
            }
            List<ItemTypeInfo> dataInfoList = (List<ItemTypeInfo>) baseInfo.data;
            if (!EmptyUtil.isEmpty(dataInfoList)) {
                for (int index = 0; index < dataInfoList.size(); index++) {
                    if (!EmptyUtil.isEmpty(dataInfoList.get(index).itemTypeName)) {
                        typeArr = StringUtils.insert(typeArr, dataInfoList.get(index).itemTypeName);
                        typeDescArr = StringUtils.insert(typeDescArr, dataInfoList.get(index).id + "");
                    }
                }
                appendSortData(typeArr, typeDescArr, typeStatusList);
            }

            if (!typeStatusList.isEmpty()) {
                int position = SharedPrefrenceUtils.getInteger("typeSelectIndexPosition", 0);
                if (position >= 0 && position < typeStatusList.size()) {
                    tvAllType.setText(typeStatusList.get(position).getName());

                }
            }

        } else {
            showToast(EmptyUtils.isEmpty(baseInfo.message) ? baseInfo.errorMessage : baseInfo.message);
        }
    }

    /**
     * Writes each status count into its tab. For owners, a zero total while isDelete is set marks
     * the account as having no project and restarts the main activity with the delete flag, while
     * a non-zero total clears isDelete and switches the empty view to a plain no-data message.
     * Non-owners always get the plain message.
     */
    private void toRequestData_getStatusStatistice(Object response) {
        BaseInfo baseInfo = (BaseInfo) response;
        if (baseInfo.code == 0) {
            StatusStatisticsInfo dataInfo = (StatusStatisticsInfo) baseInfo.data;
            allCount = dataInfo.allCount;
            tvAllState.setText(getString(R.string.is_china_12) + dataInfo.allCount);
            tvNormalState.setText(getString(R.string.is_china_13) + dataInfo.normalCount);
            tvOfflineState.setText(getString(R.string.is_china_14) + dataInfo.offlineCount);
            tvAlarmState.setText(getString(R.string.gao_jin) + dataInfo.alarmCount);
            tvWarnState.setText(getString(R.string.is_china_16) + dataInfo.warnCount);
            if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                if (allCount == 0) {
                    if (isDelete) {
                        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, true);
                        Intent intent = new Intent(requireActivity(), NewMainActivity.class);
                        intent.putExtra(IntentConfig.IS_DELETE, true);
                        requireActivity().startActivity(intent);
                    }
                } else {
                    isDelete = false;
                    tvNoDataTitle.setText(getString(R.string.no_data));
                    tvNoDataContent.setVisibility(View.GONE);
                    tvCreateProject.setVisibility(View.GONE);
                }
            } else {
                tvNoDataTitle.setText(getString(R.string.no_data));
                tvNoDataContent.setVisibility(View.GONE);
                tvCreateProject.setVisibility(View.GONE);
            }
        } else {
            showToast(EmptyUtils.isEmpty(baseInfo.message) ? baseInfo.errorMessage : baseInfo.message);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void toRequestData_delProject(Object response) {
        BaseInfo baseInfo = (BaseInfo) response;
        if (baseInfo.code == 0) {
            showToast(getString(R.string.del_yes));
            // isDelete stays true until a count response with projects arrives. A zero count for an
            // owner before then triggers the redirect in toRequestData_getStatusStatistice.
            isDelete = true;
            // When mPosition is no longer a valid index, the local removal and the reload are both
            // skipped.
            if (mPosition >= 0 && mPosition < mData.size()) {
                mData.remove(mPosition);
                mAdapter.setDataListType(mData, mType);
                mAdapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(getEditView(etSearchName))) {
                    etSearchName.setText("");
                }
                // The row is removed locally first, then onResume reloads the counts and the list
                // from the server.
                onResume();
            }
        } else {
            showToast(EmptyUtils.isEmpty(baseInfo.message) ? baseInfo.errorMessage : baseInfo.message);
        }
    }

    /**
     * An empty group list sets parentId to "", so the list and count requests use bigInteger;
     * otherwise the first group's id is used. A null or empty data object leaves parentId
     * unchanged. The id is saved under "GroupId" before the counts and the first page are
     * requested.
     */
    private void toRequestData_getProjectGroupList(Object response) {
        BaseInfo baseInfo = (BaseInfo) response;
        if (baseInfo.code == 0) {
            GroupListOfCreateInfo dataInfo = (GroupListOfCreateInfo) baseInfo.data;
            if (!EmptyUtil.isEmpty(dataInfo)) {
                if (EmptyUtil.isEmpty(dataInfo.groups)) {
                    parentId = "";
                } else {
                    parentId = ((GroupListOfCreateInfo) baseInfo.data).groups.get(0).id;
                }

            }
            SharedPrefrenceUtils.saveString("GroupId", parentId);
            mPresenter.getData(mContext, 65, parentId, tradeSelectIndex, typeSelectIndex);
            initRequestData(getEditView(etSearchName), tradeSelectIndex, typeSelectIndex, statusSelectIndex);

        } else {
            showToast(EmptyUtils.isEmpty(baseInfo.message) ? baseInfo.errorMessage : baseInfo.message);
        }

    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onDataBackWithLoadType(int requestCode, int loadType, Object... objArr) {
        // Stops the refresh or load-more indicator that matches the load type; any other load type
        // stops neither.
        if (loadType == 10010) {
            mRefreshLayout.finishRefresh();
        } else if (loadType == 10000) {
            mRefreshLayout.finishLoadMore();
        }
        switch (requestCode) {
            case 66: // 用户是 管理员/本用户
            case 221: // 用户是 普通用户。但有项目
                BaseInfo baseInfo = (BaseInfo) objArr[0];
                if (baseInfo.code == 0) {
                    ProjectParamsInfo dataInfo = (ProjectParamsInfo) baseInfo.data;
                    if (!EmptyUtil.isEmpty(dataInfo)) {
                        // A total of 0 swaps the list for the empty view even if records are
                        // present.
                        if (dataInfo.total == 0) {
                            recyclerView.setVisibility(View.GONE);
                            clNoDataLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            clNoDataLayout.setVisibility(View.GONE);
                        }
                        List<ProjectParamsInfo.RecordsBean> recordsInfoList = dataInfo.records;
                        // An empty records page leaves the current rows untouched. Non-empty
                        // records replace the rows on refresh, on initial loads and in trial mode,
                        // and are appended on load-more.
                        if (!EmptyUtil.isEmpty(recordsInfoList)) {
                            if (loadType == 10010) {
                                mData.clear();
                            } else if (loadType == 10000) {
                                if (IS_TRIAL_CODE) {
                                    mData.clear();
                                }
                            } else {
                                mData.clear();
                            }
                            mData.addAll(recordsInfoList);
                            mAdapter.setDataListType(mData, mType);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A failed list reply hides the list, shows the empty view and toasts the
                    // server message, or the error message when that is empty.
                    recyclerView.setVisibility(View.GONE);
                    clNoDataLayout.setVisibility(View.VISIBLE);
                    showToast(EmptyUtils.isEmpty(baseInfo.message) ? baseInfo.errorMessage : baseInfo.message);
                }
                break;
            default:
                break;
        }

    }

    /**
     * The layout button toggles mType and rebuilds the adapter; the filter rows open their popups;
     * the status tabs map to status codes "", "1", "0", "4" and "7" at tab positions 0 to 4.
     */
    @OnClick({R.id.ll_all_trade, R.id.ll_all_type, R.id.ll_project_grouping, R.id.iv_cut_layout,
            R.id.tv_all_state, R.id.tv_normal_state, R.id.tv_offline_state, R.id.tv_alarm_state, R.id.tv_warn_state
    })
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_cut_layout) {
            if (mType == 0) {
                mType = 1;
                ivCutLayout.setImageResource(R.mipmap.icon_cut_small);
            } else {
                mType = 0;
                ivCutLayout.setImageResource(R.mipmap.icon_cut_big);
            }
            setToAdapter();
        } else {
            switch (view.getId()) {
                case R.id.ll_all_trade:
                    toStatePacket("0", tvAllTrade);
                    break;
                case R.id.ll_all_type:
                    toStatePacket("1", tvAllType);
                    break;
                case R.id.tv_all_state:
                    toDeviceStatus("", 0);
                    break;
                case R.id.tv_normal_state:
                    toDeviceStatus("1", 1);
                    break;
                case R.id.tv_offline_state:
                    toDeviceStatus("0", 2);
                    break;
                case R.id.tv_alarm_state:
                    toDeviceStatus("4", 3);
                    break;
                case R.id.tv_warn_state:
                    toDeviceStatus("7", 4);
                    break;
            }
        }
    }

    /**
     * Records which filter is open and its current label, colors the label, turns the arrow and
     * forces a new popup to be built.
     */
    private void toStatePacket(String index, TextView tv) {
        typeIndex = index;
        tvTypeIndex = tv.getText().toString().trim();
        tv.setTextColor(mContext.getColor(R.color.calmeto_green_primary50));
        setAnimationRote();
        spinnerPopwindow = null;
        showPopupWindow();
    }

    /**
     * Applies the chosen status to both styling helpers, then reloads page 1 keeping the search
     * text and the other filters.
     */
    private void toDeviceStatus(String index, int position) {
        statusSelectIndex = index;
        setTextViewColor(statusSelectIndex);
        updateTabSelection(position);
        initRequestData(getEditView(etSearchName), tradeSelectIndex, typeSelectIndex, statusSelectIndex);
    }

    /**
     * Greys all five tabs, then colors the one matching the status code; an empty or unknown code
     * colors the all tab.
     */
    private void setTextViewColor(String statusSelectIndex) {
        tvAllState.setTextColor(mContext.getColor(R.color.calmeto_green_primary_neutral_variant30));
        tvNormalState.setTextColor(mContext.getColor(R.color.calmeto_green_primary_neutral_variant30));
        tvOfflineState.setTextColor(mContext.getColor(R.color.calmeto_green_primary_neutral_variant30));
        tvAlarmState.setTextColor(mContext.getColor(R.color.calmeto_green_primary_neutral_variant30));
        tvWarnState.setTextColor(mContext.getColor(R.color.calmeto_green_primary_neutral_variant30));
        switch (statusSelectIndex) {
            case "1":
                tvNormalState.setTextColor(mContext.getColor(R.color.calmeto_green_primary50));
                break;
            case "0":
                tvOfflineState.setTextColor(mContext.getColor(R.color.calmeto_green_primary50));
                break;
            case "4":
                tvAlarmState.setTextColor(mContext.getColor(R.color.calmeto_green_primary50));
                break;
            case "7":
                tvWarnState.setTextColor(mContext.getColor(R.color.calmeto_green_primary50));
                break;
            default:
                tvAllState.setTextColor(mContext.getColor(R.color.calmeto_green_primary50));
                break;
        }
    }


    /**
     * Appends one Popbean per entry, with arr[i] as name and descArr[i] as desc, and marks only
     * the first as selected; descArr must be at least as long as arr, or descArr[i] throws.
     */
    private void appendSortData(String[] arr, String[] descArr, List<Popbean> statusList) {
        Popbean popbean;
        for (int i = 0; i < arr.length; i++) {
            popbean = new Popbean();
            popbean.setName(arr[i]);
            popbean.setDesc(descArr[i]);
            if (i == 0) {
                popbean.setSelect(true);
            } else {
                popbean.setSelect(false);
            }
            statusList.add(popbean);
        }
    }

    /**
     * Handles a popup row: dismisses the popup, saves the row position under the key of the open
     * filter so the label can be restored, and stores the row's id as that filter's value. It then
     * reloads the first page and the counts and shows the row's name.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            spinnerPopwindow.dismiss();
            List<Popbean> dataList = null;
            TextView tv = null;
            if ("0".equals(typeIndex)) {
                dataList = tradeStatusList;
                tv = tvAllTrade;
            } else if ("1".equals(typeIndex)) {
                dataList = typeStatusList;
                tv = tvAllType;
            }


            spinnerPopwindow.setCurrentItem(position);
            if (dataList != null) {
                try {
                    // Positions past the end of the list are ignored, and any exception during the
                    // reload is only printed.
                    if (position < dataList.size()) {
                        // 区分是按行业筛选还是按项目类别筛选
                        if ("0".equals(typeIndex)) {
                            SharedPrefrenceUtils.saveInteger("tradeSelectIndexPosition", position);
                            tradeSelectIndex = dataList.get(position).getDesc();
                        } else if ("1".equals(typeIndex)) {
                            SharedPrefrenceUtils.saveInteger("typeSelectIndexPosition", position);
                            typeSelectIndex = dataList.get(position).getDesc();
                        }
                        initRequestData(getEditView(etSearchName), tradeSelectIndex, typeSelectIndex, statusSelectIndex);
                        // The counts use the same group fallback as the owner list request,
                        // bigInteger when parentId is empty.
                        mPresenter.getData(mContext, 65, StringUtils.isEmpty(parentId) ? bigInteger : parentId, tradeSelectIndex, typeSelectIndex);
                        tv.setText(dataList.get(position).getName());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };


    /**
     * 收到项目或设备变更事件时刷新列表
     */
    @Subscribe
    public void onEventRefresh(MessageEvent messageEvent) {
        String str = messageEvent.getMessage();
        // Any of these messages reloads everything through onResume; other messages are ignored.
        switch (str) {
            case "delete_device_succeed":
            case "add_project_succeed":
            case "modify_picture_succeed":
            case "delete_project_succeed":
            case "is_device_or_project":
                onResume();
                break;
        }

    }

    /**
     * Unregisters from EventBus and drops the saved filter positions, so a new instance restores
     * position 0, the getInteger default, for both labels.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        SharedPrefrenceUtils.clear("tradeSelectIndexPosition");
        SharedPrefrenceUtils.clear("typeSelectIndexPosition");

    }

}
