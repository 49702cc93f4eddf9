/*
 * Lists a device's batch-control entries, lets the user read the current values of one entry or
 * send edited values, and filters the list by parameter name. setUpData requests code 180. Its
 * reply fills both mOldList, the full list kept for searching, and readBulkControlList, the list
 * the adapter displays. The adapter's read and send callbacks issue codes 181 and 182 for a single
 * entry and record its index in readPosition, which onDataBack uses to update that row. Searching
 * rebuilds the displayed list from mOldList, and clearing the search box copies it back.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.control.batch;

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
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.bean.devicecontrol.ReadBulkControlData;
import com.selrivia.frame10.bean.devicecontrol.ReadControlAllValueData;
import com.selrivia.frame10.bean.devicecontrol.SetUpControlAllValueData;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.SpanUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BatchControlFragment extends BaseMvpFragment<BatchControlModel> {

    @BindView(R.id.rv_batch_control)
    RecyclerView rvBatchControl;
    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;
    @BindView(R.id.et_search_name)
    EditText etSearchName;

    private String pn = "", sn = "";
    private int devaddr, devcode;

    private ReadBulkControlAdapter readBulkControlAdapter;

    /**
     * Passed to the adapter at construction and only changed in place, with a notify call after
     * each change.
     */
    private final List<ReadBulkControlData> readBulkControlList = new ArrayList<>();
    /**
     * Every entry received for code 180, appended on each successful reply. Search results are
     * drawn from here.
     */
    private List<ReadBulkControlData> mOldList = new ArrayList<>(); // 避免数据交叉分布,重新开辟空间存放未修改数据
    /**
     * Scratch list for onRefresh, cleared at the start of each search.
     */
    private List<ReadBulkControlData> mSearchList = new ArrayList<>();

    /**
     * Index into readBulkControlList of the entry last read or sent. Replies for 181 and 182
     * update whatever row this holds when they arrive, and are dropped if it is past the end of
     * the list.
     */
    private int readPosition = 0;

    @Override
    public int setLayout() {
        return  Constants.isTdp ? R.layout.fragment_batch_control_pv  :     R.layout.fragment_batch_control;
    }

    @Override
    public void setUpView() {
        // Needs the bundle set by newInstance. The defaults of 0 and empty string cover missing
        // keys only.
        devaddr = getArguments().getInt("devaddr", 0);
        devcode = getArguments().getInt("devcode", 0);
        pn = getArguments().getString("pn", "");
        sn = getArguments().getString("sn", "");

        //批量控制列表
        readBulkControlAdapter = new ReadBulkControlAdapter(requireContext(), readBulkControlList);
        readBulkControlAdapter.setOnDropDownClickListener(new ReadBulkControlAdapter.OnDropDownClickListener() {
            @Override
            public void onDropDownItemClick( int position) {
                // Each adapter callback first hides the keyboard and clears focus from any focused
                // EditText.
                KeyboardUtils.hideSoftInput(requireActivity());
                View view = requireActivity().getCurrentFocus();
                if (view instanceof EditText) view.clearFocus();
            }

            @Override
            public void onReadItemClick( int position) {
                KeyboardUtils.hideSoftInput(requireActivity());
                View view = requireActivity().getCurrentFocus();
                if (view instanceof EditText) view.clearFocus();

                // Positions at or past the end of the list are ignored, which matters after a
                // search has shrunk it.
                if (position < readBulkControlList.size()) {
                    readPosition = position;
                    ReadBulkControlData readBulkControlData = readBulkControlList.get(position);
                    // The read request carries only the id and detailsId of each parameter. An
                    // entry with no parameters gets a toast instead of a request.
                    List<ReadBulkControlData.IdData> objectList = new ArrayList<>();
                    for (ReadBulkControlData.ParametersData data : readBulkControlData.getParameters()) {
                        objectList.add(new ReadBulkControlData.IdData(data.getId(), data.getDetailsId()));
                    }

                    if (objectList.size() > 0) {
                        // The arguments after 181 are devaddr, devcode, pn, sn, the control item
                        // id and the id list.
                        mPresenter.getData(requireContext(), 181, devaddr, devcode, pn, sn, readBulkControlData.getControlItemId(), objectList);
                    } else {
                        showToast(getString(R.string.chan_shu_null));
                    }
                }
            }

            @Override
            public void onSendItemClick( int position) {
                KeyboardUtils.hideSoftInput(requireActivity());
                View view = requireActivity().getCurrentFocus();
                if (view instanceof EditText) view.clearFocus();

                if (position < readBulkControlList.size()) {
                    ReadBulkControlData readBulkControlData = readBulkControlList.get(position);
                    // A send needs at least one parameter, and every parameter needs a non-empty
                    // value. The first empty value stops the whole send and puts that parameter's
                    // name in a toast.
                    if (readBulkControlData.getParameters() != null && readBulkControlData.getParameters().size() > 0) {
                        List<ReadBulkControlData.SetUpIdData> objectList = new ArrayList<>();
                        for (ReadBulkControlData.ParametersData data : readBulkControlData.getParameters()) {
                            if (data.getValue() == null || TextUtils.isEmpty(data.getValue())) {
                                showToast(data.getName() + getString(R.string.chan_shu_null));
                                return;
                            }

                            /* 判断下发时是否超过最大值与最小值，也需要判断类型 */
                            if (data.getDatatype() == 1) {
                                try {
                                    float itemValue = Float.parseFloat(data.getValue());
                                    if (!TextUtils.isEmpty(data.getMaximum()) && itemValue> Float.parseFloat(data.getMaximum())) {
                                        showToast(data.getName() + " " + getString(R.string.not_more_than) + data.getMaximum());
                                        return;
                                    } else if (!TextUtils.isEmpty(data.getMinimum()) && itemValue < Float.parseFloat(data.getMinimum())) {
                                        showToast(data.getName() + " " + getString(R.string.not_less_than) + data.getMinimum());
                                        return;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // The value is sent as typed, together with the id, detailsId and the
                            // order converted to a string.
                            objectList.add(new ReadBulkControlData.SetUpIdData(data.getId(), data.getValue(), String.valueOf(data.getOrder()), data.getDetailsId()));
                        }

                        if (objectList.size() > 0) {
                            // 下发结果回来时更新该条目的时间
                            readPosition = position;
                            mPresenter.getData(requireContext(), 182, devaddr, devcode, pn, sn, readBulkControlData.getControlItemId(), objectList);
                        } else {
                            showToast(getString(R.string.chan_shu_null));
                        }
                    } else {
                        showToast(getString(R.string.control_value_cannot_empty));
                    }
                }
            }
        });

        rvBatchControl.setAdapter(readBulkControlAdapter);

        SpannableStringBuilder builder = SpanUtil.DrawableSpan("s" + getString(R.string.is_china_23),
                0, 1, 0, 15, Objects.requireNonNull(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_search)));
        etSearchName.setHint(builder);

        etSearchName.setOnEditorActionListener((v, actionId, event) -> {
            // The search key runs onRefresh only when the box has text. Returning true consumes
            // the action either way.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
               if( !StringUtils.isEmpty(getContent(etSearchName))){
                   onRefresh();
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
            public void afterTextChanged(Editable editable) {
                // The full list is restored only when mOldList is non-empty, so clearing the box
                // before the list has loaded changes nothing.
                if (StringUtils.isEmpty(editable) && mOldList.size() != 0) {
                    // 搜索框清空后恢复完整列表
                    clNoDataLayout.setVisibility(View.GONE);
                    rvBatchControl.setVisibility(View.VISIBLE);
                    readBulkControlList.clear();
                    readBulkControlList.addAll(mOldList);
                    readBulkControlAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void setUpData() {
        mPresenter.getData(requireContext(), 180, devaddr, devcode, pn, sn);
    }

    public void onRefresh() {/*刷新更新列表*/
        if (mSearchList.size() != 0) mSearchList.clear();

        if (KeyboardUtils.isSoftInputVisible(requireActivity())) KeyboardUtils.hideSoftInput(requireActivity());

        // An entry matches when any of its parameter names contains the search text, using
        // case-sensitive String.contains. The copy gets the entry's name, item id, open set to
        // true and all its parameters, not just the matching ones. For example, searching Volt
        // keeps an entry with parameters Voltage and Freq and shows both.
        for (ReadBulkControlData data : mOldList) {
            ReadBulkControlData searchData = new ReadBulkControlData();
            searchData.setName(data.getName());
            searchData.setControlItemId(data.getControlItemId());
            searchData.setOpen(true);
            for (ReadBulkControlData.ParametersData parameters : data.getParameters()) {
                if (parameters.getName().contains(this.getContent(etSearchName))) {
                    searchData.setParameters(data.getParameters());
                    mSearchList.add(searchData);
                    break;
                }
            }
        }
        if (readBulkControlList.size() != 0) readBulkControlList.clear();
        // The displayed list is swapped for the results. With no results, the no-data layout is
        // shown in place of the list.
        if (mSearchList.size() != 0) {
            //有结果
            clNoDataLayout.setVisibility(View.GONE);
            rvBatchControl.setVisibility(View.VISIBLE);
            readBulkControlList.addAll(mSearchList);
            readBulkControlAdapter.notifyDataSetChanged();
        } else {
            //无结果
            clNoDataLayout.setVisibility(View.VISIBLE);
            rvBatchControl.setVisibility(View.GONE);
        }
    }

    @Override
    public BatchControlModel setModel() {
        return new BatchControlModel();
    }

    @Override
    public void onDataBack( int requestCode, Object... objects) {
        V2BaseInfo v2BaseInfo;
        switch (requestCode) {
            case 180:
                //获取批量控制列表
                v2BaseInfo = (V2BaseInfo) objects[0];
                // The displayed list is cleared before the reply is checked, so a failed reply
                // leaves the no-data layout visible.
                if (readBulkControlList.size() != 0) readBulkControlList.clear();
                if (v2BaseInfo.code == 0 && v2BaseInfo.data != null && ((ArrayList) v2BaseInfo.data).size() > 0) {
                    mOldList.addAll((ArrayList<ReadBulkControlData>) v2BaseInfo.data); //刷新旧列表
                    readBulkControlList.addAll((ArrayList<ReadBulkControlData>) v2BaseInfo.data); //刷新局部到RV列表
                    readBulkControlAdapter.notifyDataSetChanged();
                    clNoDataLayout.setVisibility(View.GONE);
                    rvBatchControl.setVisibility(View.VISIBLE);
                } else {
                    if (v2BaseInfo.code != 0 && !TextUtils.isEmpty(v2BaseInfo.message))
                        showToast(v2BaseInfo.message);

                    clNoDataLayout.setVisibility(View.VISIBLE);
                    rvBatchControl.setVisibility(View.GONE);
                }
                break;
            case 181:
                //读取批量控制条目的设备参数列表
                v2BaseInfo = (V2BaseInfo) objects[0];
                if (v2BaseInfo.code == 0 && v2BaseInfo.data != null && ((ArrayList) v2BaseInfo.data).size() > 0) {
                    if (readPosition >= readBulkControlList.size()) return;
                    // The row's date becomes the read_to text followed by the date of the first
                    // returned value.
                    readBulkControlList.get(readPosition).setDate(getString(R.string.read_to) + ((ArrayList<ReadControlAllValueData>) v2BaseInfo.data).get(0).getDate());

                    //赋值（getParameters）
                    for (ReadControlAllValueData valueData : (ArrayList<ReadControlAllValueData>) v2BaseInfo.data) {
                        // Values without an id or name are skipped. A value matches a parameter
                        // whose id equals it, or equals the parameter id plus _read, and only the
                        // first matching parameter is updated. The text null is shown as --.
                        if (TextUtils.isEmpty(valueData.getId()) || TextUtils.isEmpty(valueData.getName())) continue;
                        for (ReadBulkControlData.ParametersData data1 : readBulkControlList.get(readPosition).getParameters()) {
                            if (valueData.getId().equals(data1.getId()) || valueData.getId().equals(data1.getId() + "_read")) {
                                if ("null".equals(valueData.getVal())) {
                                    data1.setValue("--");
                                } else {
                                    data1.setValue(valueData.getVal());
                                }

                                break;
                            }
                        }
                    }

                    // Only the row that was read is redrawn.
                    readBulkControlAdapter.notifyItemChanged(readPosition);
                    showToast(getString(R.string.read_successfully));
                } else if (v2BaseInfo.code == 16) {
                    showToast(getString(R.string.device_offline));
                } else if (!TextUtils.isEmpty(v2BaseInfo.message)) {
                    showToast(v2BaseInfo.message);
                } else {
                    showToast(getString(R.string.read_failure));
                }
                break;
            case 182:
                //下发批量控制条目的设备参数列表
                v2BaseInfo = (V2BaseInfo) objects[0];
                // A send counts as a success with code 0 and any non-null data. The row's date
                // becomes the distributed_to text followed by the date in the reply.
                if (v2BaseInfo.code == 0 && v2BaseInfo.data != null) {
                    if (readPosition >= readBulkControlList.size()) return;
                    readBulkControlList.get(readPosition).setDate(getString(R.string.distributed_to) + ((SetUpControlAllValueData) v2BaseInfo.data).getDate());
                    readBulkControlAdapter.notifyItemChanged(readPosition);
                    showToast(getString(R.string.issued_successfully));
                } else if (v2BaseInfo.code == 16) {
                    showToast(getString(R.string.device_offline));
                } else if (!TextUtils.isEmpty(v2BaseInfo.message)) {
                    showToast(v2BaseInfo.message);
                } else {
                    showToast(getString(R.string.issued_failure));
                }
                break;
        }
    }

    @Override
    public void onFailed( int requestCode,  Throwable e) {
        super.onFailed( requestCode, e);
    }

    /**
     * Stores the arguments in a Bundle under the same keys that setUpView reads back.
     */
    public static BatchControlFragment newInstance(int devaddr, int devcode, String pn, String sn) {
        BatchControlFragment fragment = new BatchControlFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("devaddr", devaddr);
        bundle.putInt("devcode", devcode);
        bundle.putString("pn", pn);
        bundle.putString("sn", sn);
        fragment.setArguments(bundle);

        return fragment;
    }
}
