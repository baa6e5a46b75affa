/*
 * Spinner selection listener that passes each selected item's parent, view, position and id
 * unchanged to the fragment's selcetSSID.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;
import android.widget.AdapterView;

class ConnectDeviceSsidSelectListener implements AdapterView.OnItemSelectedListener {
    final ConnectDeviceFragment$$ViewBinder.FragmentUnbinder binder;
    final ConnectDeviceFragment fragment;

    ConnectDeviceSsidSelectListener(ConnectDeviceFragment$$ViewBinder.FragmentUnbinder binder,
                                    ConnectDeviceFragment target) {
        this.binder = binder;
        this.fragment = target;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.selcetSSID(parent, view, position, id);
    }

    /**
     * When the selection empties, nothing reaches the fragment.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
