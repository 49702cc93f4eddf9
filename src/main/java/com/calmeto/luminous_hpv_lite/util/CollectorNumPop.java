/*
 * Shows a centred popup with up to five numbered slots and reports which slot the user taps. The
 * slot count comes from a CollectorLoad, and so do the per-slot occupancy flags. onCreate binds
 * the views, hides the rows beyond the count, and disables and greys every occupied row. Each tap
 * on a row first notifies the registered CollectorLoadNum listener with the slot number. It then
 * paints that row as selected and repaints every other free row within the count as unselected,
 * leaving occupied rows as onCreate styled them. The close icon and the yes button only dismiss,
 * so the chosen number reaches the caller solely through the listener.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.datalibrary.CollectorLoad;

/**
 * Slot numbers run from one to five and index devAddressStatus directly, so slot n's occupancy is
 * read as devAddressStatus.get(n), never get(n - 1); a true flag marks the slot as occupied.
 */
public class CollectorNumPop extends CenterPopupView{
    private Context context;
    /**
     * Supplies load, the number of slots offered, and devAddressStatus; both are read in onCreate
     * and again on every tap, so each tap sees whatever values the object holds at that moment.
     */
    private CollectorLoad collectorLoad;
    private CollectorLoad load;

    /**
     * Each slot n has a clickable row (the LinkLiner field), an icon and a number label, and the
     * code always restyles all three together so a row shows one of three looks: occupied,
     * selected or free.
     */
    @BindView(R.id.close_icon)
    ImageView closeIcon;
    @BindView(R.id.one_link_icon)
    ImageView oneLinkIcon;
    @BindView(R.id.one_link_num)
    TextView oneLinkNum;
    @BindView(R.id.one_link_liner)
    RelativeLayout oneLinkLiner;
    @BindView(R.id.two_link_icon)
    ImageView twoLinkIcon;
    @BindView(R.id.two_link_num)
    TextView twoLinkNum;
    @BindView(R.id.two_link_liner)
    RelativeLayout twoLinkLiner;
    @BindView(R.id.three_link_icon)
    ImageView threeLinkIcon;
    @BindView(R.id.three_link_num)
    TextView threeLinkNum;
    @BindView(R.id.three_link_liner)
    RelativeLayout threeLinkLiner;
    @BindView(R.id.four_link_icon)
    ImageView fourLinkIcon;
    @BindView(R.id.four_link_num)
    TextView fourLinkNum;
    @BindView(R.id.four_link_liner)
    RelativeLayout fourLinkLiner;
    @BindView(R.id.five_link_icon)
    ImageView fiveLinkIcon;
    @BindView(R.id.five_link_num)
    TextView fiveLinkNum;
    @BindView(R.id.five_link_liner)
    RelativeLayout fiveLinkLiner;
    /**
     * Confirm button; it only dismisses, because the selection was already sent when the row was
     * tapped.
     */
    @BindView(R.id.yes)
    TextView yes;
    /**
     * Hidden in onCreate whenever the count is three or less; no other member changes it.
     */
    @BindView(R.id.second_liner)
    LinearLayout secondLiner;

