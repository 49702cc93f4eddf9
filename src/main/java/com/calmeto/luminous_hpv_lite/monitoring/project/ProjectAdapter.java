/*
 * Shows a list of project records in a RecyclerView as either big or small cards, with one layout
 * for the whole list chosen by mType: 0 selects the big card and any other value the small one.
 * The constructor or setDataListType supplies the list and the type, and setDataListType also
 * calls notifyDataSetChanged so every row is rebound. onCreateViewHolder inflates the layout for
 * mType, and onBindViewHolder hands off to setBigHolder or setSmallHolder. Those apply the skin,
 * copy one record's counts into shared text fields, write them into the holder and attach
 * whichever click listeners are set. Listeners are read at bind time, so a listener set after rows
 * are bound reaches only rows bound later.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.util.BitmapUtil;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.selrivia.datalibrary.ProjectParamsInfo;
import com.mivovex.utils.newAdd.GlideUtil;

import java.util.ArrayList;

public class ProjectAdapter extends RecyclerView.Adapter {
    /**
     * Backing list read by getItemCount and the bind methods. It must be non-null, because
     * getItemCount calls size() on it directly.
     */
    private ArrayList<ProjectParamsInfo.RecordsBean> dataList;
    private Context mContext;

    /**
     * Layout selector for all rows: 0 means big cards, anything else means small cards.
     */
    private int mType;
    int itemBusinessId = 1;
    String itemBusinessIdName = "";
    int mTradeType = 0;
    String mTradeTypeName = "";
    String mDeviceNum = "";
    int mDataType = 0;

    /**
     * Scratch texts for the four stat slots, shared by all rows. Each bind reassigns the label and
     * count of slots one, two and four before writing them, so those values never carry over from
     * another row. The bind methods never assign the unit fields or slot three, so they keep ""
     * and setText clears those views.
     */
    String mOne = "";
    String mOneNum = "";
    String mOneUnit = "";
    String mTwo = "";
    String mTwoNum = "";
    String mTwoUnit = "";
    String mThree = "";
    String mThreeNum = "";
    String mThreeUnit = "";
    String mFour = "";
    String mFourNum = "";
    String mFourUnit = "";

    /**
     * Replaces the list and the layout type together and rebinds every row. The field refers to
     * the caller's list object, so later changes the caller makes to it show up only after another
     * notify call.
     */
    public void setDataListType(ArrayList<ProjectParamsInfo.RecordsBean> mDataList, int mType) {
        this.dataList = mDataList;
        this.mType = mType;
        notifyDataSetChanged();
    }

    /**
     * No copy is made: the adapter reads the caller's list directly.
     */
    public ProjectAdapter(Context context, ArrayList<ProjectParamsInfo.RecordsBean> data, int mType) {
        this.mContext = context;
        this.dataList = data;
        this.mType = mType;
    }

    // The layout type decides the holder class, so recycled holders must be keyed by it
    @Override
    public int getItemViewType(int position) {
        return mType;
    }

    /**
     * Branches on mType instead of viewType; both hold the same value because getItemViewType
     * returns mType. Inflating with attachToRoot false lets RecyclerView add the row itself, while
     * the parent's layout params still apply.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (mType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_project_big_layout, parent, false);
            viewHolder = new BigViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_project_small_layout, parent, false);
            viewHolder = new SmallViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * The cast must match the holder created in onCreateViewHolder. Both methods branch on mType,
     * which is also the view type, so RecyclerView never hands a big holder to the small bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mType == 0) {
            setBigHolder((BigViewHolder) holder, position);
        } else {
            setSmallHolder((SmallViewHolder) holder, position);
        }
    }

    /**
     * Fills one big card from dataList.get(position). The skin is applied first, then visibility,
     * then texts and colors, then listeners. Every property is set on each call, because the
     * holder may have shown another record before.
     */
    private void setBigHolder(BigViewHolder holder, int position) {
        updateBigItemBgSkin(holder);
        ProjectParamsInfo.RecordsBean info=dataList.get(position);
        GlideUtil.loadImage(holder.ivDevice, BitmapUtil.getImgUrl(info.img), R.drawable.bg_item_small);
        // Set in both directions, because a recycled holder could still show the overlay from a
        // selected record.
        holder.clCoverageLayout.setVisibility(info.selected ? View.VISIBLE : View.GONE);
        // mDataType copies the status for the switch below; between binds these shared fields hold
        // only the last bound record's values.
        mDataType= info.status;
        mTradeType=info.itemType;
        mTradeTypeName=info.itemTypeName;
        mDeviceNum=info.deviceCount+"";
        // Slot three and the unit labels of slots one, two and four are hidden on every bind; slot
        // three's texts are still written below but stay invisible.
        holder.llThree.setVisibility(View.GONE);
        holder.tvOneUnit.setVisibility(View.GONE);
        holder.tvTwoUnit.setVisibility(View.GONE);
        holder.tvFourUnit.setVisibility(View.GONE);
        mOne = mContext.getString(R.string.zai_xian_device);
        // Counts become strings by concatenation; for example, deviceOnline 12 gives "12".
        mOneNum = info.deviceOnline + "";
        holder.tvOneUnit.setVisibility(View.GONE);
        mTwo = mContext.getString(R.string.gao_jin_device);
        mTwoNum = info.deviceWarning + "";
        holder.tvTwoUnit.setVisibility(View.GONE);
        mFour = mContext.getString(R.string.li_xian_device);
        mFourNum = info.deviceOffline+"";

        holder.tvTrade.setText(mTradeTypeName);
        holder.tvDeviceNum.setText(mDeviceNum);
        holder.tvProjectName.setText(info.itemName);
        // The prefix string is followed by the address, or by "--" when
        // EmptyUtils.isEmpty(info.address) is true.
        holder.tvAddress.setText(mContext.getString(R.string.is_china_124)+((EmptyUtils.isEmpty(info.address))?"--":info.address));
        holder.tvNavigation.setText(mContext.getString(R.string.is_china_123));
        holder.tvOne.setText(mOne);
        holder.tvOneNum.setText(mOneNum);
        holder.tvOneUnit.setText(mOneUnit);
        holder.tvTwo.setText(mTwo);
        // 告警数不等于零时，字体变为红色
        if(!mTwoNum.equals("0")){
            holder.tvTwoNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_DD3730));
        }else {
            // The neutral color is set explicitly, because a recycled holder may still carry the
            // red from a row with warnings. The test is on the string: deviceWarning 0 gives "0"
            // and the neutral color, while 3 gives "3" and red.
            holder.tvTwoNum.setTextColor(ContextCompat.getColor(mContext, R.color.calmeto_green_primary_neutral10));
        }
        holder.tvTwoNum.setText(mTwoNum);
        holder.tvTwoUnit.setText(mTwoUnit);
        holder.tvThree.setText(mThree);
        holder.tvThreeNum.setText(mThreeNum);
        holder.tvThreeUnit.setText(mThreeUnit);
        holder.tvFour.setText(mFour);
        holder.tvFourNum.setText(mFourNum);
        holder.tvFourUnit.setText(mFourUnit);

        // The status picks the badge text and background: 0 gets the offline drawable, 1 and 3 the
        // normal one, 4 and 5 the alarms one, and 7 the remind one. A status with no case, such as
        // 2 or 6, leaves tvType as the last bind left it.
        switch (mDataType) {
            case 0:
                holder.tvType.setText(mContext.getString(R.string.is_china_14));
                holder.tvType.setBackgroundResource(R.drawable.bg_offline_status);
                break;
            case 1:
                holder.tvType.setText(mContext.getString(R.string.is_china_13));
                holder.tvType.setBackgroundResource(R.drawable.bg_normal_status);
                break;
            case 3:
                holder.tvType.setText(mContext.getString(R.string.is_china_17));
                holder.tvType.setBackgroundResource(R.drawable.bg_normal_status);
                break;
            case 4:
                holder.tvType.setText(mContext.getString(R.string.bao_jing));
                holder.tvType.setBackgroundResource(R.drawable.bg_alarms_status);
                break;
            case 5:
                holder.tvType.setText(mContext.getString(R.string.is_china_18));
                holder.tvType.setBackgroundResource(R.drawable.bg_alarms_status);
                break;
            case 7:
                holder.tvType.setText(mContext.getString(R.string.is_china_16));
                holder.tvType.setBackgroundResource(R.drawable.bg_remind_status);
                break;

        }

        // A listener is attached only when it has been set. Each lambda captures position as of
        // this bind, together with this holder's cover layout, and passes both to the callback.
        if (mOnBigItemClickLitener != null) {
            holder.clAllProject.setOnClickListener(v -> mOnBigItemClickLitener.onBigItemClick(holder.clCoverageLayout, position));

            // Returning false leaves the long press unconsumed, so Android also delivers the
            // regular click when the touch ends, and the item click callback runs after the
            // long-click one.
            holder.clAllProject.setOnLongClickListener(v -> {
                mOnBigItemClickLitener.onBigItemLongClick(holder.clCoverageLayout, position);
                return false;
            });
        }

        if (mOnBigCoverageLayoutClickLitener != null) {
            holder.clCoverageLayout.setOnClickListener(view -> mOnBigCoverageLayoutClickLitener.onBigItemClick(holder.clCoverageLayout, position));
        }

        if (mOnBigDeleteClickLitener != null) {
            holder.tvDelete.setOnClickListener(view -> mOnBigDeleteClickLitener.onBigItemClick(holder.clCoverageLayout, holder.tvDelete, position));
        }

        // Navigation exists only in the big layout, so this listener has no small counterpart.
        if (mOnBigNavigationClickLitener != null) {
            holder.tvNavigation.setOnClickListener(view -> mOnBigNavigationClickLitener.onBigItemClick(holder.rlAllLayoutNavigation, holder.tvNavigation, position));
        }
    }

    /**
     * Fills one small card the same way setBigHolder does, but without address or navigation text
     * and with a shorter status mapping.
     */
    private void setSmallHolder(SmallViewHolder holder, int position) {
        updateSmallItemBgSkin(holder);
        ProjectParamsInfo.RecordsBean info=dataList.get(position);
        GlideUtil.loadImage(holder.ivDevice, BitmapUtil.getImgUrl(info.img), R.drawable.bg_item_small);
        holder.clCoverageLayout.setVisibility(info.selected ? View.VISIBLE : View.GONE);
        mDataType= info.status;
        mTradeType=info.itemType;
        mTradeTypeName=info.itemTypeName;
        mDeviceNum=info.deviceCount+"";
        holder.llThree.setVisibility(View.GONE);
        holder.tvOneUnit.setVisibility(View.GONE);
        holder.tvTwoUnit.setVisibility(View.GONE);
        holder.tvFourUnit.setVisibility(View.GONE);
        mOne = mContext.getString(R.string.zai_xian_device);
        mOneNum = info.deviceOnline + "";
        mTwo = mContext.getString(R.string.gao_jin_device);
        mTwoNum = info.deviceWarning + "";
        mFour = mContext.getString(R.string.li_xian_device);
        mFourNum = info.deviceOffline+"";

        holder.tvTrade.setText(mTradeTypeName);
        holder.tvDeviceNum.setText(mDeviceNum);
        holder.tvProjectName.setText(info.itemName);
        holder.tvOne.setText(mOne);
        holder.tvOneNum.setText(mOneNum);
        holder.tvOneUnit.setText(mOneUnit);
        holder.tvTwo.setText(mTwo);
        // 告警数不等于零时，字体变为红色
        if(!mTwoNum.equals("0")){
            holder.tvTwoNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_DD3730));
        }else {
            holder.tvTwoNum.setTextColor(ContextCompat.getColor(mContext, R.color.calmeto_green_primary_neutral10));
        }
        holder.tvTwoNum.setText(mTwoNum);
        holder.tvTwoUnit.setText(mTwoUnit);
        holder.tvThree.setText(mThree);
        holder.tvThreeNum.setText(mThreeNum);
        holder.tvThreeUnit.setText(mThreeUnit);
        holder.tvFour.setText(mFour);
        holder.tvFourNum.setText(mFourNum);
        holder.tvFourUnit.setText(mFourUnit);

        // Small cards map only statuses 0, 1, 4 and 7. Status 4 uses is_china_15 here instead of
        // bao_jing, and statuses 3 and 5, which the big card shows, leave tvType unchanged.
        switch (mDataType) {
            case 0:
                holder.tvType.setText(mContext.getString(R.string.is_china_14));
                holder.tvType.setBackgroundResource(R.drawable.bg_offline_status);
                break;
            case 1:
                holder.tvType.setText(mContext.getString(R.string.is_china_13));
                holder.tvType.setBackgroundResource(R.drawable.bg_normal_status);
                break;
            case 4:
                holder.tvType.setText(mContext.getString(R.string.is_china_15));
                holder.tvType.setBackgroundResource(R.drawable.bg_alarms_status);
                break;
            case 7:
                holder.tvType.setText(mContext.getString(R.string.is_china_16));
                holder.tvType.setBackgroundResource(R.drawable.bg_remind_status);
                break;

        }

        if (mOnSmallItemClickLitener != null) {
            holder.clAllProject.setOnClickListener(v -> mOnSmallItemClickLitener.onSmallItemClick(holder.clCoverageLayout, position));

            holder.clAllProject.setOnLongClickListener(v -> {
                mOnSmallItemClickLitener.onSmallItemLongClick(holder.clCoverageLayout, position);
                return false;
            });
        }

        if (mOnSmallCoverageLayoutClickLitener != null) {
            holder.clCoverageLayout.setOnClickListener(view -> mOnSmallCoverageLayoutClickLitener.onSmallItemClick(holder.clCoverageLayout, position));
        }

        if (mOnSmallDeleteClickLitener != null) {
            holder.tvDelete.setOnClickListener(view -> mOnSmallDeleteClickLitener.onSmallItemClick(holder.clCoverageLayout, holder.tvDelete, position));
        }
    }

    /**
     * Assigns skin attributes per view, so their colors follow the current QMUI skin. The card and
     * the label views get Item_bg as background and Outline as text color, and the count views get
     * On_surface. Each builder is taken from QMUI's pool with acquire and given back with release
     * once every view has received its value.
     */
    private void updateBigItemBgSkin(BigViewHolder holder) {
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        builder.background(R.attr.Item_bg);
        builder.textColor(R.attr.Outline);
        QMUISkinHelper.setSkinValue(holder.clAllProject, builder);
        QMUISkinHelper.setSkinValue(holder.tvOne, builder);
        QMUISkinHelper.setSkinValue(holder.tvOneUnit, builder);
        QMUISkinHelper.setSkinValue(holder.tvTwo, builder);
        QMUISkinHelper.setSkinValue(holder.tvTwoUnit, builder);
        QMUISkinHelper.setSkinValue(holder.tvThree, builder);
        QMUISkinHelper.setSkinValue(holder.tvThreeUnit, builder);
        QMUISkinHelper.setSkinValue(holder.tvFour, builder);
        QMUISkinHelper.setSkinValue(holder.tvFour, builder);

        builder.release();

        // A second builder lets the counts get only a text color, without the card background.
        QMUISkinValueBuilder builder3 = QMUISkinValueBuilder.acquire();
        builder3.textColor(R.attr.On_surface);
        QMUISkinHelper.setSkinValue(holder.tvOneNum, builder3);
        QMUISkinHelper.setSkinValue(holder.tvTwoNum, builder3);
        QMUISkinHelper.setSkinValue(holder.tvThreeNum, builder3);
        QMUISkinHelper.setSkinValue(holder.tvFourNum, builder3);

        builder3.release();
    }

    /**
     * Works like updateBigItemBgSkin, except that the first builder sets no background and
     * tvProjectName joins the counts in using On_surface.
     */
    private void updateSmallItemBgSkin(SmallViewHolder holder) {
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        builder.textColor(R.attr.Outline);
        QMUISkinHelper.setSkinValue(holder.clAllProject, builder);
        QMUISkinHelper.setSkinValue(holder.tvOne, builder);
        QMUISkinHelper.setSkinValue(holder.tvOneUnit, builder);
        QMUISkinHelper.setSkinValue(holder.tvTwo, builder);
        QMUISkinHelper.setSkinValue(holder.tvTwoUnit, builder);
        QMUISkinHelper.setSkinValue(holder.tvThree, builder);
        QMUISkinHelper.setSkinValue(holder.tvThreeUnit, builder);
        QMUISkinHelper.setSkinValue(holder.tvFour, builder);
        QMUISkinHelper.setSkinValue(holder.tvFour, builder);

        builder.release();

        QMUISkinValueBuilder builder2 = QMUISkinValueBuilder.acquire();
        builder2.textColor(R.attr.On_surface);
        QMUISkinHelper.setSkinValue(holder.tvProjectName, builder2);
        QMUISkinHelper.setSkinValue(holder.tvOneNum, builder2);
        QMUISkinHelper.setSkinValue(holder.tvTwoNum, builder2);
        QMUISkinHelper.setSkinValue(holder.tvThreeNum, builder2);
        QMUISkinHelper.setSkinValue(holder.tvFourNum, builder2);

        builder2.release();
    }

    /**
     * Throws NullPointerException if the list was set to null.
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class BigViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_all_project)
        ConstraintLayout clAllProject;
        @BindView(R.id.rl_top_layout)
        RelativeLayout rlTopLayout;
        @BindView(R.id.iv_device)
        ImageView ivDevice;
        @BindView(R.id.tv_trade)
        TextView tvTrade;
        @BindView(R.id.tv_device_num)
        TextView tvDeviceNum;
        @BindView(R.id.rl_navigation_all_layout)
        RelativeLayout rlAllLayoutNavigation;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_project_name)
        TextView tvProjectName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_navigation)
        TextView tvNavigation;
        @BindView(R.id.ll_one)
        LinearLayout llOne;
        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.tv_one_num)
        TextView tvOneNum;
        @BindView(R.id.tv_one_unit)
        TextView tvOneUnit;
        @BindView(R.id.ll_two)
        LinearLayout llTwo;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.tv_two_num)
        TextView tvTwoNum;
        @BindView(R.id.tv_two_unit)
        TextView tvTwoUnit;
        @BindView(R.id.ll_three)
        LinearLayout llThree;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.tv_three_num)
        TextView tvThreeNum;
        @BindView(R.id.tv_three_unit)
        TextView tvThreeUnit;
        @BindView(R.id.ll_four)
        LinearLayout llFour;
        @BindView(R.id.tv_four)
        TextView tvFour;
        @BindView(R.id.tv_four_num)
        TextView tvFourNum;
        @BindView(R.id.tv_four_unit)
        TextView tvFourUnit;
        @BindView(R.id.cl_coverage)
        ConstraintLayout clCoverageLayout;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        BigViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for big cards; a null field means the matching view gets no listener on bind.
     */
    public OnBigRecyclerItemClickListener mOnBigItemClickLitener;
    public OnBigCoverageLayoutClickListener mOnBigCoverageLayoutClickLitener;
    public OnBigFollowClickListener mOnBigFollowClickLitener;
    public OnBigDeleteClickListener mOnBigDeleteClickLitener;
    public OnBigNavigationClickListener mOnBigNavigationClickLitener;

    public void setBigRecyclerItemClickListener(OnBigRecyclerItemClickListener mOnBigItemClickLitener) {
        this.mOnBigItemClickLitener = mOnBigItemClickLitener;
    }

    public void setBigCoverageLayoutClickListener(OnBigCoverageLayoutClickListener mOnBigCoverageLayoutClickLitener) {
        this.mOnBigCoverageLayoutClickLitener = mOnBigCoverageLayoutClickLitener;
    }

    public void setBigFollowClickListener(OnBigFollowClickListener mOnBigFollowClickLitener) {
        this.mOnBigFollowClickLitener = mOnBigFollowClickLitener;
    }

    public void setBigDeleteClickListener(OnBigDeleteClickListener mOnBigDeleteClickLitener) {
        this.mOnBigDeleteClickLitener = mOnBigDeleteClickLitener;
    }

    public void setBigNavigationClickListener(OnBigNavigationClickListener mOnBigNavigationClickLitener) {
        this.mOnBigNavigationClickLitener = mOnBigNavigationClickLitener;
    }

    /**
     * Row tap and long-press callbacks. Both receive the row's cl_coverage view and the position
     * captured at bind time.
     */
    public interface OnBigRecyclerItemClickListener {
        void onBigItemClick(ConstraintLayout coverageLayout, int position);

        void onBigItemLongClick(ConstraintLayout coverageLayout, int position);
    }

    public interface OnBigCoverageLayoutClickListener {
        void onBigItemClick(ConstraintLayout coverageLayout, int position);
    }

    public interface OnBigFollowClickListener {
        void onBigItemClick(ConstraintLayout coverageLayout, TextView follow, int position);
    }

    public interface OnBigDeleteClickListener {
        void onBigItemClick(ConstraintLayout coverageLayout, TextView delete, int position);
    }

    /**
     * Receives the navigation row and its text view instead of the cover layout.
     */
    public interface OnBigNavigationClickListener {
        void onBigItemClick(RelativeLayout rl_navigation, TextView tv_navigation, int position);
    }

    /**
     * Holder for item_project_small_layout, bound through
     * ProjectAdapter$SmallViewHolder_ViewBinding; its rlTopLayout comes from rl_img rather than
     * rl_top_layout.
     */
    class SmallViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_all_project)
        ConstraintLayout clAllProject;
        @BindView(R.id.rl_img)
        RelativeLayout rlTopLayout;
        @BindView(R.id.iv_device)
        ImageView ivDevice;
        @BindView(R.id.tv_device_num)
        TextView tvDeviceNum;
        @BindView(R.id.tv_project_name)
        TextView tvProjectName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_trade)
        TextView tvTrade;
        @BindView(R.id.ll_one)
        LinearLayout llOne;
        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.tv_one_num)
        TextView tvOneNum;
        @BindView(R.id.tv_one_unit)
        TextView tvOneUnit;
        @BindView(R.id.ll_two)
        LinearLayout llTwo;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.tv_two_num)
        TextView tvTwoNum;
        @BindView(R.id.tv_two_unit)
        TextView tvTwoUnit;
        @BindView(R.id.ll_three)
        LinearLayout llThree;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.tv_three_num)
        TextView tvThreeNum;
        @BindView(R.id.tv_three_unit)
        TextView tvThreeUnit;
        @BindView(R.id.ll_four)
        LinearLayout llFour;
        @BindView(R.id.tv_four)
        TextView tvFour;
        @BindView(R.id.tv_four_num)
        TextView tvFourNum;
        @BindView(R.id.tv_four_unit)
        TextView tvFourUnit;
        @BindView(R.id.cl_coverage)
        ConstraintLayout clCoverageLayout;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        SmallViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Small-card callbacks, read at bind time like the big ones; the small layout has no
     * navigation listener.
     */
    public OnSmallRecyclerItemClickListener mOnSmallItemClickLitener;
    public OnSmallCoverageLayoutClickListener mOnSmallCoverageLayoutClickLitener;
    public OnSmallFollowClickListener mOnSmallFollowClickLitener;
    public OnSmallDeleteClickListener mOnSmallDeleteClickLitener;

    public void setSmallRecyclerItemClickListener(OnSmallRecyclerItemClickListener mOnSmallItemClickLitener) {
        this.mOnSmallItemClickLitener = mOnSmallItemClickLitener;
    }

    public void setSmallCoverageLayoutClickListener(OnSmallCoverageLayoutClickListener mOnSmallCoverageLayoutClickLitener) {
        this.mOnSmallCoverageLayoutClickLitener = mOnSmallCoverageLayoutClickLitener;
    }

    public void setSmallFollowClickListener(OnSmallFollowClickListener mOnSmallFollowClickLitener) {
        this.mOnSmallFollowClickLitener = mOnSmallFollowClickLitener;
    }

    public void setSmallDeleteClickListener(OnSmallDeleteClickListener mOnSmallDeleteClickLitener) {
        this.mOnSmallDeleteClickLitener = mOnSmallDeleteClickLitener;
    }

    /**
     * Same shape as the big row callbacks; setSmallHolder calls these with the captured position.
     */
    public interface OnSmallRecyclerItemClickListener {
        void onSmallItemClick(ConstraintLayout coverageLayout, int position);

        void onSmallItemLongClick(ConstraintLayout coverageLayout, int position);
    }

    public interface OnSmallCoverageLayoutClickListener {
        void onSmallItemClick(ConstraintLayout coverageLayout, int position);
    }

    public interface OnSmallFollowClickListener {
        void onSmallItemClick(ConstraintLayout coverageLayout, TextView follow, int position);
    }

    public interface OnSmallDeleteClickListener {
        void onSmallItemClick(ConstraintLayout coverageLayout, TextView delete, int position);
    }

}
