/*
 * Lists protocol records for a device brand and type, and when one is tapped sends an add request
 * that carries it together with site details from the launching intent. setUpView reads the extras
 * and converts the coordinates once, and setUpData asks the presenter for tag 24. onDataBack
 * chains the replies: a successful tag 24 fills the list, a tap sends tag 25, and a successful tag
 * 25 requests tag 17 for the same pn. A tag 17 result whose typeName contains "Wi-Fi" opens
 * CollectorWifiActivity, and failures show a coded message.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calmeto.localmode.selector.model.ProtocolModel;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.ProtocolAdapter;
import com.calmeto.luminous_hpv_lite.util.GCJ2WGS;
import com.selrivia.datalibrary.AddColoterInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.CollectorInfo;
import com.selrivia.datalibrary.ProtocolInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.ToolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProtocolActivity extends BaseMvpActivity<ProtocolModel> {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.protocol_recy)
    RecyclerView protocolRecy;


    private ProtocolAdapter protocolAdapter;

    private List<ProtocolInfo.RecordsBean> protocolInfoList = new ArrayList<>();

    /**
     * These are intent extras read in setUpView; devbrand and devtype select the list, and the
     * others are passed unchanged into the tag 25 request.
     */
    private String devbrand;
    private String devtype;
    private String pn;
    private String pid;
    private String name;
    private String address;
    private String shiTime;
    private String path;

    private String load;
    /**
     * lat and lon default to 0 when their extras are absent.
     */
    private double lat;
    private double lon;

    @Override
    public int setLayout() {
        return R.layout.activity_protocol;
    }

    @Override
    public void setUpView() {
        load = getIntent().getStringExtra("load");
        lat = getIntent().getDoubleExtra("lat", 0);
        lon = getIntent().getDoubleExtra("lon", 0);

        devbrand = getIntent().getStringExtra("devbrand");
        devtype = getIntent().getStringExtra("devtype");

        pid = getIntent().getStringExtra("pid");
        pn = getIntent().getStringExtra("pn");

        name = getIntent().getStringExtra("name");
        address = getIntent().getStringExtra("address");
        shiTime = getIntent().getStringExtra("shiTime");
        path = getIntent().getStringExtra("path");


        // Converted once here and captured by the click listener below, which reads the map's
        // "lat" and "lon" keys.
        HashMap<String, Double> gpsToBd_lat1_lon2 = GCJ2WGS.converts(lat, lon);

        protocolRecy.setLayoutManager(new LinearLayoutManager(this));
        protocolAdapter = new ProtocolAdapter(protocolInfoList);
        protocolRecy.setAdapter(protocolAdapter);

        protocolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Returns early when ToolUtil.isFastClick reports true, so quick repeated taps do
                // not each send a request.
                if (ToolUtil.isFastClick()) return;
                // The coordinates are sent as text with seven decimals, lon before lat; for
                // example, 116.4 becomes "116.4000000". String.format uses the default locale, so
                // the decimal separator follows that locale.
                mPresenter.getData(ProtocolActivity.this, 25, pn, pid, name, address, shiTime
                        , protocolInfoList.get(position).devcode, protocolInfoList.get(position).baudrate, load,
                        String.format("%.7f", gpsToBd_lat1_lon2.get("lon")) , String.format("%.7f", gpsToBd_lat1_lon2.get("lat")) ,path);
            }
        });


    }


    @Override
    public void setUpData() {
        mPresenter.getData(this, 24, devbrand, devtype);


    }

    @Override
    public ProtocolModel setModel() {
        return new ProtocolModel();
    }

    @Override
    public void onDataBack(int tag, Object... obj) {
        switch (tag) {
            case 24:
                ProtocolInfo protocolInfo = (ProtocolInfo) obj[0];
                if (protocolInfo.code == 0) {
                    List<ProtocolInfo.RecordsBean> protocolList = protocolInfo.data.records;
                    // Appends rather than replaces, so each successful tag 24 reply adds its
                    // records to what the adapter already shows; a nonzero code leaves the list
                    // unchanged.
                    protocolInfoList.addAll(protocolList);
                    protocolAdapter.notifyDataSetChanged();
                }
                break;
            case 25:
                AddColoterInfo addColoterInfo = (AddColoterInfo) obj[0];
                if (addColoterInfo.code == 0) {

                    // A successful add is followed by a tag 17 lookup for the same pn, and that
                    // reply decides where to go next.
                    mPresenter.getData(ProtocolActivity.this, 17, pn);

                } else {
                    showToast(SmartLinkApplication.getCodeString("dev", addColoterInfo.code));

                }
                break;
            case 17:
                BaseInfo collectorInfoBaseInfo = (BaseInfo) obj[0];
                if (collectorInfoBaseInfo.code == 0) {
                    // The data is cast to CollectorInfo; an empty or null typeName takes the else
                    // branch, as does any name without "Wi-Fi".
                    if (!TextUtils.isEmpty(((CollectorInfo) collectorInfoBaseInfo.data).typeName) && ((CollectorInfo) collectorInfoBaseInfo.data).typeName.contains("Wi-Fi")) {

                        Intent intent = new Intent(ProtocolActivity.this, CollectorWifiActivity.class);
                        intent.putExtra("pn", pn);
                        intent.putExtra("status", 1);
                        startActivity(intent);
                    } else {
                       finishActivity();


                    }

                } else {
                    showToast(SmartLinkApplication.getCodeString("css", collectorInfoBaseInfo.code));

                }
                break;
        }
    }

    @OnClick({R.id.title_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
        }
    }

    public void finishActivity() {

    }
}
