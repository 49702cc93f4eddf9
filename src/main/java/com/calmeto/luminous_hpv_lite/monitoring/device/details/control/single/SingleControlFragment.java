/*
 * Shows a device's control parameters grouped by packet, lets the user read or write single
 * values, and filters the groups by name. setUpView binds the search box and the adapter's click
 * callbacks, setUpData asks the presenter for the parameter list (request 98), and onDataBack
 * turns each list reply into grouped rows through getValList, methodRedo and getRegroupList. Read
 * (96) and write (97) requests record readPosition and readItemPosition before they go out,
 * because onDataBack uses those fields to find the row to update. mNewData is the adapter's
 * backing list, so every rebuild clears and refills it in place before notifying.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.control.single;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calmeto.luminous_hpv_lite.R;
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

public class SingleControlFragment extends BaseMvpFragment<SingleControlModel> {

    private SingleControleNewAdapter mAdapter;

    /**
     * Device address and code come from the arguments, and mRole is the account type read in
     * setUpData; they are passed along with each presenter request.
     */
    private int mDevaddr, mDevcode, mRole;
    private Context mContext;
    /**
     * Raw parameter entries from the last successful list reply; the full grouped list is rebuilt
     * from them when the search box is cleared.
     */
    private List<SingleControlInfo> mData = new ArrayList<>();
    /**
     * Backing list handed to the adapter in setToAdapter; it is cleared and refilled in place so
     * the adapter keeps pointing at the same list.
     */
    private List<SingleControleBean> mNewData = new ArrayList<>();
    /**
     * Scratch list reused by getValList, which clears it on each call, so every result of
     * getValList is this same list object.
     */
    private List<SingleControleBean> mList = new ArrayList<>();
    /**
     * Groups captured when the list loads; onRefresh filters these by name.
     */
    private List<SingleControleBean> mOldList = new ArrayList<>();

    /**
     * Filtered groups built by onRefresh and copied into mNewData.
     */
    private List<SingleControleBean> mSearchList = new ArrayList<>();


    private String mId = "calmeto_ctrl_39", mPn = "", mSn = "";
    /**
     * Row and option index of the last read or write, set before the request so the reply can be
     * applied to that row.
     */
    private int readPosition = 0, readItemPosition = 0;
    private LoadingDialog loadingDialog;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;

    @Override
    public int setLayout() {
        // Either layout must contain all three bound view ids, since the view binding looks each
        // one up as required.
        return Constants.isTdp ? R.layout.fragment_single_control_pv : R.layout.fragment_single_control;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void setUpView() {
        mContext = requireContext();
        // getArguments is expected to be set, as newInstance does; missing keys fall back to 0 or
        // an empty string.
        mDevaddr = getArguments().getInt("devaddr", 0);
        mDevcode = getArguments().getInt("devcode", 0);
        mPn = getArguments().getString("pn", "");
        mSn = getArguments().getString("sn", "");
        loadingDialog = new LoadingDialog(requireContext());
        loadingDialog.setLoadingText(null);
        loadingDialog.setInterceptBack(false);
        setToAdapter();

        SpannableStringBuilder spannableStringBuilder = SpanUtil.DrawableSpan("s" + getString(R.string.is_china_23), 0, 1, 0, 15,
                Objects.requireNonNull(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_search)));
        etSearchName.setHint(spannableStringBuilder);
        // The search key runs onRefresh only for non-empty text, and returning true consumes the
        // search action even when nothing runs; other actions are passed on.
        etSearchName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!StringUtils.isEmpty(getContent(etSearchName))) {
                    this.onRefresh();
                }
                return true;
            }
            return false;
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
                // Clearing the box restores the full list once data has loaded. The groups are
                // rebuilt from mData, so the options are new objects without the values read while
                // filtering.
                if (StringUtils.isEmpty(s) && mData.size() != 0) {
                    clNoDataLayout.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    List<SingleControleBean> valList = getValList(mData);
                    List<SingleControleBean> singleControleBeans = methodRedo(valList);
                    mNewData.clear();
                    mNewData.addAll(getRegroupList(mData, singleControleBeans));
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Attaches the adapter to mNewData and wires its four callbacks; each callback first hides the
     * keyboard and clears focus from a focused EditText before acting.
     */
    private void setToAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SingleControleNewAdapter(mContext, mNewData);

        mAdapter.setOnReadSendClickListener(new SingleControleNewAdapter.OnReadSendClickListener() {
            @Override
            public void onDropDownItemClick(int position) {
                KeyboardUtils.hideSoftInput(requireActivity());
                View view = requireActivity().getCurrentFocus();
                if (view instanceof EditText) {
                    view.clearFocus();
                }
            }

            @Override
            public void onReadItemClick(int position, int indexan) {
                KeyboardUtils.hideSoftInput(requireActivity());
                View view = requireActivity().getCurrentFocus();
                if (view instanceof EditText) {
                    view.clearFocus();
                }
                ArrayList<SingleControleBean.ControleOptions> optionsList = mNewData.get(position).getOptionsList();
                // An option index beyond the row's options is ignored; the indices are stored only
                // for a valid option so the read reply updates that row.
                if (indexan < optionsList.size()) {
                    readPosition = position;
                    readItemPosition = indexan;
                    int dataType = optionsList.get(indexan).getDataType();
                    String controlID = optionsList.get(indexan).getControlID();
                    if (!EmptyUtil.isEmpty(controlID)) {
                        // Request 96 reads one value, and its reply is handled in onDataBack case
                        // 96.
                        mPresenter.getData(requireContext(), 96, mDevaddr, mDevcode, mPn, mSn, controlID, dataType);
                    } else {
                        showToast(getString(R.string.chan_shu_null));
                    }
                }
            }

            @Override
            public void onSendItemClick(int position, int indexan) {
                KeyboardUtils.hideSoftInput(requireActivity());
                View view = requireActivity().getCurrentFocus();
                if (view instanceof EditText) {
                    view.clearFocus();
                }
                ArrayList<SingleControleBean.ControleOptions> optionsList = mNewData.get(position).getOptionsList();
                if (indexan < optionsList.size()) {
                    readPosition = position;
                    readItemPosition = indexan;
                    if (!EmptyUtil.isEmpty(optionsList)) {
                        SingleControleBean.ControleOptions controleBean = optionsList.get(indexan);
                        int dataType = controleBean.getDataType();
                        String controlID = controleBean.getControlID();
                        String value = controleBean.getValue();
                        ArrayList<SingleControleBean.Options> options = controleBean.getItem();
                        // For example, with a choice {key "1", val "On"} and a displayed value
                        // "On", value becomes "1" before sending; a value matching no label is
                        // sent as typed.
                        if (!EmptyUtil.isEmpty(options)) {
                            // map the displayed value back to its key
                            for (SingleControleBean.Options item : options) {
                                if (value != null && value.equals(item.getVal())) {
                                    value = item.getKey();
                                }
                            }
                        }
                        // An empty or null value stops the send with a toast naming the parameter.
                        if (EmptyUtil.isEmpty(value)) {
                            showToast(controleBean.getControlName() + getString(R.string.chan_shu_null));
                            return;
                        }
                        // Data type 1 is range-checked as a number. Example: min 0, max 100 and
                        // input 150 fails the max check, shows "not more than 100" and sends
                        // nothing.
                        if (controleBean.getDataType() == 1) {
                            try {
                                float v = Float.parseFloat(value);
                                // Only a parameter whose bounds are both 0 has no range, as
                                // getHint shows it; a bound of 0 or 0.5 is checked otherwise.
                                boolean ranged = controleBean.getMaxNum().signum() != 0 || controleBean.getMinNum().signum() != 0;
                                if (ranged) {
                                    if (v > Float.parseFloat(String.valueOf(controleBean.getMaxNum()))) {
                                        showToast(controleBean.getControlName() + " " + getString(R.string.not_more_than) + controleBean.getMaxNum());
                                        return;
                                    }
                                }
                                if (ranged) {
                                    if (v < Float.parseFloat(String.valueOf(controleBean.getMinNum()))) {
                                        showToast(controleBean.getControlName() + " " + getString(R.string.not_less_than) + controleBean.getMinNum());
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (!EmptyUtil.isEmpty(controlID)) {
                            // Request 97 writes the value, and onDataBack case 97 stamps the row
                            // with the write time.
                            mPresenter.getData(mContext, 97, mDevaddr, mDevcode, mPn, mSn, controlID, value, dataType);
                        } else {
                            showToast(getString(R.string.chan_shu_null));
                        }
                    } else {
                        showToast(getString(R.string.control_value_cannot_empty));
                    }
                }
            }

            @Override
            public void onAllReadClick(int posiotn) {
                KeyboardUtils.hideSoftInput(requireActivity());
                View view = requireActivity().getCurrentFocus();
                if (view instanceof EditText) {
                    view.clearFocus();
                }
                // Reads every option of the group, one request each. All replies share
                // readPosition and readItemPosition is left as it was, so onDataBack matches each
                // reply to its option by control ID.
                if (posiotn < mNewData.size()) {
                    readPosition = posiotn;
                    SingleControleBean singleControleBean = mNewData.get(posiotn);
                    if (singleControleBean.getOptionsList() != null && singleControleBean.getOptionsList().size() > 0) {
                        for (int i = 0; i < singleControleBean.getOptionsList().size(); i++) {
                            SingleControleBean.ControleOptions controleOptions = singleControleBean.getOptionsList().get(i);
                            String controlID = controleOptions.getControlID();
                            int dataType = controleOptions.getDataType();
                            if (!EmptyUtil.isEmpty(controlID)) {
                                mPresenter.getData(requireContext(), 96, mDevaddr, mDevcode, mPn, mSn, controlID, dataType);
                            } else {
                                showToast(getString(R.string.chan_shu_null));
                            }
                        }
                    }
                }
            }
        });

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setUpData() {
        // The account type, defaulting to 0, is sent with the list request.
        mRole = SharedPrefrenceUtils.getInteger(SpConfig.ACCOUNT_TYPE, 0);
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // Request 98 loads the parameter list; the loading dialog is closed in onDataBack or
        // onFailed.
        mPresenter.getData(mContext, 98, mPn, mSn, mDevcode, mDevaddr, mRole);
    }

    /**
     * Filters mOldList by a case-sensitive substring match of control names against the search
     * text, dropping groups with no match and showing the rest expanded. The kept options are the
     * objects held by mOldList, not copies. Example: searching "Volt" in a group with "Voltage"
     * and "Current" keeps only "Voltage".
     */
    public void onRefresh() {
        if (mSearchList.size() != 0) {
            mSearchList.clear();
        }
        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
            KeyboardUtils.hideSoftInput(requireActivity());
        }
        for (SingleControleBean kup : mOldList) {
            SingleControleBean bean = new SingleControleBean();
            bean.setPacketID(kup.getPacketID());
            bean.setPacketName(kup.getPacketName());
            bean.setOpen(true);
            ArrayList<SingleControleBean.ControleOptions> list = new ArrayList<>();
            for (SingleControleBean.ControleOptions str : kup.getOptionsList()) {
                if (str.getControlName().contains(getContent(etSearchName))) {
                    list.add(str);
                }
            }
            bean.setOptionsList(list);
            if (list.size() != 0) {
                mSearchList.add(bean);
            }
        }
        if (mNewData.size() != 0) {
            mNewData.clear();
        }
        // When nothing matches, the list is hidden and the empty layout is shown.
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
    public SingleControlModel setModel() {
        return new SingleControlModel();
    }

    @Override
    public void onDataBack(int requestCode, Object... t) {
        // The dialog is closed for every reply, whatever its code.
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        switch (requestCode) {
            case 96://read
                BaseInfo<SingleControlReadInfo> info = (BaseInfo<SingleControlReadInfo>) t[0];
                // Code 0 is success, 16 means the device is offline, and any other code shows the
                // server message or a generic failure text.
                if (info.code == 0) {
                    // The list may have shrunk, for example through a search, after the read was
                    // sent.
                    if (readPosition >= mNewData.size()) {
                        return;
                    }
                    if (!EmptyUtil.isEmpty(info.data) && !TextUtils.isEmpty(info.data.id) && !TextUtils.isEmpty(info.data.name)) {
                        ArrayList<SingleControleBean.ControleOptions> optionsList = mNewData.get(readPosition).getOptionsList();
                        for (SingleControleBean.ControleOptions item : optionsList) {
                            // A reply ID matches an option when it equals the control ID as is or
                            // with the suffix _read; the literal string "null" leaves the old
                            // value.
                            if (info.data.id.equals(item.getControlID()) || info.data.id.equals(item.getControlID() + "_read")) {
                                if (!"null".equals(info.data.val)) {
                                    item.setValue(info.data.val);
                                }
                                break;
                            }
                        }
                    }
                    if (info.data != null) {
                        // The row shows the read time after a label.
                        mNewData.get(readPosition).setDate(getString(R.string.read_to) + info.data.date);
                    }
                    mAdapter.notifyData(readItemPosition);
                    mAdapter.notifyItemChanged(readPosition);
                    showToast(getString(R.string.read_successfully));
                } else if (info.code == 16) {
                    showToast(getString(R.string.device_offline));
                } else {
                    if (!TextUtils.isEmpty(info.message)) {
                        showToast(info.message);
                    } else {
                        showToast(getString(R.string.read_failure));
                    }
                }
                break;
            case 97:
                BaseInfo<SingleControlReadInfo> info1 = (BaseInfo<SingleControlReadInfo>) t[0];
                if (info1.code == 0) {
                    // A success without data, or for a row no longer shown, changes nothing.
                    if (info1.data == null || readPosition >= mNewData.size()) {
                        return;
                    }
                    mNewData.get(readPosition).setDate(getString(R.string.distributed_to) + info1.data.date);
                    mAdapter.notifyData( readItemPosition);
                    mAdapter.notifyItemChanged(readPosition);
                    showToast(getString(R.string.issued_successfully));


                    // For the listed device codes, and when mId equals the given ID, a successful
                    // write reloads the whole list with request 98.
                    if (mId.equals("calmeto_0ctrl_17") && (mDevcode == Integer.parseInt("09E9", 16) || mDevcode == Integer.parseInt("09F4", 16) || mDevcode == Integer.parseInt("091D", 16) || mDevcode == Integer.parseInt("0939", 16) || mDevcode == Integer.parseInt("09DC", 16))) {
                        mPresenter.getData(mContext, 98, mPn, mSn, mDevcode, mDevaddr, mRole);
                    }
                } else if (info1.code == 16) {
                    showToast(getString(R.string.device_offline));
                } else {
                    if (!TextUtils.isEmpty(info1.message)) {
                        showToast(info1.message);
                    } else {
                        showToast(getString(R.string.issued_failure));
                    }
                }

                break;
            case 98:
                BaseInfo<List<SingleControlInfo>> response = (BaseInfo<List<SingleControlInfo>>) t[0];
                // Success needs code 0 and at least one entry. Otherwise the empty layout is
                // shown, with a toast only when the code is non-zero and a message is present.
                if (response.code == 0 && response.data != null && response.data.size() > 0) {
                    mData.clear();
                    mData.addAll(response.data);//全部数据源
                    //获取控制分组
                    List<SingleControleBean> singleControleBeans = getValList(mData);
                    // One group per entry, then duplicates by packet removed; getRegroupList next
                    // fills each group with its entries.
                    List<SingleControleBean> singleControleBeans1 = methodRedo(singleControleBeans);
                    // mOldList holds these same group objects, which getRegroupList fills on the
                    // next line, so onRefresh later filters populated groups.
                    mOldList.addAll(singleControleBeans1);
                    mNewData.clear();
                    mNewData.addAll(getRegroupList(mData, singleControleBeans1));
                    mAdapter.notifyDataSetChanged();
                    clNoDataLayout.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    if (response.code != 0 &&
                            !TextUtils.isEmpty(response.message)) {
                        showToast(response.message);
                    }
                    clNoDataLayout.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onFailed(int requestCode, Throwable e) {
        super.onFailed(requestCode, e);
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    /**
     * Makes one group per entry, carrying only the packet ID and name, with options left null.
     * Null or empty input yields an empty list.
     */
    private List<SingleControleBean> getValList(List<SingleControlInfo> valInfo) {
        mList.clear();
        if (valInfo != null && valInfo.size() > 0) {
            for (SingleControlInfo bean : valInfo) {
                SingleControleBean singleControleBean = new SingleControleBean();
                singleControleBean.setPacketID(bean.getPacket());
                singleControleBean.setPacketName(bean.getPacketname());
                singleControleBean.setOptionsList(null);
                mList.add(singleControleBean);
            }
        }
        return mList;
    }



    /**
     * Keeps the first group of each packet ID, working in place and keeping order. j walks down
     * from the end so a removal does not shift indices still to be visited. Example: packet IDs 3,
     * 5, 3, 7, 5 become 3, 5, 7.
     */
    private List<SingleControleBean> methodRedo(List<SingleControleBean> singleControleBeans) {
        //去除重复数据
        if (!EmptyUtil.isEmpty(singleControleBeans)) {
            for (int i = 0; i < singleControleBeans.size(); i++) {
                for (int j = singleControleBeans.size() - 1; j > i; j--) {
                    if (singleControleBeans.get(j).getPacketID() == singleControleBeans.get(i).getPacketID()) {
                        singleControleBeans.remove(j);
                    }
                }
            }
        }
        return singleControleBeans;
    }


    /**
     * Fills each group with every entry of its packet, in mData order, copying the entry's fields
     * and choice list; options without choices leave their item list unset. It changes and returns
     * the given list, returns it unchanged for null or empty input, and costs groups times
     * entries.
     */
    private List<SingleControleBean> getRegroupList(List<SingleControlInfo> mData, List<SingleControleBean> singleControleBeans) {
        if (mData != null && mData.size() > 0 && singleControleBeans != null && singleControleBeans.size() > 0) {
            for (SingleControleBean singleControleBean : singleControleBeans) {
                ArrayList<SingleControleBean.ControleOptions> optionsList = new ArrayList<>();
                for (SingleControlInfo bean : mData) {
                    if (bean.getPacket() == singleControleBean.getPacketID()) {
                        SingleControleBean.ControleOptions options = new SingleControleBean.ControleOptions();
                        options.setOrder(bean.order);
                        options.setControlID(bean.id);
                        options.setControlName(bean.name);
                        options.setDataType(bean.getDatatype());
                        options.setDateType(bean.dateType);
                        options.setMaxNum(bean.getMaximum());
                        options.setMinNum(bean.getMinimum());
                        options.setUnit(bean.getUnit());
                        ArrayList<SingleControleBean.Options> itemOptionsList = new ArrayList<>();

                        if (!EmptyUtil.isEmpty(bean.getItem())) {
                            for (SingleControlInfo.Options item : bean.getItem()) {
                                SingleControleBean.Options itemOptions = new SingleControleBean.Options();
                                itemOptions.setKey(item.key);
                                itemOptions.setVal(item.val);
                                itemOptionsList.add(itemOptions);
                            }
                            options.setItem(itemOptionsList);
                        }
                        optionsList.add(options);
                    }
                }
                singleControleBean.setOptionsList(optionsList);
            }
        }
        return singleControleBeans;
    }

    /**
     * Same grouping as getRegroupList over sectionData and ctrlBeans, changing and returning
     * ctrlBeans.
     */
    private List<SingleControleBean> getGroupList(List<SingleControlInfo> sectionData, List<SingleControleBean> ctrlBeans) {
        if (sectionData != null && sectionData.size() > 0 && ctrlBeans != null && ctrlBeans.size() > 0) {
            for (SingleControleBean ctrlBean : ctrlBeans) {
                ArrayList<SingleControleBean.ControleOptions> optionsList = new ArrayList<>();
                for (SingleControlInfo bean : sectionData) {
                    if (bean.getPacket() == ctrlBean.getPacketID()) {
                        SingleControleBean.ControleOptions options = new SingleControleBean.ControleOptions();
                        options.setOrder(bean.order);
                        options.setControlID(bean.id);
                        options.setControlName(bean.name);
                        options.setDataType(bean.getDatatype());
                        options.setDateType(bean.dateType);
                        options.setMaxNum(bean.getMaximum());
                        options.setMinNum(bean.getMinimum());
                        options.setUnit(bean.getUnit());
                        ArrayList<SingleControleBean.Options> itemOptionsList = new ArrayList<>();

                        if (!EmptyUtil.isEmpty(bean.getItem())) {
                            for (SingleControlInfo.Options item : bean.getItem()) {
                                SingleControleBean.Options itemOptions = new SingleControleBean.Options();
                                itemOptions.setKey(item.key);
                                itemOptions.setVal(item.val);
                                itemOptionsList.add(itemOptions);
                            }
                            options.setItem(itemOptionsList);
                        }
                        optionsList.add(options);
                    }
                }
                ctrlBean.setOptionsList(optionsList);
            }
        }
        return ctrlBeans;
    }


    /**
     * The bundle keys here must match the ones setUpView reads.
     */
    public static SingleControlFragment newInstance(int devaddr, int devcode, String pn, String sn) {
        SingleControlFragment singleControlFragment = new SingleControlFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("devaddr", devaddr);
        bundle.putInt("devcode", devcode);
        bundle.putString("pn", pn);
        bundle.putString("sn", sn);
        singleControlFragment.setArguments(bundle);
        return singleControlFragment;
    }
}
