/*
 * Lets the user pick a time zone from a string-array resource and returns the choice to the caller
 * as an activity result. initData builds one bean per entry into timeList, which backs the
 * adapter, and copies those beans into timeZoneList as the unfiltered source. Searching refills
 * timeList from that source. A row tap marks the selection, cuts the offset text out of the entry
 * and finishes with RESULT_OK.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.TimeSelectAdapter;
import com.selrivia.datalibrary.TimeZoneBean;
import com.selrivia.frame10.frame.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TimeActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    LinearLayout homeLayout;
    @BindView(R.id.iv_arrows_left)
    ImageView titleFinish;
    @BindView(R.id.tv_title)
    TextView titleText;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.et_search_name)
    EditText etSearchName;
    private TimeSelectAdapter timeSelectAdapter;

    /**
     * Rows currently shown. The adapter is built over this list, so the code clears and refills it
     * in place instead of replacing it.
     */
    private List<TimeZoneBean> timeList = new ArrayList<>();
    /**
     * Full, unfiltered list. It holds the same bean objects as timeList, so selection flags set
     * through one list are seen through the other.
     */
    private List<TimeZoneBean> timeZoneList = new ArrayList<>();
    private String time;

    private String[] stringTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time);
        ButterKnife.bind(this);
        titleText.setText(getString(R.string.select_shi_qu));
        // Value the caller chose before. It is used only to pre-mark matching entries.
        time = getIntent().getStringExtra("select_time");
        initData();
    }

    private void initData() {
        stringTime = getResources().getStringArray(R.array.timezone);
        for (int i = 0; i < stringTime.length; i++) {
            String date = stringTime[i];
            TimeZoneBean bean = new TimeZoneBean();
            bean.timeZone = date;
            bean.timeZoneEncoding = date;
            // This is a substring match, so every entry containing the passed value is marked and
            // more than one row can start out selected.
            if (date.contains(time)) {
                bean.isSelect = true;
            } else {
                bean.isSelect = false;
            }

            timeList.add(bean);
        }
        timeZoneList.addAll(timeList);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        timeSelectAdapter = new TimeSelectAdapter(timeList);
        titleFinish.setImageResource(R.mipmap.icon_arrows_grey_left);
        recycler.setAdapter(timeSelectAdapter);

        etSearchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied search box restores the full list at once, while a non-empty query
                // filters only when the search key is pressed.
                if (s.toString().length() == 0) {
                    timeList.clear();
                    timeList.addAll(timeZoneList);
                    timeSelectAdapter.notifyDataSetChanged();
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
        timeSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clears every shown row first so only the tapped one stays marked. The position
            // indexes the possibly filtered timeList, not the full list.
            for (TimeZoneBean bean : timeList) {
                bean.isSelect = false;
            }
            TimeZoneBean timeZoneBean = timeList.get(position);
            timeZoneBean.isSelect = true;
            timeSelectAdapter.notifyDataSetChanged();
            // Takes the text between the parentheses. For an entry "(UTC+08:00) X" this gives
            // "UTC+08:00", and splitting on ":00" leaves "UTC+08" for select_time. For
            // "(UTC+05:30) Y" there is no ":00", so both extras carry "UTC+05:30".
            String substring = timeZoneBean.timeZone.substring(
                    timeZoneBean.timeZone.indexOf("(") + 1, timeZoneBean.timeZone.indexOf(")"));
            String[] split1 = substring.split(":00");
            String s = split1[0].trim();
            Intent intent = new Intent();

            intent.putExtra("select_time", s);
            intent.putExtra("select_time_zone", substring);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    @OnClick(R.id.iv_arrows_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_arrows_left:
                finish();
                break;

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void onListRefresh(String string) {
        KeyboardUtils.hideSoftInput(this);
        timeList.clear();
        for (TimeZoneBean bean : timeZoneList) {
            // Case-insensitive substring match over the full list that keeps resource order, so
            // "utc" also matches "UTC".
            if (bean.timeZone.toLowerCase().contains(string.toLowerCase())) timeList.add(bean);
        }
        timeSelectAdapter.notifyDataSetChanged();

    }

}