    /**
     * Keeps the CollectorLoad for onCreate and the click handler; it must be non-null, since both
     * dereference it without a check.
     */
    public CollectorNumPop(Context context, CollectorLoad collectorLoad) {
        super(context);
        this.context = context;
        this.collectorLoad = collectorLoad;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.collector_num_pop_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Fills the @BindView fields and wires the @OnClick handler; every field access below
        // depends on this running first.
        ButterKnife.bind(this);

        // For load 0 or a negative load this is the only change onCreate makes, since the switch
        // below matches no case and leaves all rows enabled and unstyled.
        if (collectorLoad.load <=3){
            secondLiner.setVisibility(View.GONE);
        }

        // Hide unused slots and grey out addresses that are already occupied
        switch (collectorLoad.load){
            // Five slots: every row stays visible, and each occupied row is disabled and gets the
            // collecotr_link icon, greyed text and a white background. A disabled view does not
            // deliver clicks, so onViewClicked never runs for an occupied row.
            case 5:
                if (collectorLoad.devAddressStatus.get(1)){
                    oneLinkLiner.setEnabled(false);
                    oneLinkIcon.setBackgroundResource(R.drawable.collecotr_link);
                    oneLinkNum.setTextColor(Color.parseColor("#BFC1C3"));
                    oneLinkLiner.setBackgroundResource(R.color.white);
                }
                if (collectorLoad.devAddressStatus.get(2)){
                    twoLinkLiner.setEnabled(false);
                    twoLinkIcon.setBackgroundResource(R.drawable.collecotr_link);
                    twoLinkNum.setTextColor(Color.parseColor("#BFC1C3"));
                    twoLinkLiner.setBackgroundResource(R.color.white);
                }
                if (collectorLoad.devAddressStatus.get(3)){
                    threeLinkLiner.setEnabled(false);
                    threeLinkIcon.setBackgroundResource(R.drawable.collecotr_link);
                    threeLinkNum.setTextColor(Color.parseColor("#BFC1C3"));
                    threeLinkLiner.setBackgroundResource(R.color.white);
                }
                if (collectorLoad.devAddressStatus.get(4)){
                    fourLinkLiner.setEnabled(false);
                    fourLinkIcon.setBackgroundResource(R.drawable.collecotr_link);
                    fourLinkNum.setTextColor(Color.parseColor("#BFC1C3"));
                    fourLinkLiner.setBackgroundResource(R.color.white);
                }
                if (collectorLoad.devAddressStatus.get(5)){
                    fiveLinkLiner.setEnabled(false);
                    fiveLinkIcon.setBackgroundResource(R.drawable.collecotr_link);
                    fiveLinkNum.setTextColor(Color.parseColor("#BFC1C3"));
                    fiveLinkLiner.setBackgroundResource(R.color.white);
                }
                break;
            // Four slots: row five is hidden and row four's margins are set to zero on all sides.
            // Rows one to four then get the same occupied styling as in case 5, and get(5) is
            // never read.
            case 4:
                fiveLinkLiner.setVisibility(View.GONE);
                MyUtil.setViewMargin(fourLinkLiner, 0, 0, 0, 0);
                if (collectorLoad.devAddressStatus.get(1)){
                    oneLinkLiner.setEnabled(false);
                    oneLinkIcon.setBackgroundResource(R.drawable.collecotr_link);
                    oneLinkNum.setTextColor(Color.parseColor("#BFC1C3"));
                    oneLinkLiner.setBackgroundResource(R.color.white);
                }
                if (collectorLoad.devAddressStatus.get(2)){
                    twoLinkLiner.setEnabled(false);
                    twoLinkIcon.setBackgroundResource(R.drawable.collecotr_link);
                    twoLinkNum.setTextColor(Color.parseColor("#BFC1C3"));
                    twoLinkLiner.setBackgroundResource(R.color.white);
                }
                if (collectorLoad.devAddressStatus.get(3)){
                    threeLinkLiner.setEnabled(false);
                    threeLinkIcon.setBackgroundResource(R.drawable.collecotr_link);
                    threeLinkNum.setTextColor(Color.parseColor("#BFC1C3"));
                    threeLinkLiner.setBackgroundResource(R.color.white);
                }
                if (collectorLoad.devAddressStatus.get(4)){
                    fourLinkLiner.setEnabled(false);
                    fourLinkIcon.setBackgroundResource(R.drawable.collecotr_link);
                    fourLinkNum.setTextColor(Color.parseColor("#BFC1C3"));
                    fourLinkLiner.setBackgroundResource(R.color.white);
                }
                break;
            // Three slots: no row is hidden or re-margined here, and only the flags for slots one
            // to three are read.
            case 3:
                if (collectorLoad.devAddressStatus.get(1)){
                    oneLinkLiner.setEnabled(false);
                    oneLinkIcon.setBackgroundResource(R.drawable.collecotr_link);
                    oneLinkNum.setTextColor(Color.parseColor("#BFC1C3"));
                    oneLinkLiner.setBackgroundResource(R.color.white);
                }
                if (collectorLoad.devAddressStatus.get(2)){
                    twoLinkLiner.setEnabled(false);
                    twoLinkIcon.setBackgroundResource(R.drawable.collecotr_link);
                    twoLinkNum.setTextColor(Color.parseColor("#BFC1C3"));
                    twoLinkLiner.setBackgroundResource(R.color.white);
                }
                if (collectorLoad.devAddressStatus.get(3)){
                    threeLinkLiner.setEnabled(false);
                    threeLinkIcon.setBackgroundResource(R.drawable.collecotr_link);
                    threeLinkNum.setTextColor(Color.parseColor("#BFC1C3"));
                    threeLinkLiner.setBackgroundResource(R.color.white);
                }
                break;
            // Two slots: row three is hidden and row two's margins are zeroed; only get(1) and
            // get(2) are read.
            case 2:
                threeLinkLiner.setVisibility(View.GONE);
                MyUtil.setViewMargin(twoLinkLiner, 0, 0, 0, 0);
                if (collectorLoad.devAddressStatus.get(1)){
                    oneLinkLiner.setEnabled(false);
                    oneLinkIcon.setBackgroundResource(R.drawable.collecotr_link);
                    oneLinkNum.setTextColor(Color.parseColor("#BFC1C3"));
                    oneLinkLiner.setBackgroundResource(R.color.white);
                }
                if (collectorLoad.devAddressStatus.get(2)){
                    twoLinkLiner.setEnabled(false);
                    twoLinkIcon.setBackgroundResource(R.drawable.collecotr_link);
                    twoLinkNum.setTextColor(Color.parseColor("#BFC1C3"));
                    twoLinkLiner.setBackgroundResource(R.color.white);
                }
                break;
            // One slot: rows two and three are hidden, row one's margins are zeroed, and only
            // get(1) is read.
            case 1:
                twoLinkLiner.setVisibility(View.GONE);
                threeLinkLiner.setVisibility(View.GONE);
                MyUtil.setViewMargin(oneLinkLiner, 0, 0, 0, 0);
                if (collectorLoad.devAddressStatus.get(1)){
                    oneLinkLiner.setEnabled(false);
                    oneLinkIcon.setBackgroundResource(R.drawable.collecotr_link);
                    oneLinkNum.setTextColor(Color.parseColor("#BFC1C3"));
                    oneLinkLiner.setBackgroundResource(R.color.white);
                }
                break;
        }

    }

