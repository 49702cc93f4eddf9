/*
 * Binds device rows for a list screen, filling each row with the item's name, type, serial number,
 * part number and a status badge. The row count comes from dataList, not from the base adapter's
 * own list, so both must point at the same list. setDataListType keeps them in step by replacing
 * both and redrawing.
 */
package com.calmeto.newvalue.home.device.adapter

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luminous.HPVLite.R
import com.selrivia.datalibrary.DeviceListInfo

class DeviceListAdapter(context: Context, data: MutableList<DeviceListInfo.DeviceItemInfo>) :
    BaseQuickAdapter<DeviceListInfo.DeviceItemInfo, BaseViewHolder>(R.layout.item_device_list, data) {
    private val mContext: Context = context
    /**
     * Holds the list that getItemCount reads. It is set in init from the constructor's data and
     * later only by setDataListType.
     */
    private var dataList: MutableList<DeviceListInfo.DeviceItemInfo>
    /**
     * Set to the type passed to setDataListType; convert does not read it.
     */
    private var mPosition = 0
    private var isClass = 0
    private var isTdp = false
    /**
     * Swaps in the list that getItemCount reads and the rows bind from, stores type in mPosition
     * and redraws the whole list.
     */
    fun setDataListType(dataList: MutableList<DeviceListInfo.DeviceItemInfo>, type: Int) {
        this.dataList = dataList
        mPosition = type
        // setNewInstance skips the same list, so the notify below is still needed.
        setNewInstance(dataList)
        notifyDataSetChanged()
    }

    init {
        // Starts out as the same list handed to the base adapter, so the count and the bound rows
        // agree until setDataListType runs.
        this.dataList = data
    }

    override fun convert(holder: BaseViewHolder, item: DeviceListInfo.DeviceItemInfo) {
        holder.setText(com.calmeto.login.R.id.tv_device_name, item.deviceName)
        holder.setText(R.id.tv_trade, item.deviceType)
        // Shows deviceSn unless it is empty or the placeholder "--", and then shows sn instead;
        // for example, deviceSn "--" with sn "A1" shows "A1".
        holder.setText(R.id.tv_sn_num, if (!StringUtils.isEmpty(item.deviceSn) && "--" != item.deviceSn) item.deviceSn else item.sn)
        holder.setText(R.id.tv_pn_num, item.pn)
        // Maps status codes 0 to 4 to a label and a badge background: 0 offline, 1 normal, 2
        // fault, 3 standby and 4 alert. Any other code sets neither, so the badge view is left as
        // it was.
        when (item.deviceStatus) {
            0 -> {
                holder.setText(R.id.tv_type, mContext.getString(R.string.Offline))
                holder.setBackgroundResource(R.id.tv_type, R.drawable.bg_offline_status)
            }

            1 -> {
                holder.setText(R.id.tv_type, mContext.getString(R.string.Normal))
                holder.setBackgroundResource(R.id.tv_type, R.drawable.bg_normal_status)
            }

            2 -> {
                holder.setText(R.id.tv_type, mContext.getString(R.string.Fault))
                holder.setBackgroundResource(R.id.tv_type, R.drawable.bg_alarms_status)
            }

            3 -> {
                holder.setText(R.id.tv_type, mContext.getString(R.string.Standby))
                holder.setBackgroundResource(R.id.tv_type, R.drawable.bg_await_status)
            }

            4 -> {
                holder.setText(R.id.tv_type, mContext.getString(R.string.Alert))
                holder.setBackgroundResource(R.id.tv_type, R.drawable.bg_remind_status)
            }
        }
    }

    /**
     * The count comes from dataList, which setDataListType replaces together with the base
     * adapter's data.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }
}
