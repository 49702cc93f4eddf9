/*
 * Shows a device's control parameters grouped by packet, and lets the user read them from the
 * device or write values to it group by group. Request 98 loads the control list; the response is
 * turned into one bean per packet, duplicates removed, and each bean filled with its packet's
 * options. The result is copied into mNewData, the list the adapter draws. Read (96) and write
 * (97) send one request per option of the tapped group and store that group's position in
 * readPosition; their responses update that group's time and values. A search box filters the
 * loaded groups by option name, and clearing it rebuilds the full list.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.control.group;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.control.single.SingleControleBean;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.SingleControlInfo;
import com.selrivia.datalibrary.SingleControlReadInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.SpanUtil;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GroupControlFragment extends BaseMvpFragment<GroupControlModel> {

    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.rv_group_control)
    RecyclerView mRecyclerView;
    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;

    /**
     * Backed by mNewData, so every change to the shown rows is clear or addAll on that list
     * followed by a notify call.
     */
    private GroupControlAdapter mAdapter;
    /**
     * The raw rows from the last successful request 98; the search-cleared path rebuilds from it.
     */
    private List<SingleControlInfo> mData = new ArrayList<>();
    private List<SingleControleBean> mNewData = new ArrayList<>();
    /**
     * Scratch list reused by getValList, so its contents change on every call.
     */
    private List<SingleControleBean> mList = new ArrayList<>();
    /**
     * Groups kept from request 98 that onRefresh filters when searching.
     */
    private List<SingleControleBean> mOldList = new ArrayList<>();
    private List<SingleControleBean> mSearchList = new ArrayList<>();

    private String mId = "calmeto_ctrl_39";
    private int mDevaddr;
    private int mDevcode;
    private String mPn = "";
    private String mSn = "";
    /**
     * Set by both read and send taps; whichever response arrives next updates the group at this
     * index.
     */
    private int readPosition;
    private Context mContext;
    private LoadingDialog loadingDialog;

    //判断登录账号的权限
    private Integer mRole;

    @Override
    public int setLayout() {
        return Constants.isTdp ? R.layout.fragment_group_control_pv :R.layout.fragment_group_control;
    }

    /**
     * The four values are stored in the arguments bundle and read back in setUpView, which must
     * run before any request is made.
     */
    public static GroupControlFragment newInstance(int devaddr, int devcode, String pn, String sn) {
        GroupControlFragment singleControlFragment = new GroupControlFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("devaddr", devaddr);
        bundle.putInt("devcode", devcode);
        bundle.putString("pn", pn);
        bundle.putString("sn", sn);
        singleControlFragment.setArguments(bundle);
        return singleControlFragment;
    }

    @Override
    public void setUpView() {
        mContext = requireContext();
        mDevaddr = getArguments().getInt("devaddr", 0);
        mDevcode = getArguments().getInt("devcode", 0);
        mPn = getArguments().getString("pn", "");
        mSn = getArguments().getString("sn", "");

        loadingDialog = new LoadingDialog(requireContext());
        loadingDialog.setLoadingText(null);
        loadingDialog.setInterceptBack(false);

        // The adapter is handed mNewData itself, not a copy.
        mAdapter = new GroupControlAdapter(requireContext(), mNewData);
        mAdapter.setOnDropDownClickListener(new GroupControlAdapter.OnDropDownClickListener() {
            @Override
            public void onDropDownItemClick(int position) {
                // Hides the keyboard and drops focus from any EditText before the row opens or
                // closes.
                KeyboardUtils.hideSoftInput(requireActivity());
                View focusView = requireActivity().getCurrentFocus();
                if (focusView instanceof EditText) {
                    focusView.clearFocus();
                }
            }

            @Override
            public void onReadItemClick(int position) {
                KeyboardUtils.hideSoftInput(requireActivity());
                View focusView = requireActivity().getCurrentFocus();
                if (focusView instanceof EditText) {
                    focusView.clearFocus();
                }

                // A tap on a position past the end of mNewData does nothing.
                if (position < mNewData.size()) {
                    readPosition = position;
                    SingleControleBean item = mNewData.get(position);
                    if (item.getOptionsList() == null || item.getOptionsList().size() <= 0) {
                        return;
                    }
                    // Each option with a control ID sends its own read request and shows the
                    // dialog; each 96 response closes it again.
                    for (int i = 0; i < item.getOptionsList().size(); i++) {
                        SingleControleBean.ControleOptions optionsList = item.getOptionsList().get(i);

                        String controlID = optionsList.getControlID();
                        int dataType = optionsList.getDataType();


                        if (!EmptyUtil.isEmpty(controlID)) {
                            if (loadingDialog != null) {
                                loadingDialog.show();
                            }
                            // Request code 96 is a read; its answer arrives in onDataBack case 96.
                            mPresenter.getData(requireContext(), 96, mDevaddr, mDevcode, mPn, mSn, controlID, dataType);
                        } else {
                            // An option without a control ID gets a toast and no request, while
                            // the loop carries on with the other options.
                            showToast(getString(R.string.chan_shu_null));
                        }
                    }

                }
            }

            @Override
            public void onSendItemClick(int position) {
                KeyboardUtils.hideSoftInput(requireActivity());
                View focusView = requireActivity().getCurrentFocus();
                if (focusView instanceof EditText) {
                    focusView.clearFocus();
                }

                if (position < mNewData.size()) {
                    readPosition = position;
                    SingleControleBean item = mNewData.get(position);
                    if (item.getOptionsList() == null || item.getOptionsList().size() <= 0) {
                        // A group without options cannot be sent; the user is told a value is
                        // needed.
                        showToast(getString(R.string.control_value_cannot_empty));
                        return;
                    }
                    // The inner loop checks every option of the group on the first pass, so one
                    // empty or out-of-range value stops the whole group before any write request
                    // goes out.
                    for (int i = 0; i < item.getOptionsList().size(); i++) {
                        SingleControleBean.ControleOptions optionsList = item.getOptionsList().get(i);

                        int dataType = optionsList.getDataType();
                        String controlID = optionsList.getControlID();
                        String value = optionsList.getValue();

                        //写之前进行判断，该参数为null或值超出范围直接返回提示
                        for (int j = 0; j < item.getOptionsList().size(); j++) {
                            SingleControleBean.ControleOptions ControleOptions = item.getOptionsList().get(j);

                            // Both a null and an empty value count as missing; the toast names the
                            // control.
                            if (ControleOptions.getValue() == null || TextUtils.isEmpty(ControleOptions.getValue())) {
                                showToast(ControleOptions.getControlName() + getString(R.string.chan_shu_null));
                                return;
                            }
                            //浮点型设置
                            if (ControleOptions.getDataType() == 1) {
                                // Only options with data type 1 get a range check; a value that
                                // throws while parsing or comparing is passed over silently.
                                try {
                                    float val = Float.parseFloat(ControleOptions.getValue());//输入的值
                                    // Limits are compared at their full value, e.g. 12.3 is
                                    // within a maximum of 12.5. Only a parameter whose limits are
                                    // both 0 has no range, as getHint shows it.
                                    boolean ranged = ControleOptions.getMaxNum().signum() != 0 || ControleOptions.getMinNum().signum() != 0;
                                    // For example, with a maximum of 50, a minimum of 0 and an
                                    // input of "60", val > maxNum holds, the toast shows the limit
                                    // and nothing is sent.
                                    float maxNum = ControleOptions.getMaxNum().floatValue();//最大值

                                    if (ranged && val > maxNum) {
                                        showToast(ControleOptions.getControlName() + " " + getString(R.string.not_more_than) + ControleOptions.getMaxNum());
                                        return;
                                    }
                                    float minNum = ControleOptions.getMinNum().floatValue();//最小值
                                    if (ranged && val < minNum) {
                                        showToast(ControleOptions.getControlName() + " " + getString(R.string.not_less_than) + ControleOptions.getMinNum());
                                        return;
                                    }

                                } catch (Exception e) {
                                }
                            }
                        }


                        if (!EmptyUtil.isEmpty(controlID)) {
                            if (loadingDialog != null) {
                                loadingDialog.show();
                            }
                            // Request code 97 writes the option's value; its answer arrives in
                            // onDataBack case 97.
                            mPresenter.getData(mContext, 97, mDevaddr, mDevcode, mPn, mSn, controlID, value, dataType);
                        } else {
                            showToast(getString(R.string.chan_shu_null));
                        }
                    }

                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        // The first character "s" (0 to 1) is replaced by the search icon drawable, so the hint
        // shows the icon followed by the search text.
        SpannableStringBuilder builder = SpanUtil.DrawableSpan("s" + getString(R.string.is_china_23), 0, 1, 0, 15, Objects.requireNonNull(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_search)));
        etSearchName.setHint(builder);
        // The keyboard's search action filters only when the box has text; an empty search leaves
        // the list unchanged.
        etSearchName.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    if (!StringUtils.isEmpty(getContent(etSearchName)))
                        onRefresh();
                    return true;
                default:
                    return false;
            }
        });
        etSearchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once the text is cleared, and only if data was loaded, the full grouped list is
                // rebuilt from mData and shown again.
                if (StringUtils.isEmpty(s) && mData.size() != 0) {
                    clNoDataLayout.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);

                    List<SingleControleBean> valList = getValList(mData);
                    List<SingleControleBean> method = method(valList);
                    mNewData.clear();
                    mNewData.addAll(getRegroupList(mData, method));
                    mAdapter.notifyDataSetChanged();

                }
            }
        });
    }

    @Override
    public void setUpData() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }

        // The account type from shared preferences is sent with request 98, so the server can
        // return the controls for that role.
        mRole = SharedPrefrenceUtils.getInteger(SpConfig.ACCOUNT_TYPE, 0);
        mPresenter.getData(mContext, 98, mPn, mSn, mDevcode, mDevaddr, mRole);
    }

    /**
     * Filters mOldList by the search text into mSearchList, then swaps it into mNewData or shows
     * the empty layout.
     */
    public void onRefresh() {
        if (mSearchList.size() != 0) {
            mSearchList.clear();
        }
        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
            KeyboardUtils.hideSoftInput(requireActivity());
        }
        // Each result is a new bean marked open, so matching groups appear expanded.
        for (SingleControleBean bean : mOldList) {
            SingleControleBean controleBean = new SingleControleBean();
            controleBean.setPacketID(bean.getPacketID());
            controleBean.setPacketName(bean.getPacketName());
            controleBean.setOpen(true);
            for (SingleControleBean.ControleOptions optionsBean : bean.getOptionsList()) {
                if (optionsBean.getControlName().contains(getContent(etSearchName))) {
                    // A group matches if any option name contains the text, and then its whole
                    // options list is shared, not only the matching options. Searching "Mod" in a
                    // group with "Voltage" and "Mode" shows both.
                    controleBean.setOptionsList(bean.getOptionsList());
                    mSearchList.add(controleBean);
                    break;
                }
            }
        }
        // mNewData is cleared even when nothing matches, so the list is empty behind the no-data
        // layout.
        if (mNewData.size() != 0) {
            mNewData.clear();
        }
        if (mSearchList.size() != 0) {
            clNoDataLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mNewData.addAll(mSearchList);
            mAdapter.notifyDataSetChanged();
        } else {
            clNoDataLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public GroupControlModel setModel() {
        return new GroupControlModel();
    }

    @Override
    public void onDataBack(int requestCode, Object... data) {
        switch (requestCode) {
            case 96: {
                // Read answer: on success the group at readPosition gets a "read" time and its
                // matching option values; code 16 means the device is offline.
                BaseInfo<SingleControlReadInfo> baseInfo = (BaseInfo<SingleControlReadInfo>) data[0];
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                if (baseInfo.code == 0 && baseInfo.data != null) {
                    // The list may have shrunk since the tap; a stale position is ignored.
                    if (readPosition >= mNewData.size()) {
                        return;
                    }
                    mNewData.get(readPosition).setDate(getString(R.string.read_to) + baseInfo.data.date);

                    if (!TextUtils.isEmpty(baseInfo.data.id) && !TextUtils.isEmpty(baseInfo.data.name)) {
                        for (int i = 0; i < mNewData.get(readPosition).getOptionsList().size(); i++) {
                            SingleControleBean.ControleOptions optionsBean = mNewData.get(readPosition).getOptionsList().get(i);
                            // A reply ID matches either the option's control ID or that ID with
                            // "_read" appended.
                            if (baseInfo.data.id.equals(optionsBean.getControlID()) || baseInfo.data.id.equals(optionsBean.getControlID() + "_read")) {
                                // The literal text "null" from the server is shown as "--".
                                if ("null".equals(baseInfo.data.val)) {
                                    optionsBean.setValue("--");
                                } else {
                                    optionsBean.setValue(baseInfo.data.val);
                                }

                            }
                        }
                    }

                    mAdapter.notifyItemChanged(readPosition);
                    showToast(getString(R.string.read_successfully));
                } else {
                    if (baseInfo.code == 16) {
                        showToast(getString(R.string.device_offline));
                    } else if (!TextUtils.isEmpty(baseInfo.message)) {
                        showToast(baseInfo.message);
                    } else {
                        showToast(getString(R.string.read_failure));
                    }
                }
                break;
            }
            case 97: {
                // Write answer: on success only the group's time text is updated; option values
                // are left as entered.
                BaseInfo<SingleControlReadInfo> baseInfo = (BaseInfo<SingleControlReadInfo>) data[0];
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                if (baseInfo.code == 0 && baseInfo.data != null) {
                    if (readPosition >= mNewData.size()) {
                        return;
                    }
                    mNewData.get(readPosition).setDate(getString(R.string.distributed_to) + baseInfo.data.date);
                    mAdapter.notifyItemChanged(readPosition);
                    showToast(getString(R.string.issued_successfully));

                    if (mId.equals("calmeto_0ctrl_17")) {
                        if (mDevcode==Integer.parseInt("09E9",16) || mDevcode==Integer.parseInt("09F4",16) || mDevcode==Integer.parseInt("091D",16) || mDevcode==Integer.parseInt("0939",16) || mDevcode==Integer.parseInt("09DC",16) ) {
                            mPresenter.getData(mContext, 98, mPn, mSn, mDevcode, mDevaddr, mRole);
                        }
                    }

                } else {
                    if (baseInfo.code == 16) {
                        showToast(getString(R.string.device_offline));
                    } else if (!TextUtils.isEmpty(baseInfo.message)) {
                        showToast(baseInfo.message);
                    } else {
                        showToast(getString(R.string.issued_failure));
                    }
                }
                break;
            }
            case 98: {
                // Loads the control list; the dialog is closed first whatever the outcome.
                BaseInfo<List<SingleControlInfo>> baseInfo = (BaseInfo<List<SingleControlInfo>>) data[0];
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                // An empty but successful list shows the no-data layout; a toast appears only when
                // the code is non-zero and has a message.
                if (baseInfo.code == 0 && baseInfo.data != null && baseInfo.data.size() > 0) {
                    mData.clear();
                    mData.addAll(baseInfo.data);
                    List<SingleControleBean> valList = getValList(mData);
                    List<SingleControleBean> method = method(valList);
                    // Appended to, not replaced, so onRefresh searches every group added by each
                    // successful load.
                    mOldList.addAll(method);
                    mNewData.clear();
                    // getRegroupList fills the beans in method's result and returns that same
                    // list, which is copied into mNewData.
                    mNewData.addAll(getRegroupList(mData, method));
                    mAdapter.notifyDataSetChanged();
                    clNoDataLayout.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    if (baseInfo.code != 0 && !TextUtils.isEmpty(baseInfo.message)) {
                        showToast(baseInfo.message);
                    }
                    clNoDataLayout.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
                break;
            }

        }
    }

    /**
     * Makes one bean per raw row with only packet ID and name and no options, so a packet with
     * several controls first yields several beans.
     */
    private List<SingleControleBean> getValList(List<SingleControlInfo> data) {
        mList.clear();
        if (data != null && data.size() > 0) {
            for (SingleControlInfo info : data) {
                SingleControleBean bean = new SingleControleBean();
                bean.setPacketID(info.getPacket());
                bean.setPacketName(info.getPacketname());
                bean.setOptionsList(null);
                mList.add(bean);
            }
        }
        return mList;
    }


    /**
     * Removes later beans whose packet ID equals an earlier one, in place, keeping first
     * appearances in order. Packets [1, 2, 1, 3] become [1, 2, 3]: for i = 0 the scan from the end
     * removes index 2.
     */
    private List<SingleControleBean> method(List<SingleControleBean> list) {
        if (!EmptyUtil.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++)  {
                for (int j = list.size() - 1; j > i; j--)  {
                    if (list.get(j).getPacketID() == list.get(i).getPacketID()) {
                        list.remove(j);
                    }
                }
            }
        }
        return list;
    }

    @Override
    public void onFailed(int requestCode, Throwable throwable) {
        // Closes the dialog on any failed request.
        super.onFailed(requestCode, throwable);
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    //重新构建数据
    private List<SingleControleBean> getRegroupList(List<SingleControlInfo> data, List<SingleControleBean> mControlList) {

        // Gives each group a new options list built from every raw row with the same packet, in
        // raw order. Rows with packets [A, B, A] give A two options and B one.
        if (data != null && data.size() > 0 && mControlList != null && mControlList.size() > 0) {
            for (SingleControleBean xian : mControlList) {
                List<SingleControleBean.ControleOptions> mReList = new ArrayList<>();
                for (SingleControlInfo info : data) {
                    if (info.getPacket() == xian.getPacketID()) {

                        SingleControleBean.ControleOptions optionsBean = new SingleControleBean.ControleOptions();
                        optionsBean.setOrder(info.order);
                        optionsBean.setControlID(info.id);
                        optionsBean.setControlName(info.name);
                        optionsBean.setDataType(info.getDatatype());
                        optionsBean.setDateType(info.dateType);
                        optionsBean.setMaxNum(info.getMaximum());
                        optionsBean.setMinNum(info.getMinimum());
                        optionsBean.setUnit(info.getUnit());
                        List<SingleControleBean.Options> mOptionsList = new ArrayList<>();
                        // The choice list is set only when the row has items, so options without
                        // choices keep whatever default the bean has.
                        if (!EmptyUtil.isEmpty(info.getItem())) {
                            for (SingleControlInfo.Options item : info.getItem()) {
                                SingleControleBean.Options option = new SingleControleBean.Options();
                                option.setKey(item.key);
                                option.setVal(item.val);
                                mOptionsList.add(option);
                            }
                            optionsBean.setItem(mOptionsList);
                        }
                        mReList.add(optionsBean);
                    }
                }
                xian.setOptionsList(mReList);
            }
        }
        return mControlList;
    }
}
