/*
 * Builds the home screen: a grid of feature shortcuts loaded from the server, plus six fixed text
 * entries that each open a web page. setUpData asks the presenter for the user's profile (request
 * 3), and onDataBack answers by storing the user id and requesting the feature list (request 49).
 * That list is rebuilt into MyFunctionInfo rows ending with a "more" entry. A tap on a grid item
 * is matched by its displayed name and either switches the host activity's tab (with a
 * MessageEvent), starts an activity, or opens MoreActivity and reloads the list when it returns.
 * myFunctionList is shared by the adapter and both handlers, so every change to it is followed by
 * notifyDataSetChanged.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calmeto.login.util.SimpleUtil;
import com.calmeto.luminous_hpv_lite.NewMainActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.able.AbleActivity;
import com.calmeto.luminous_hpv_lite.activity.DtuConfigActivity;
import com.calmeto.luminous_hpv_lite.activity.MoreActivity;
import com.calmeto.luminous_hpv_lite.adapter.HomemanagerAdapter;
import com.calmeto.luminous_hpv_lite.model.HomeModel;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.HomeListInfo;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.datalibrary.MyFunctionInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Requests go out through the inherited mPresenter with a numeric code (3 or 49 here), and
 * onDataBack switches on that same code to handle each reply.
 */
public class HomeFragment extends BaseMvpFragment<HomeModel> {

    /**
     * Bound view fields are filled by HomeFragment_ViewBinding and set back to null by its unbind,
     * so they may only be touched while the binding is active.
     */
    @BindView(R.id.title_text)
    TextView titleText;

    @BindView(R.id.banner)
    Banner banner;