    /**
     * Receives the tapped slot number; it is null until setCollectorLoadNum is called, and until
     * then taps still restyle rows but report nothing.
     */
    private CollectorLoadNum collectorLoadNum;

    /**
     * Called once per tap on a slot row, with that row's number from one to five, before the tap's
     * restyling.
     */
    public interface CollectorLoadNum{
        void onCollectorNumListener(int loadNum);
    }

    /**
     * Replaces any earlier listener; passing null stops reporting.
     */
    public void setCollectorLoadNum(CollectorLoadNum collectorLoadNum) {
        this.collectorLoadNum = collectorLoadNum;
    }

    /**
     * Each row case repeats one pattern: notify, paint the tapped row selected if it is free and
     * within the count, then paint every other free row within the count as unselected. The load
     * >= n guards keep devAddressStatus from being read for slots beyond the count.
     */
    @OnClick({R.id.close_icon, R.id.one_link_liner, R.id.two_link_liner, R.id.three_link_liner, R.id.four_link_liner, R.id.five_link_liner, R.id.yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Dismisses without notifying the listener; a number already reported by an earlier
            // tap stays reported.
            case R.id.close_icon:
                dismiss();
                break;
            case R.id.one_link_liner:
                // The listener hears the number before any check, so it is told even when the row
                // is not repainted. For example, with load 0, row one stays visible; tapping it
                // sends 1, but the load >= 1 guard then skips the restyle.
                if (collectorLoadNum != null) {
                    collectorLoadNum.onCollectorNumListener(1);
                }

                // Selected look: collector_link_yes_whirt icon, white text and a green_text
                // background. Repainting the other free rows is what clears an earlier selection,
                // so at most one row looks selected at a time.
                if (collectorLoad.load >= 1) {
                    if (!collectorLoad.devAddressStatus.get(1)) {
                        oneLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes_whirt));
                        oneLinkNum.setTextColor(getResources().getColor(R.color.white));
                        oneLinkLiner.setBackgroundResource(R.color.green_text);
                    }
                }

