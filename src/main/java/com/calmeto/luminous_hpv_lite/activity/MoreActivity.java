/*
 * Lets the user edit which function entries appear in the home grid. The grid's current entries
 * arrive in the intent and sit beside a fixed catalogue of twelve, where catalogue entries already
 * on the grid are marked not addable by matching names. In edit mode, tapping a grid entry removes
 * it and re-enables it in the catalogue, and tapping an addable catalogue entry moves it to the
 * grid while it holds fewer than seven. Cancel restores the grid from the last confirmed snapshot
 * and rebuilds the catalogue. Complete saves the snapshot, sends it to the model as request 50 and
 * reports a nonzero result code.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.AllFunctionAdapter;
import com.calmeto.luminous_hpv_lite.adapter.MyFunctionAdapter;
import com.calmeto.luminous_hpv_lite.model.MoreModel;
import com.selrivia.datalibrary.HomeUpInfo;
import com.selrivia.datalibrary.MyFunctionInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity extends BaseMvpActivity<MoreModel> {

    /**
     * Entries from the intent that back the top grid; edit mode changes this list and cancel
     * refills it from functionData.
     */
    public ArrayList<MyFunctionInfo> MyfunctionData;
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.title_left)
    TextView titleLeft;
    @BindView(R.id.my_recy)
    RecyclerView myRecy;
    @BindView(R.id.bian_ji)
    TextView bianJi;
    @BindView(R.id.gen_duo_recy)
    RecyclerView genDuoRecy;
    private MyFunctionAdapter myFunctionAdapter;
    private AllFunctionAdapter allFunctionAdapter;
    /**
     * The catalogue; an entry's add flag is true while it can still be moved to the top grid.
     */
    public List<MyFunctionInfo> AllfunctionData = new ArrayList<>();
    /**
     * Last confirmed grid contents, a separate list holding the same entry objects; cancel
     * restores from it, complete overwrites it.
     */
    public List<MyFunctionInfo> functionData = new ArrayList<>();
    private String userId;
    @BindView(R.id.shou_ye_fun)
    TextView shouYeFun;
    @BindView(R.id.tuo_dong)
    TextView tuoDong;

    @Override
    public int setLayout() {
        return R.layout.activity_more;
    }

    @Override
    public void setUpView() {
        // The caller must supply the FunctionData extra, because its contents are copied into
        // functionData immediately.
        MyfunctionData = this.getIntent().getParcelableArrayListExtra("FunctionData");
        userId = this.getIntent().getStringExtra("userId");

        functionData.addAll(MyfunctionData);
        titleText.setText(R.string.geng_duo);

        addAllFun();

    }

    /**
     * Appends twelve entries with ids "0" to "11", all addable; calling it without clearing
     * AllfunctionData first duplicates the catalogue.
     */
    public void addAllFun() {
        AllfunctionData.add(new MyFunctionInfo("0", getString(R.string.wu_lian_she_qu), BitmapFactory.decodeResource(getResources(), R.drawable.wu_lian), true));
        AllfunctionData.add(new MyFunctionInfo("1", getString(R.string.ben_di_jian_kong), BitmapFactory.decodeResource(getResources(), R.drawable.ben_di), true));
        AllfunctionData.add(new MyFunctionInfo("2", getString(R.string.project_manager), BitmapFactory.decodeResource(getResources(), R.drawable.xiang_mu), true));
        AllfunctionData.add(new MyFunctionInfo("3", getString(R.string.device_manager), BitmapFactory.decodeResource(getResources(), R.drawable.she_bei), true));
        AllfunctionData.add(new MyFunctionInfo("4", getString(R.string.chong_zhi), BitmapFactory.decodeResource(getResources(), R.drawable.chong_zhi), true));
        AllfunctionData.add(new MyFunctionInfo("5", getString(R.string.gao_jin_manager), BitmapFactory.decodeResource(getResources(), R.drawable.gao_jin), true));
        AllfunctionData.add(new MyFunctionInfo("6", getString(R.string.dtu), BitmapFactory.decodeResource(getResources(), R.drawable.dtu), true));
        AllfunctionData.add(new MyFunctionInfo("7", getString(R.string.gong_dan_manager), BitmapFactory.decodeResource(getResources(), R.drawable.gong_dan), true));
        AllfunctionData.add(new MyFunctionInfo("8", getString(R.string.gu_jian_manager), BitmapFactory.decodeResource(getResources(), R.drawable.gu_jian), true));
        AllfunctionData.add(new MyFunctionInfo("9", getString(R.string.bai_bao_xiang), BitmapFactory.decodeResource(getResources(), R.drawable.bai_bao_xiang), true));
        AllfunctionData.add(new MyFunctionInfo("10", getString(R.string.statistical_data), BitmapFactory.decodeResource(getResources(), R.drawable.shu_ju_tong_ji), true));
        AllfunctionData.add(new MyFunctionInfo("11", getString(R.string.chan_pin), BitmapFactory.decodeResource(getResources(), R.drawable.chan_pin), true));
    }

    @Override
    public void setUpData() {

        myFunctionAdapter = new MyFunctionAdapter(MyfunctionData);
        myRecy.setLayoutManager(new GridLayoutManager(this, 4));
        myRecy.setAdapter(myFunctionAdapter);

        // Matching is by functionName, not id: for example, a grid entry whose name equals the
        // string for R.string.dtu sets catalogue entry "6" to not addable.
        for (int i = 0; i < MyfunctionData.size(); i++) {
            String fun = MyfunctionData.get(i).functionName;
            for (int a = 0; a < AllfunctionData.size(); a++) {
                if (fun.equals(AllfunctionData.get(a).functionName)) {
                    AllfunctionData.get(a).add = false;
                }
            }
        }

        allFunctionAdapter = new AllFunctionAdapter(AllfunctionData);
        genDuoRecy.setLayoutManager(new GridLayoutManager(this, 4));
        genDuoRecy.setAdapter(allFunctionAdapter);

        // Listeners are attached last because both refer to both adapters, which must already
        // exist.
        bianJiOnClick();

    }


    @Override
    public MoreModel setModel() {
        return new MoreModel();
    }

    @Override
    public void onDataBack(int what, Object... objects) {
        // Only request 50, sent on complete, is handled here.
        switch (what) {
            case 50:
                HomeUpInfo info = (HomeUpInfo) objects[0];
                // A nonzero code is treated as failure, and its message is looked up under the
                // "hmi" group.
                if (info.code != 0) {
                    showToast(SmartLinkApplication.getCodeString("hmi", info.code));
                }
                break;
        }

    }

    @OnClick({R.id.title_finish, R.id.title_left, R.id.right_text, R.id.bian_ji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                this.finish();
                break;
            // Entering edit mode sets the edit flag on both adapters, enables dragging in the top
            // grid, and replaces the close icon with cancel and complete.
            case R.id.bian_ji:
                bianJi.setVisibility(View.GONE);
                shouYeFun.setVisibility(View.VISIBLE);
                tuoDong.setVisibility(View.VISIBLE);
                allFunctionAdapter.isAllupData = true;
                myFunctionAdapter.isAllupData = true;
                myFunctionAdapter.notifyDataSetChanged();
                allFunctionAdapter.notifyDataSetChanged();
                myFunctionAdapter.getDraggableModule().setDragEnabled(true);
                titleFinish.setVisibility(View.GONE);
                titleLeft.setVisibility(View.VISIBLE);
                titleLeft.setText(R.string.No);
                rightText.setVisibility(View.VISIBLE);
                rightText.setText(R.string.complete);
                break;
            case R.id.title_left:
                bianJi.setVisibility(View.VISIBLE);
                shouYeFun.setVisibility(View.GONE);
                tuoDong.setVisibility(View.GONE);
                allFunctionAdapter.isAllupData = false;
                myFunctionAdapter.isAllupData = false;
                myFunctionAdapter.notifyDataSetChanged();
                allFunctionAdapter.notifyDataSetChanged();
                myFunctionAdapter.getDraggableModule().setDragEnabled(false);
                titleFinish.setVisibility(View.VISIBLE);
                titleLeft.setVisibility(View.GONE);
                rightText.setVisibility(View.GONE);
                // Cancel discards edits by refilling the grid from the snapshot and rebuilding the
                // catalogue, so add flags are recomputed rather than undone one by one.
                MyfunctionData.clear();
                MyfunctionData.addAll(functionData);
                myFunctionAdapter.notifyDataSetChanged();
                // Clearing must come before addAllFun, because addAllFun only appends.
                AllfunctionData.clear();
                addAllFun();
                for (int i = 0; i < MyfunctionData.size(); i++) {
                    String fun = MyfunctionData.get(i).functionName;
                    for (int a = 0; a < AllfunctionData.size(); a++) {
                        if (fun.equals(AllfunctionData.get(a).functionName)) {
                            AllfunctionData.get(a).add = false;
                        }
                    }
                }
                allFunctionAdapter.notifyDataSetChanged();
                break;
            case R.id.right_text:
                bianJi.setVisibility(View.VISIBLE);
                shouYeFun.setVisibility(View.GONE);
                tuoDong.setVisibility(View.GONE);
                // Complete records the edited grid, in its current, possibly dragged, order, as
                // the new snapshot before sending it.
                functionData.clear();
                functionData.addAll(MyfunctionData);
                allFunctionAdapter.isAllupData = false;
                myFunctionAdapter.isAllupData = false;
                myFunctionAdapter.notifyDataSetChanged();
                allFunctionAdapter.notifyDataSetChanged();
                myFunctionAdapter.getDraggableModule().setDragEnabled(false);
                titleFinish.setVisibility(View.VISIBLE);
                titleLeft.setVisibility(View.GONE);
                rightText.setVisibility(View.GONE);

                // The reply arrives in onDataBack with what set to 50.
                mPresenter.getData(this, 50, userId, "home", functionData);
                break;
        }

    }

    private void bianJiOnClick() {
        myFunctionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps on grid entries do nothing outside edit mode.
                if (myFunctionAdapter.isAllupData) {

                    // Only the first catalogue entry with the same name is re-enabled, because the
                    // loop breaks after it.
                    for (int i = 0; i < AllfunctionData.size(); i++) {
                        if (AllfunctionData.get(i).functionName.equals(MyfunctionData.get(position).functionName)) {
                            AllfunctionData.get(i).add = true;
                            allFunctionAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                    // Removal comes after the lookup, because the lookup reads MyfunctionData at
                    // position and removing first would shift a different entry into that slot.
                    myFunctionAdapter.remove(MyfunctionData.get(position));

                }

            }
        });

        allFunctionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // An entry moves only when it is both addable and the screen is in edit mode.
                if (AllfunctionData.get(position).add && allFunctionAdapter.isAllupData) {
                    // The top grid holds at most seven entries; an entry that does not fit stays
                    // addable.
                    if (MyfunctionData.size() < 7) {
                        // The flag is cleared before adding, so the same catalogue entry cannot be
                        // placed on the grid twice.
                        AllfunctionData.get(position).add = false;
                        myFunctionAdapter.addData(AllfunctionData.get(position));
                        allFunctionAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