    /**
     * The six title/content/image triples are fixed entries; only the content views receive
     * clicks, through onViewClicked.
     */
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.content1)
    TextView content1;
    @BindView(R.id.image1)
    ImageView image1;

    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.content2)
    TextView content2;
    @BindView(R.id.image2)
    ImageView image2;


    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.content3)
    TextView content3;
    @BindView(R.id.image3)
    ImageView image3;

    @BindView(R.id.title4)
    TextView title4;
    @BindView(R.id.content4)
    TextView content4;
    @BindView(R.id.image4)
    ImageView image4;


    @BindView(R.id.title5)
    TextView title5;
    @BindView(R.id.content5)
    TextView content5;
    @BindView(R.id.image5)
    ImageView image5;

    @BindView(R.id.title6)
    TextView title6;
    @BindView(R.id.content6)
    TextView content6;
    @BindView(R.id.image6)
    ImageView image6;


    /**
     * Shows the feature shortcuts in a four-column grid backed by myFunctionList.
     */
    @BindView(R.id.manager_liner)
    RecyclerView managerRecy;

    /**
     * Clicks on this layout reach onViewClicked, where its case does nothing.
     */
    @BindView(R.id.ey_bond)
    LinearLayout calmeTo;


    /**
     * Holds the three banner strings appended in setUpView.
     */
    private List<String> imageList = new ArrayList<>();
    private HomemanagerAdapter homemanagerAdapter;
    /**
     * The adapter holds this same list instance. It is cleared and rebuilt on each successful
     * request 49, and the click handler matches on each entry's name, so every entry needs a
     * non-null name.
     */
    public ArrayList<MyFunctionInfo> myFunctionList = new ArrayList<>();
    /**
     * Set in onAttach by casting the host; attaching to any other activity type throws
     * ClassCastException.
     */
    private NewMainActivity mContext;
    /**
     * Stays 0 until a successful profile reply sets it; it is reused for the list reload after
     * MoreActivity returns and is sent to that screen.
     */
    private int userId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The typed reference is needed so the click handler can call setSelectedItemId on the
        // host.
        mContext = (NewMainActivity)context;
    }

    @Override
    public void setUpView() {
        titleText.setText(getString(R.string.home));

        imageList.add(getString(R.string.bannerlist_1));
        imageList.add(getString(R.string.banner_list2));
        imageList.add(getString(R.string.banner_list3));

        //首页我的功能
        managerRecy.setLayoutManager(new GridLayoutManager(getActivity(),4));
        // The adapter receives the list object itself, not a copy, so rows appear only after the
        // list is changed and notifyDataSetChanged runs.
        homemanagerAdapter = new HomemanagerAdapter(myFunctionList);
        managerRecy.setAdapter(homemanagerAdapter);


        // Any result, whatever its result code, triggers request 49 with the current userId. The
        // rebuilt list also brings back the "more" entry that was removed before launch.
        ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    //返回后重新获取功能列表
                   mPresenter.getData(getActivity(),49,userId);
                }
        );

        // Dispatch compares each item's display name with localized strings, so the names must
        // come from the same string resources used in onDataBack; the numeric functionName is not
        // consulted here.
        homemanagerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int i) {
                // The list is indexed at position i, so it must not change between the grid
                // drawing and the tap without a notifyDataSetChanged.
                if (myFunctionList.get(i).name.equals(getString(R.string.geng_duo))){
                    //更多
                    Intent intent = new Intent(getActivity(), MoreActivity.class);
                    // Removes the last entry, which onDataBack always makes the "more" entry, so
                    // MoreActivity receives only real features. For example, a server reply of
                    // "1","3" gives [local, device, more]; tapping index 2 removes "more" and
                    // sends [local, device]. The grid shows the list without "more" until the
                    // result callback reloads it.
                    myFunctionList.remove(myFunctionList.size() - 1);
                    homemanagerAdapter.notifyDataSetChanged();

                    // userId is sent as a String built by concatenation, so before the profile
                    // arrives this is "0".
                    intent.putExtra("userId",userId+"");
                    intent.putParcelableArrayListExtra("FunctionData",myFunctionList);
                    activityResultLauncher.launch(intent);
                }else if (myFunctionList.get(i).name.equals(getString(R.string.device_manager))){
                    //设备管理
                    mContext.setSelectedItemId(1);
                    // Device and project management both select tab 1; the boolean in the event
                    // tells them apart (true here, false for project).
                    EventBus.getDefault().post(new MessageEvent("is_device_or_project",true));
                }else if (myFunctionList.get(i).name.equals(getString(R.string.project_manager))){
                    //项目管理
                    mContext.setSelectedItemId(1);
                    EventBus.getDefault().post(new MessageEvent("is_device_or_project",false));
                }else if (myFunctionList.get(i).name.equals(getString(R.string.gao_jin_manager))){
                    //告警管理
                    mContext.setSelectedItemId(2);
                }else if (myFunctionList.get(i).name.equals(getString(R.string.ben_di_jian_kong))){
                   //本地监控
                    startActivity(new Intent(getActivity(), AbleActivity.class));
                }else if (myFunctionList.get(i).name.equals(getString(R.string.dtu))){
                    //dtu配置
                    startActivity(new Intent(getActivity(), DtuConfigActivity.class));
                }else if (myFunctionList.get(i).name.equals(getString(R.string.statistical_data))){
                    //统计数据
                   showToast(getString(R.string.jin_qing_qi_dai));
                }else {
                    // Any name without its own branch, such as recharge or work orders, gets the
                    // same toast as statistical data.
                    showToast(getString(R.string.jin_qing_qi_dai));
                }
            }
        });
    }

    /**
     * Starts the load chain with the profile request; the grid is filled later in onDataBack.
     * Refreshing here only redraws whatever the list holds now, which is empty on the first run.
     */
    @Override
    public void setUpData() {
        //获取个人信息
        mPresenter.getData(getActivity(),3);
        homemanagerAdapter.notifyDataSetChanged();
    }

    @Override
    public HomeModel setModel() {
        // Supplies the model instance to the base class.
        return new HomeModel();
    }

    /**
     * obj2[0] is cast according to the request code, so a reply of the wrong type throws
     * ClassCastException; codes other than 3 and 49 are ignored.
     */
    @Override
    public void onDataBack(int what, Object... obj2) {
        switch (what){
            //获取个人信息
            case 3:
                BaseInfo baseInfo1 = (BaseInfo) obj2[0];
                // A code of 0 means success; any other code is turned into a message.
                if (baseInfo1.code == 0){
                    MineInfo mineInfo = (MineInfo) baseInfo1.data;
                    // The feature list is requested only after a successful profile reply, so if
                    // the profile fails the grid stays as it was.
                    mPresenter.getData(getActivity(),49,mineInfo.id);
                    userId = mineInfo.id;
                }else {
                    // The failure code is looked up with the "ppr" key group and shown as a toast.
                    showToast(SmartLinkApplication.getCodeString("ppr",baseInfo1.code));
                }
                break;
            case 49:
                HomeListInfo baseInfolist = (HomeListInfo) obj2[0];
                if (baseInfolist.code == 0){
                    //清除数据之后在添加
                    myFunctionList.clear();
                    // With no features from the server, the grid holds only the "more" entry.
                    if (baseInfolist.data.isEmpty()){
                        MyFunctionInfo myFunctionInfo = new MyFunctionInfo();
                        myFunctionInfo.finctionIcon = BitmapFactory.decodeResource(getResources(),R.drawable.gen_duo);
                        myFunctionInfo.name = getString(R.string.geng_duo);
                        // "12" marks the "more" entry, continuing the numbering used by the server
                        // codes below.
                        myFunctionInfo.functionName = "12";
                        myFunctionList.add(myFunctionInfo);
                    }else {
                        // Server order is kept. Each entry is mapped by its functionName string,
                        // and codes with no case are skipped; for example, "3","99","5" yields
                        // device, alarm, then more.
                        for (int i = 0;i < baseInfolist.data.size(); i++) {
                            MyFunctionInfo myFunctionInfo = new MyFunctionInfo();
                            //0 无联 1 本地 2 项目 3 设备 4 充值 5 告警 6 DTU  7 工单 8 固件 9 百宝箱 10.统计数据 11.产品 12.更多
                            switch (baseInfolist.data.get(i).functionName){
                                case "0":
                                    myFunctionInfo.functionName = "0";
                                    myFunctionInfo.name = getString(R.string.wu_lian_she_qu);
                                    myFunctionInfo.finctionIcon =  BitmapFactory.decodeResource(getResources(),R.drawable.wu_lian);
                                    myFunctionList.add(myFunctionInfo);
                                    break;
                                case "1":
                                    myFunctionInfo.functionName = "1";
                                    myFunctionInfo.name = getString(R.string.ben_di_jian_kong);
                                    myFunctionInfo.finctionIcon =  BitmapFactory.decodeResource(getResources(),R.drawable.ben_di);
                                    myFunctionList.add(myFunctionInfo);
                                    break;
                                case "2":
                                    myFunctionInfo.functionName = "2";
                                    myFunctionInfo.name = getString(R.string.project_manager);
                                    myFunctionInfo.finctionIcon =  BitmapFactory.decodeResource(getResources(),R.drawable.xiang_mu);
                                    myFunctionList.add(myFunctionInfo);
                                    break;
                                case "3":
                                    myFunctionInfo.functionName = "3";
                                    myFunctionInfo.name = getString(R.string.device_manager);
                                    myFunctionInfo.finctionIcon =  BitmapFactory.decodeResource(getResources(),R.drawable.she_bei);
                                    myFunctionList.add(myFunctionInfo);
                                    break;
                                case "4":
                                    myFunctionInfo.functionName = "4";
                                    myFunctionInfo.name = getString(R.string.chong_zhi);
                                    myFunctionInfo.finctionIcon =  BitmapFactory.decodeResource(getResources(),R.drawable.chong_zhi);
                                    myFunctionList.add(myFunctionInfo);
                                    break;
                                case "5":
                                    myFunctionInfo.functionName = "5";
                                    myFunctionInfo.name = getString(R.string.gao_jin_manager);
                                    myFunctionInfo.finctionIcon =  BitmapFactory.decodeResource(getResources(),R.drawable.gao_jin);
                                    myFunctionList.add(myFunctionInfo);
                                    break;
                                case "6":
                                    myFunctionInfo.functionName = "6";
                                    myFunctionInfo.name = getString(R.string.dtu);
                                    myFunctionInfo.finctionIcon =  BitmapFactory.decodeResource(getResources(),R.drawable.dtu);
                                    myFunctionList.add(myFunctionInfo);
                                    break;
                                case "7":
                                    myFunctionInfo.functionName = "7";
                                    myFunctionInfo.name = getString(R.string.gong_dan_manager);
                                    myFunctionInfo.finctionIcon =  BitmapFactory.decodeResource(getResources(),R.drawable.gong_dan);
                                    myFunctionList.add(myFunctionInfo);
                                    break;
                                case "8":
                                    myFunctionInfo.functionName = "8";
                                    myFunctionInfo.name = getString(R.string.gu_jian_manager);
                                    myFunctionInfo.finctionIcon =  BitmapFactory.decodeResource(getResources(),R.drawable.gu_jian);
                                    myFunctionList.add(myFunctionInfo);
                                    break;
                                case "9":
                                    myFunctionInfo.functionName = "9";
                                    myFunctionInfo.name = getString(R.string.bai_bao_xiang);
                                    myFunctionInfo.finctionIcon =  BitmapFactory.decodeResource(getResources(),R.drawable.bai_bao_xiang);
                                    myFunctionList.add(myFunctionInfo);
                                    break;
                                case "10":
                                    myFunctionInfo.functionName = "10";
                                    myFunctionInfo.name = getString(R.string.statistical_data);
                                    myFunctionInfo.finctionIcon =  BitmapFactory.decodeResource(getResources(),R.drawable.shu_ju_tong_ji);
                                    myFunctionList.add(myFunctionInfo);
                                    break;
                                case "11":
                                    myFunctionInfo.functionName = "11";
                                    myFunctionInfo.name = getString(R.string.chan_pin);
                                    myFunctionInfo.finctionIcon =  BitmapFactory.decodeResource(getResources(),R.drawable.chan_pin);
                                    myFunctionList.add(myFunctionInfo);
                                    break;
                            }
                        }
                        // "more" is appended after every mapped entry, which keeps it last; the
                        // removal in the click handler depends on this.
                        MyFunctionInfo myFunctionInfo = new MyFunctionInfo();
                        myFunctionInfo.finctionIcon = BitmapFactory.decodeResource(getResources(),R.drawable.gen_duo);
                        myFunctionInfo.name = getString(R.string.geng_duo);
                        myFunctionInfo.functionName = "12";
                        myFunctionList.add(myFunctionInfo);
                    }
                    //刷新界面
                    homemanagerAdapter.notifyDataSetChanged();
                }else {

                    // On failure the previous list and grid are left untouched, and the code is
                    // looked up with the "hmi" key group.
                    showToast(SmartLinkApplication.getCodeString("hmi",baseInfolist.code));
                }
                break;
        }
    }

    /**
     * Each content view opens its own fixed web page through SimpleUtil.showWebUrlActivity; the
     * ey_bond case deliberately falls through to nothing.
     */
    @OnClick({R.id.ey_bond,R.id.content1,R.id.content2,R.id.content3,R.id.content4,R.id.content5,R.id.content6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ey_bond:
                break;
            case R.id.content1:
                SimpleUtil.showWebUrlActivity(getActivity(),"http://www.vendor.example/page207");
                break;
            case R.id.content2:
                SimpleUtil.showWebUrlActivity(getActivity(),"http://www.vendor.example/page211");
                break;
            case R.id.content3:
                SimpleUtil.showWebUrlActivity(getActivity(),"http://www.vendor.example/page217");
                break;
            case R.id.content4:
                SimpleUtil.showWebUrlActivity(getActivity(),"http://www.vendor.example/page212");
                break;
            case R.id.content5:
                SimpleUtil.showWebUrlActivity(getActivity(),"http://www.vendor.example/page213");
                break;
            case R.id.content6:
                SimpleUtil.showWebUrlActivity(getActivity(),"http://www.vendor.example/page218");
                break;
        }
    }

    @Override
    public int setLayout() {
        // The layout must contain every id bound in HomeFragment_ViewBinding, or binding fails.
        return R.layout.fragment_home;
    }
}