                // Unselected look for a free row; occupied rows are skipped so their disabled
                // styling from onCreate survives. Example with load 3 and slot 2 occupied: tapping
                // row one selects it, leaves row two grey, resets row three, and fails the checks
                // for four and five.
                if (collectorLoad.load >= 2) {
                    if (!collectorLoad.devAddressStatus.get(2)) {
                        twoLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes));
                        twoLinkNum.setTextColor(Color.parseColor("#818283"));
                        twoLinkLiner.setBackgroundResource(R.color.background);
                    }
                }

                if (collectorLoad.load >= 3) {
                    if (!collectorLoad.devAddressStatus.get(3)) {
                        threeLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes));
                        threeLinkNum.setTextColor(Color.parseColor("#818283"));
                        threeLinkLiner.setBackgroundResource(R.color.background);
                    }
                }

                if (collectorLoad.load >= 4) {
                    if (!collectorLoad.devAddressStatus.get(4)) {
                        fourLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes));
                        fourLinkNum.setTextColor(Color.parseColor("#818283"));
                        fourLinkLiner.setBackgroundResource(R.color.background);
                    }
                }

                if (collectorLoad.load >= 5) {
                    if (!collectorLoad.devAddressStatus.get(5)) {
                        fiveLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes));
                        fiveLinkNum.setTextColor(Color.parseColor("#818283"));
                        fiveLinkLiner.setBackgroundResource(R.color.background);
                    }
                }

                break;
            // Same pattern for slot two; the order of the repaint blocks does not change the
            // result, because each block touches a different row.
            case R.id.two_link_liner:
                if (collectorLoadNum != null) {
                    collectorLoadNum.onCollectorNumListener(2);
                }
                if (collectorLoad.load >= 2) {
                    if (!collectorLoad.devAddressStatus.get(2)) {
                        twoLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes_whirt));
                        twoLinkNum.setTextColor(getResources().getColor(R.color.white));
                        twoLinkLiner.setBackgroundResource(R.color.green_text);
                    }
                }

                // Row one is reset after the tapped row is painted; both conditions are checked
                // independently, so a row is never painted twice in one tap.
                if (collectorLoad.load >= 1) {
                    if (!collectorLoad.devAddressStatus.get(1)) {
                        oneLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes));
                        oneLinkNum.setTextColor(Color.parseColor("#818283"));
                        oneLinkLiner.setBackgroundResource(R.color.background);
                    }
                }

                if (collectorLoad.load >= 3) {
                    if (!collectorLoad.devAddressStatus.get(3)) {
                        threeLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes));
                        threeLinkNum.setTextColor(Color.parseColor("#818283"));
                        threeLinkLiner.setBackgroundResource(R.color.background);
                    }
                }

                if (collectorLoad.load >= 4) {
                    if (!collectorLoad.devAddressStatus.get(4)) {
                        fourLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes));
                        fourLinkNum.setTextColor(Color.parseColor("#818283"));
                        fourLinkLiner.setBackgroundResource(R.color.background);
                    }
                }

                if (collectorLoad.load >= 5) {
                    if (!collectorLoad.devAddressStatus.get(5)) {
                        fiveLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes));
                        fiveLinkNum.setTextColor(Color.parseColor("#818283"));
                        fiveLinkLiner.setBackgroundResource(R.color.background);
                    }
                }


                break;
            // Same pattern for slot three; rows one, two, four and five are reset in whatever
            // order follows, each only if free and within the count.
            case R.id.three_link_liner:
                if (collectorLoadNum != null) {
                    collectorLoadNum.onCollectorNumListener(3);
                }
                if (collectorLoad.load >= 3) {
                    if (!collectorLoad.devAddressStatus.get(3)) {
                        threeLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes_whirt));
                        threeLinkNum.setTextColor(getResources().getColor(R.color.white));
                        threeLinkLiner.setBackgroundResource(R.color.green_text);
                    }
                }

                if (collectorLoad.load >= 2) {
                    if (!collectorLoad.devAddressStatus.get(2)) {
                        twoLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes));
                        twoLinkNum.setTextColor(Color.parseColor("#818283"));
                        twoLinkLiner.setBackgroundResource(R.color.background);
                    }
                }

                if (collectorLoad.load >= 1) {
                    if (!collectorLoad.devAddressStatus.get(1)) {
                        oneLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes));
                        oneLinkNum.setTextColor(Color.parseColor("#818283"));
                        oneLinkLiner.setBackgroundResource(R.color.background);
                    }
                }

                if (collectorLoad.load >= 4) {
                    if (!collectorLoad.devAddressStatus.get(4)) {
                        fourLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes));
                        fourLinkNum.setTextColor(Color.parseColor("#818283"));
                        fourLinkLiner.setBackgroundResource(R.color.background);
                    }
                }

                if (collectorLoad.load >= 5) {
                    if (!collectorLoad.devAddressStatus.get(5)) {
                        fiveLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes));
                        fiveLinkNum.setTextColor(Color.parseColor("#818283"));
                        fiveLinkLiner.setBackgroundResource(R.color.background);
                    }
                }

                break;
            // Same pattern for slot four; with load 4, the load >= 5 guard below keeps slot five's
            // flag from being read.
            case R.id.four_link_liner:
                if (collectorLoadNum != null) {
                    collectorLoadNum.onCollectorNumListener(4);
                }
                if (collectorLoad.load >= 4) {
                    if (!collectorLoad.devAddressStatus.get(4)) {
                        fourLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes_whirt));
                        fourLinkNum.setTextColor(getResources().getColor(R.color.white));
                        fourLinkLiner.setBackgroundResource(R.color.green_text);
                    }
                }

                if (collectorLoad.load >= 2) {
                    if (!collectorLoad.devAddressStatus.get(2)) {
                        twoLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes));
                        twoLinkNum.setTextColor(Color.parseColor("#818283"));
                        twoLinkLiner.setBackgroundResource(R.color.background);
                    }
                }

                if (collectorLoad.load >= 3) {
                    if (!collectorLoad.devAddressStatus.get(3)) {
                        threeLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes));
                        threeLinkNum.setTextColor(Color.parseColor("#818283"));
                        threeLinkLiner.setBackgroundResource(R.color.background);
                    }
                }

                if (collectorLoad.load >= 1) {
                    if (!collectorLoad.devAddressStatus.get(1)) {
                        oneLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes));
                        oneLinkNum.setTextColor(Color.parseColor("#818283"));
                        oneLinkLiner.setBackgroundResource(R.color.background);
                    }
                }

                if (collectorLoad.load >= 5) {
                    if (!collectorLoad.devAddressStatus.get(5)) {
                        fiveLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes));
                        fiveLinkNum.setTextColor(Color.parseColor("#818283"));
                        fiveLinkLiner.setBackgroundResource(R.color.background);
                    }
                }

                break;
            // Same pattern for slot five, which is within the count only when load is five or
            // more.
            case R.id.five_link_liner:
                if (collectorLoadNum != null) {
                    collectorLoadNum.onCollectorNumListener(5);
                }

                if (collectorLoad.load >= 5) {
                    if (!collectorLoad.devAddressStatus.get(5)) {
                        fiveLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes_whirt));
                        fiveLinkNum.setTextColor(getResources().getColor(R.color.white));
                        fiveLinkLiner.setBackgroundResource(R.color.green_text);
                    }
                }


                if (collectorLoad.load >= 2) {
                    if (!collectorLoad.devAddressStatus.get(2)) {
                        twoLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes));
                        twoLinkNum.setTextColor(Color.parseColor("#818283"));
                        twoLinkLiner.setBackgroundResource(R.color.background);
                    }
                }

                if (collectorLoad.load >= 3) {
                    if (!collectorLoad.devAddressStatus.get(3)) {
                        threeLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes));
                        threeLinkNum.setTextColor(Color.parseColor("#818283"));
                        threeLinkLiner.setBackgroundResource(R.color.background);
                    }
                }

                if (collectorLoad.load >= 4) {
                    if (!collectorLoad.devAddressStatus.get(4)) {
                        fourLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes));
                        fourLinkNum.setTextColor(Color.parseColor("#818283"));
                        fourLinkLiner.setBackgroundResource(R.color.background);
                    }
                }

                // Row one is repainted last in this case; only the order differs from the other
                // cases, not the resulting looks.
                if (collectorLoad.load >= 1) {
                    if (!collectorLoad.devAddressStatus.get(1)) {
                        oneLinkIcon.setBackground(getResources().getDrawable(R.drawable.collector_link_yes));
                        oneLinkNum.setTextColor(Color.parseColor("#818283"));
                        oneLinkLiner.setBackgroundResource(R.color.background);
                    }
                }

                break;
            // Dismisses without reading or sending a selection; if no row was tapped, the listener
            // was never called.
            case R.id.yes:
                dismiss();
                break;
        }
    }
}
