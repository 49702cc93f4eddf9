package com.calmeto.localmode.single;

import com.calmeto.luminous_hpv_lite.monitoring.device.details.control.single.SingleControleBean;

/**
 * A packet (group) of controllable fields of a local device, with its options: the same packet as the cloud
 * control screens use (SingleControleBean and its ControleOptions/Options).
 */
public class LocalSingleControlBean extends SingleControleBean {
}
