/*
 * Shows one editable row per device for naming it and giving it a numeric address. Edits go
 * straight into the beans of selectDataList, which holds the same bean objects as the caller's
 * dataList. Each address edit re-checks every bean and turns the shared confirm view on only when
 * none has address 0. The delete link removes a row and rebuilds the mirror list. getDataList
 * hands the edited beans back to the caller.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.add;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.AccessDeviceOneInfo;
import com.mivovex.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MailingAddressAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * The caller's list is removed from in place on delete, and getItemCount follows its size.
     */
    private List<AccessDeviceOneInfo.AccessDeviceBean> dataList;
    public OnModificationLayoutClickListener mOnModificationLayoutClickListener;
    /**
     * Indexed by adapter position and read and written by the watchers; it is the list getDataList
     * returns.
     */
    private List<AccessDeviceOneInfo.AccessDeviceBean> selectDataList = new ArrayList<>();
    /**
     * An outside view whose selected and enabled states are switched together to show whether
     * every address is valid.
     */
    private TextView confirm;
    /**
     * A scratch flag: each address change resets it and then sets it again on any failure.
     */
    private boolean addressEmpty;

    public MailingAddressAdapter(Context mContext, TextView confirm, List<AccessDeviceOneInfo.AccessDeviceBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.confirm = confirm;
        if (selectDataList.size() != 0) {
            selectDataList.clear();
        }
        // The beans are shared, so alias and devaddr edits made here are also visible through
        // dataList.
        selectDataList.addAll(dataList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_add_device, parent, false);
        return new MailingAddressViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MailingAddressViewHolder viewHolder = (MailingAddressViewHolder) holder;
        setDeviceHolder(viewHolder, position);
    }

    /**
     * A recycled holder still carries the watchers of the row it showed before, so they are
     * detached first. Otherwise typing would also write into the earlier position's bean. The new
     * watchers are attached before the setText calls further down, so filling the row runs them
     * once: the name is stored trimmed, and an empty address shows the toast and disables confirm.
     */
    private void setDeviceHolder(MailingAddressViewHolder holder, int position) {
        if (holder.nameWatcher != null)
            holder.tvDeviceName.removeTextChangedListener(holder.nameWatcher);
        holder.nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("afterTextChanged", "=== afterTextChanged == " + position);
                Log.e("afterTextChanged", "=== afterTextChanged == ");
                // The trimmed name goes into the bean at the position captured when this row was
                // bound.
                selectDataList.get(position).alias = s.toString().trim();
            }
        };
        holder.tvDeviceName.addTextChangedListener(holder.nameWatcher);

        if (holder.addressWatcher != null)
            holder.etContactAddress.removeTextChangedListener(holder.addressWatcher);
        holder.addressWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The address must be 1-255; confirm is enabled only when every item has an address.
            @Override
            public void afterTextChanged(Editable s) {
                Log.e("afterTextChanged", "=== afterTextChanged == " + position);
                addressEmpty = false;
                String editable = s.toString().trim();
                // Empty input, or more than 3 characters, sets the address to 0, turns confirm off
                // and returns early.
                if(TextUtils.isEmpty(editable) || editable.length() >3){
                    selectDataList.get(position).devaddr = 0;
                    addressEmpty = true;
                    confirm.setSelected(false);
                    confirm.setEnabled(false);
                    ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.is_china_213));
                    return;
                }
                // The value is stored before the range check. For example, "12" stores 12, while
                // "300" takes the error branch, which resets the address to 0.
                int chineseCount = Integer.valueOf(editable);
                selectDataList.get(position).devaddr = chineseCount;
                if (chineseCount > 0 && chineseCount <= 255) {
                    // The scan includes the bean just set, so one zero anywhere keeps confirm off.
                    // For example, addresses 12, 0 and 5 set addressEmpty and leave confirm
                    // disabled.
                    for (int x = 0; x < selectDataList.size(); x++) {
                        int devaddr = selectDataList.get(x).devaddr;
                        if (devaddr == 0) {
                            addressEmpty = true;
                        }
                    }
                } else {
                    selectDataList.get(position).devaddr = 0;
                    addressEmpty = true;
                    confirm.setSelected(false);
                    confirm.setEnabled(false);
                    ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.is_china_213));
                    return;
                }
                if (!addressEmpty) {
                    confirm.setSelected(true);
                    confirm.setEnabled(true);
                } else {
                    confirm.setSelected(false);
                    confirm.setEnabled(false);
                }
            }
        };
        holder.etContactAddress.addTextChangedListener(holder.addressWatcher);

        // With a single device there is nothing to number and nothing to delete, so both the title
        // and the delete link are hidden.
        holder.tvDeviceTitle.setVisibility(dataList.size() == 1 ? View.GONE : View.VISIBLE);

        // Numbering starts at 1, so position 0 is shown as device 1 through the item_device_title
        // format.
        holder.tvDeviceTitle.setText(String.format(mContext.getString(R.string.item_device_title), position + 1));

        holder.tvDeviceName.setText(selectDataList.get(position).alias);

        // devaddr 0 means "not set" and is shown as an empty field rather than "0".
        holder.etContactAddress.setText(selectDataList.get(position).devaddr == 0 ? "" : String.valueOf(selectDataList.get(position).devaddr));

        SpannableString content = new SpannableString(mContext.getString(R.string.delete));
        // The underline covers the whole label, from 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        holder.deviceCancel.setText(content);
        holder.deviceCancel.setVisibility(dataList.size() == 1 ? View.GONE : View.VISIBLE);

        // Deleting rebuilds selectDataList from dataList, keeping the same beans. All remaining
        // rows are then rebound so their captured positions, titles and delete links are
        // refreshed, and confirm is recomputed. For example, removing index 1 of 4 leaves 3 items
        // and rebinds all 3.
        holder.deviceCancel.setOnClickListener(v -> {
            dataList.remove(position);
            selectDataList.clear();
            selectDataList.addAll(dataList);
            notifyItemRemoved(position);
            notifyItemRangeChanged(0, dataList.size());
            boolean anyEmpty = false;
            for (AccessDeviceOneInfo.AccessDeviceBean bean : selectDataList) {
                if (bean.devaddr == 0) anyEmpty = true;
            }
            confirm.setSelected(!anyEmpty);
            confirm.setEnabled(!anyEmpty);
        });
    }


    /**
     * Besides its bound views, the holder keeps the two watchers last attached to it so the next
     * bind can remove them.
     */
    class MailingAddressViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_mailing_address_all_layout)
        LinearLayout llMailingAddressAllLayout;

        @BindView(R.id.tv_device_title)
        TextView tvDeviceTitle;

        @BindView(R.id.et_device_name)
        TextView tvDeviceName;

        @BindView(R.id.et_contact_address)
        EditText etContactAddress;

        @BindView(R.id.tv_device_cancel)
        TextView deviceCancel;

        TextWatcher nameWatcher;
        TextWatcher addressWatcher;

        MailingAddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setModificationLayoutClickListener(OnModificationLayoutClickListener onItemClickListener) {
        this.mOnModificationLayoutClickListener = onItemClickListener;
    }

    public interface OnModificationLayoutClickListener {
        void onItemClick(LinearLayout view, EditText v, int position);

    }

    /**
     * Returns the live selectDataList itself, with the current alias and devaddr values, rather
     * than a copy.
     */
    public List<AccessDeviceOneInfo.AccessDeviceBean> getDataList() {
        return selectDataList;
    }

    @Override
    public int getItemCount() {
        // After each delete, selectDataList is rebuilt from dataList, so the two sizes match.
        return dataList.size();
    }
}
