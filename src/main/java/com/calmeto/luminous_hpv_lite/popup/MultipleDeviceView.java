/*
 * Shows an editable list of devices and checks the user's edits before handing them on. Each
 * device's alias and address are checked when the confirm button is pressed. Before the checks
 * run, a blank alias is filled back in from a snapshot of the starting list, which the constructor
 * builds. If every row passes, the keyboard is hidden and a list of the rows goes to
 * IntoWindowListener. If a row fails, one toast names the first broken rule. The close and finish
 * icons only forward to their listeners, and the help icon opens a popup below itself.
 */
package com.calmeto.luminous_hpv_lite.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.monitoring.device.add.MailingAddressAdapter;
import com.selrivia.datalibrary.AccessDeviceOneInfo;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MultipleDeviceView extends ConstraintLayout {
    @BindView(R.id.rv_many_device)
    RecyclerView rvManyDevice;
    @BindView(R.id.img_multiple_help)
    ImageView help;

    @BindView(R.id.btn_confirm)
    TextView confirm;

    /**
     * The adapter reads and edits the rows in mDataList, and the confirm handler reads them back
     * through getDataList().
     */
    private MailingAddressAdapter mAdapter;
    private List<AccessDeviceOneInfo.AccessDeviceBean> mDataList;

    private IntoWindowListener intoWindowListener;
    private FinishListener finishListener;
    private CloseListener closeListener;
    /**
     * Content for the help popup. It is inflated once, and every help click wraps it in a new
     * PopupWindow.
     */
    private View pnView;
    private Activity activity;

    public MultipleDeviceView(Activity context, List<AccessDeviceOneInfo.AccessDeviceBean> dataList, IntoWindowListener listener, FinishListener finishListener, CloseListener closeListener) {
        super(context);
        this.mDataList = dataList;
        // The field initializer has already run by this point, because it runs after
        // super(context) and before the constructor body, so clear() never meets a null list.
        mDefaultList.clear();
        for (AccessDeviceOneInfo.AccessDeviceBean bean : dataList) {
            // Each row gets a fresh bean holding its alias, devaddr and hasDev. Later writes to
            // the original beans' fields, such as the alias restore in OnViewClick, therefore
            // leave the snapshot unchanged.
            AccessDeviceOneInfo.AccessDeviceBean defaultBean = new AccessDeviceOneInfo.AccessDeviceBean();
            defaultBean.alias = bean.alias;
            defaultBean.devaddr = bean.devaddr;
            defaultBean.hasDev = bean.hasDev;
            mDefaultList.add(defaultBean);
        }
        intoWindowListener = listener;
        this.finishListener = finishListener;
        this.closeListener = closeListener;
        this.activity = context;
        initView(context);
    }

    private void initView(Activity context) {
        // Passing this as the root attaches the layout straight into this view, so ButterKnife can
        // find the bound views in it afterwards.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_multiple_device, this);
        // No parent is given because the view becomes the content of a PopupWindow, not a child of
        // this layout.
        pnView = LayoutInflater.from(context).inflate(R.layout.pop_multiple_device_help, null);
        ButterKnife.bind(this, view);
        rvManyDevice.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new MailingAddressAdapter(context, confirm, mDataList);
        rvManyDevice.setAdapter(mAdapter);
    }

    /**
     * Results of the most recent confirm check. Each one starts true and is cleared when any row
     * breaks its rule.
     */
    private boolean isNameNumber = true;
    private boolean isAddressNumber = true;
    private boolean isNameKeep = true;
    private boolean isAddressKeep = true;
    /**
     * A snapshot of the rows as they were at construction, in the same order. It supplies an alias
     * wherever the user leaves one blank.
     */
    private List<AccessDeviceOneInfo.AccessDeviceBean> mDefaultList = new ArrayList<>();

    @OnClick({R.id.btn_confirm, R.id.img_close, R.id.img_multiple_help, R.id.img_finish})
    public void OnViewClick(View v) {
        // A click that ToolUtil.isFastClick() rejects is dropped, whichever view it came from.
        if (ToolUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_confirm:
                if (intoWindowListener != null) {
                    // 每次确认重新校验，避免上次的校验结果残留
                    isNameNumber = true;
                    isAddressNumber = true;
                    isNameKeep = true;
                    isAddressKeep = true;
                    // These sets hold the aliases and addresses already seen in this pass, so a
                    // value that shows up again is caught in one scan.
                    Set<String> names = new HashSet<>();
                    Set<Integer> addresses = new HashSet<>();
                    for (int i = 0; i < mAdapter.getDataList().size(); i++) {
                        String alias = mAdapter.getDataList().get(i).alias;
                        int devaddr = mAdapter.getDataList().get(i).devaddr;
                        // A blank or null alias is put back to the snapshot alias at the same
                        // index, written into the row itself and used for the checks below.
                        if (StringUtils.isEmpty(alias)) {
                            mAdapter.getDataList().get(i).alias = mDefaultList.get(i).alias;
                            // When the list has fewer rows than the snapshot, the restored alias
                            // may clash with the row above. For example, with snapshot [A, B, C]
                            // and row 0 removed, the list is [B, blank]; at i = 1 the restore
                            // gives B, which equals row 0, so snapshot index 2 (C) is used
                            // instead.
                            if (mAdapter.getDataList().size() < mDefaultList.size()) {
                                alias = mDefaultList.get(i).alias;
                                if (i >= 1) {
                                    if (mAdapter.getDataList().get(i - 1).alias.equals(mAdapter.getDataList().get(i).alias)) {
                                        alias = mDefaultList.get(i + 1).alias;
                                        mAdapter.getDataList().get(i).alias = mDefaultList.get(i + 1).alias;
                                    } else {
                                        alias = mDefaultList.get(i).alias;
                                    }
                                }
                            } else {
                                alias = mDefaultList.get(i).alias;
                            }
                        }
                        // Alias length is counted in chars and must be 2 to 20 inclusive.
                        if (alias.length() < 2 || alias.length() > 20) {
                            isNameNumber = false;
                        }
                        // Addresses must be 1 to 255 inclusive.
                        if (devaddr < 1 || devaddr > 255) {
                            isAddressNumber = false;
                        }
                        // Only a repeat is flagged. The first time an alias or address appears, it
                        // is simply recorded.
                        if (names.contains(alias)) {
                            isNameKeep = false;
                        } else {
                            names.add(alias);
                        }
                        if (addresses.contains(devaddr)) {
                            isAddressKeep = false;
                        } else {
                            addresses.add(devaddr);
                        }
                    }

                    // The listener is called only when all four checks pass.
                    if (isNameNumber && isNameKeep && isAddressKeep && isAddressNumber) {
                        ArrayList<AccessDeviceOneInfo.AccessDeviceBean> resultList = new ArrayList<>();
                        if (KeyboardUtils.isSoftInputVisible(activity)) {
                            KeyboardUtils.hideSoftInput(activity);
                        }
                        // The listener gets a new list holding the adapter's bean objects, so
                        // later changes to the list itself don't touch the adapter's list.
                        resultList.addAll(mAdapter.getDataList());
                        intoWindowListener.intoWindow(resultList);
                    } else if (!isNameNumber) {
                        isNameNumber = true;
                        ToastUtils.showToastSHORT(activity, activity.getString(R.string.is_china_210));
                    } else if (!isAddressNumber) {
                        isAddressNumber = true;
                        ToastUtils.showToastSHORT(activity, activity.getString(R.string.is_china_213));
                    } else if (!isNameKeep) {
                        isNameKeep = true;
                        ToastUtils.showToastSHORT(activity, activity.getString(R.string.is_china_211));
                    } else {
                        isAddressKeep = true;
                        ToastUtils.showToastSHORT(activity, activity.getString(R.string.is_china_212));
                    }
                }
                break;
            case R.id.img_close:
                if (closeListener != null) {
                    closeListener.close();
                }
                break;
            case R.id.img_finish:
                if (finishListener != null) {
                    finishListener.finish();
                }
                break;
            case R.id.img_multiple_help: {
                if (pnView != null) {
                    PopupWindow window = new PopupWindow(pnView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    window.setOutsideTouchable(true);
                    // The drop-down is anchored under the help icon and moved sideways by -xOff.
                    // xOff is half the width set on the window minus half the icon's width.
                    int xOff = (window.getWidth() / 2) - (help.getWidth() / 2);
                    window.showAsDropDown(help, -xOff, 0);
                    window.setOnDismissListener(() -> window.dismiss());
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Receives the checked rows after a successful confirm.
     */
    public interface IntoWindowListener {
        void intoWindow(ArrayList<AccessDeviceOneInfo.AccessDeviceBean> list);
    }

    public interface CloseListener {
        void close();
    }

    public interface FinishListener {
        void finish();
    }
}
