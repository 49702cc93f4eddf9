package com.calmeto.wificonfig.Link.consant;

/**
 * Constants of the Wi-Fi set-up module; the app's own ConstantData extends it.
 */
public class ConstantData {
}
