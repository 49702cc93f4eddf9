/*
 * Shows the device data page by inflating its layout through its view binding and returning the
 * root; the container supplies layout parameters, but the view is not attached to it here.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.calmeto.luminous_hpv_lite.databinding.FragmentDeviceDataBinding;

/** The data tab of the (unreferenced) device screen: its chart page. */
public class DeviceDataFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentDeviceDataBinding.inflate(inflater, container, false).getRoot();
    }
}
