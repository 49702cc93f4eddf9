/*
 * Binds each view field of MicroInverterPVDeviceInfoActivity to the matching view in a root view,
 * and later clears those fields again. The constructor looks up each id once and casts the result
 * to the field's widget type. It also keeps the activity so that unbind can set the same fields
 * back to null. The order of use is fixed: build it once after the layout is inflated, then call
 * unbind at most once.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Butter Knife's Unbinder interface, so whatever holds this object can release the
 * activity's view references through unbind without knowing the activity's fields.
 */
public class MicroInverterPVDeviceInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind. A null value means the bindings were
   * already cleared, and unbind checks for that.
   */
  private MicroInverterPVDeviceInfoActivity target;

  public MicroInverterPVDeviceInfoActivity_ViewBinding(
      MicroInverterPVDeviceInfoActivity target) {
    // Searches the whole window hierarchy from the decor view. The views are only found if the
    // layout has already been set on the window; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: Utils.findRequiredViewAsType throws IllegalStateException when the id
   * is not under source or the view is not of the given class. The quoted text, for example field
   * 'clAll', names the field in that message. The lookups run in order, so a failure leaves the
   * earlier fields bound and the later ones unset.
   */
  public MicroInverterPVDeviceInfoActivity_ViewBinding(MicroInverterPVDeviceInfoActivity target,
      View source) {
    this.target = target;

    target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
    target.tvArrowsRight = Utils.findRequiredViewAsType(source, R.id.tv_arrows_right, "field 'tvArrowsRight'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.clAllTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_all_title_bar, "field 'clAllTitleBar'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.ivDeviceInfoLogo = Utils.findRequiredViewAsType(source, R.id.iv_device_info_logo, "field 'ivDeviceInfoLogo'", ImageView.class);
    target.clDeviceInfo = Utils.findRequiredViewAsType(source, R.id.cl_device_info, "field 'clDeviceInfo'", ConstraintLayout.class);
    // Label views and their ...Data value views are bound as separate ids. The layout must contain
    // both of each pair, because every lookup here is required.
    target.tvProductModel = Utils.findRequiredViewAsType(source, R.id.tv_product_model, "field 'tvProductModel'", TextView.class);
    target.tvProductModelData = Utils.findRequiredViewAsType(source, R.id.tv_product_model_data, "field 'tvProductModelData'", TextView.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.tvDeviceTypeData = Utils.findRequiredViewAsType(source, R.id.tv_device_type_data, "field 'tvDeviceTypeData'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvBrandData = Utils.findRequiredViewAsType(source, R.id.tv_brand_data, "field 'tvBrandData'", TextView.class);
    target.tvContactAddress = Utils.findRequiredViewAsType(source, R.id.tv_contact_address, "field 'tvContactAddress'", TextView.class);
    target.tvContactAddressData = Utils.findRequiredViewAsType(source, R.id.tv_contact_address_data, "field 'tvContactAddressData'", TextView.class);
    target.clVersionData = Utils.findRequiredViewAsType(source, R.id.cl_version_data, "field 'clVersionData'", ConstraintLayout.class);
    target.tvRatedPower = Utils.findRequiredViewAsType(source, R.id.tv_rated_power, "field 'tvRatedPower'", TextView.class);
    target.tvRatedPowerData = Utils.findRequiredViewAsType(source, R.id.tv_rated_power_data, "field 'tvRatedPowerData'", TextView.class);
    target.tvMDSPVersion = Utils.findRequiredViewAsType(source, R.id.tv_mdsp_version, "field 'tvMDSPVersion'", TextView.class);
    target.tvMDSPVersionData = Utils.findRequiredViewAsType(source, R.id.tv_mdsp_version_data, "field 'tvMDSPVersionData'", TextView.class);
    target.tvARMVersion = Utils.findRequiredViewAsType(source, R.id.tv_arm_version, "field 'tvARMVersion'", TextView.class);
    target.tvARMVersionData = Utils.findRequiredViewAsType(source, R.id.tv_arm_version_data, "field 'tvARMVersionData'", TextView.class);
    // The collector section repeats the label and value pattern with a ...Value suffix, plus
    // ivWifiSignal as an image next to the signal value.
    target.clCollectDetails = Utils.findRequiredViewAsType(source, R.id.cl_collect_details, "field 'clCollectDetails'", ConstraintLayout.class);
    target.tvCollectModel = Utils.findRequiredViewAsType(source, R.id.tv_collect_model, "field 'tvCollectModel'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.clCollectData = Utils.findRequiredViewAsType(source, R.id.cl_collect_data, "field 'clCollectData'", ConstraintLayout.class);
    target.tvDevicePn = Utils.findRequiredViewAsType(source, R.id.tv_device_pn, "field 'tvDevicePn'", TextView.class);
    target.tvDevicePnValue = Utils.findRequiredViewAsType(source, R.id.tv_device_pn_value, "field 'tvDevicePnValue'", TextView.class);
    target.tvContactStatus = Utils.findRequiredViewAsType(source, R.id.tv_contact_status, "field 'tvContactStatus'", TextView.class);
    target.tvContactStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_contact_status_value, "field 'tvContactStatusValue'", TextView.class);
    target.tvCommunicationMode = Utils.findRequiredViewAsType(source, R.id.tv_communication_mode, "field 'tvCommunicationMode'", TextView.class);
    target.tvCommunicationModeValue = Utils.findRequiredViewAsType(source, R.id.tv_communication_mode_value, "field 'tvCommunicationModeValue'", TextView.class);
    target.tvSignalValue = Utils.findRequiredViewAsType(source, R.id.tv_signal_value, "field 'tvSignalValue'", TextView.class);
    target.ivWifiSignal = Utils.findRequiredViewAsType(source, R.id.iv_wifi_signal, "field 'ivWifiSignal'", ImageView.class);
    target.tvBaudRate = Utils.findRequiredViewAsType(source, R.id.tv_baud_rate, "field 'tvBaudRate'", TextView.class);
    target.tvBaudRateValue = Utils.findRequiredViewAsType(source, R.id.tv_baud_rate_value, "field 'tvBaudRateValue'", TextView.class);
    target.tvFirmwareVersion = Utils.findRequiredViewAsType(source, R.id.tv_firmware_version, "field 'tvFirmwareVersion'", TextView.class);
    target.tvFirmwareVersionValue = Utils.findRequiredViewAsType(source, R.id.tv_firmware_version_value, "field 'tvFirmwareVersionValue'", TextView.class);
    target.tvCloudServiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_cloud_service_status, "field 'tvCloudServiceStatus'", TextView.class);
    target.tvCloudServiceStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_cloud_service_status_value, "field 'tvCloudServiceStatusValue'", TextView.class);
  }

  @Override
  public void unbind() {
    MicroInverterPVDeviceInfoActivity target = this.target;
    // The activity is copied to a local and the field is cleared before the views are nulled. A
    // second call then fails this check and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set back to null here, which drops the activity's
    // references to the views. A field added to the constructor needs a matching line in this
    // method.
    target.clAll = null;
    target.ivArrowsLeft = null;
    target.tvTitle = null;
    target.ivArrowsRight = null;
    target.tvArrowsRight = null;
    target.titleBar = null;
    target.clAllTitleBar = null;
    target.title = null;
    target.smart = null;
    target.ivDeviceInfoLogo = null;
    target.clDeviceInfo = null;
    target.tvProductModel = null;
    target.tvProductModelData = null;
    target.tvDeviceType = null;
    target.tvDeviceTypeData = null;
    target.tvBrand = null;
    target.tvBrandData = null;
    target.tvContactAddress = null;
    target.tvContactAddressData = null;
    target.clVersionData = null;
    target.tvRatedPower = null;
    target.tvRatedPowerData = null;
    target.tvMDSPVersion = null;
    target.tvMDSPVersionData = null;
    target.tvARMVersion = null;
    target.tvARMVersionData = null;
    target.clCollectDetails = null;
    target.tvCollectModel = null;
    target.tvDetails = null;
    target.clCollectData = null;
    target.tvDevicePn = null;
    target.tvDevicePnValue = null;
    target.tvContactStatus = null;
    target.tvContactStatusValue = null;
    target.tvCommunicationMode = null;
    target.tvCommunicationModeValue = null;
    target.tvSignalValue = null;
    target.ivWifiSignal = null;
    target.tvBaudRate = null;
    target.tvBaudRateValue = null;
    target.tvFirmwareVersion = null;
    target.tvFirmwareVersionValue = null;
    target.tvCloudServiceStatus = null;
    target.tvCloudServiceStatusValue = null;
  }
}
