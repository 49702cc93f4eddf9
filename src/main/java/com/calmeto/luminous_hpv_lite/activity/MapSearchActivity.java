/*
 * Searches the records of the current parentId through request 66 and lists them in a RecyclerView
 * whose adapter shares mData. A fresh search uses load type 10086 and replaces the list; the
 * footer's load-more uses 10000 and appends the next page. Clearing the text reloads the
 * unfiltered list, while the keyboard search action searches the typed key. Tapping a record posts
 * a MapMessageEvent with its address and coordinates through EventBus and closes the screen.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.MapSearchAdapter;
import com.calmeto.luminous_hpv_lite.model.MapSearchModel;
import com.gyf.immersionbar.ImmersionBar;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.MapMessageEvent;
import com.selrivia.datalibrary.ProjectParamsInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MapSearchActivity extends BaseMvpActivity<MapSearchModel> implements View.OnClickListener {

    @BindView(R.id.rv_search)
    RecyclerView searchRecycler;
    @BindView(R.id.et_search_name)
    EditText etSearchName;

    /**
     * Footer inflated without a parent; its ll_more_device click goes to onClick, which loads the
     * next page.
     */
    private View foodView;
    private MapSearchAdapter adapter;
    /**
     * Shared with the adapter, so it is changed in place and followed by notifyDataSetChanged.
     */
    private List<ProjectParamsInfo.RecordsBean> mData = new ArrayList<>();
    /**
     * One map instance is reused, and the same instance is posted with every item tap.
     */
    private HashMap<String, BigDecimal> hashMap = new HashMap<>();

    @Override
    public void setUpView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)   //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .keyboardEnable(true)  //解决软键盘与底部输入框冲突问题
                .init();
        foodView = LayoutInflater.from(this).inflate(R.layout.footer_map_search, null);
        ((LinearLayout) foodView.findViewById(R.id.ll_more_device)).setOnClickListener(this);
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MapSearchAdapter(mData);
        searchRecycler.setAdapter(adapter);
    }

    @Override
    public void setUpData() {
        initRequestData(etSearchName.getText().toString().trim(), "-1","-1","-1");
        etSearchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing alone does not search; only emptying the field reloads the full list.
                if (s.toString().length() == 0) {
                    //检测输入框，再次请求加载列表数据
                    initRequestData(s.toString().trim(), "-1","-1","-1");

                }
            }
        });
        etSearchName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onListRefresh(etSearchName.getText().toString());
                return true;
            }
            return false;
        });
        // position indexes mData directly, which stays in step because the adapter was built on
        // the same list.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            hashMap.put("latitude", mData.get(position).lat);
            hashMap.put("longitude", mData.get(position).lng);
            EventBus.getDefault().post(new MapMessageEvent(mData.get(position).address, hashMap));
            finish();
        });
    }

    /**
     * 收起软键盘并按关键词重新请求列表
     *
     * @param key
     */
    private void onListRefresh(String key) {
        KeyboardUtils.hideSoftInput(this);
        initRequestData(key, "-1","-1","-1");
    }

    @OnClick({R.id.tv_cancel})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public MapSearchModel setModel() {
        return new MapSearchModel();
    }

    @Override
    public void onDataBack(int request, Object... obj) {

    }

    @Override
    public void onDataBackWithLoadType(int request, int loadType, Object... obj) {
        // Any load type other than 10000 first clears the list, so only load-more appends.
        if (request == 66) { // 搜索电站界面
            BaseInfo info = (BaseInfo) obj[0];
            if (loadType != 10000) {
                mData.clear();
                adapter.notifyDataSetChanged();
            }
            if (info.code == 0) {
                mData.addAll(((ProjectParamsInfo) info.data).records);
                // The footer appears once the list holds 10 or more records, for example after a
                // full first page of 10.
                if (mData.size() >= 10) {
                    adapter.setFooterView(foodView);
                }
                adapter.notifyDataSetChanged();
            } else if (info.message != null) {
                showToast(info.message);
            }
        }
    }

    public void initRequestData(String search, String calmeTo, String lat, String lng) {
        // A new list starts again from the first page, which load more then advances.
        page = 1;
        // parentId falls back to "0" when it has not been saved.
        mPresenter.getDataWithLoadType(this, 66, 10086, page, SharedPrefrenceUtils.getString("parentId", "0"), search, calmeTo, lat, lng);
    }

    @Override
    public void onClick(View view) {
        // page is incremented before the request, so the first load-more asks for page 2. It uses
        // the field's current text, which may differ from the last searched key.
        page++;
        mPresenter.getDataWithLoadType(this, 66, 10000, page, SharedPrefrenceUtils.getString("parentId", "0"), etSearchName.getText().toString(), "-1","-1","-1");
    }

    @Override
    public int setLayout() {
        return R.layout.activity_map_search;
    }
}
