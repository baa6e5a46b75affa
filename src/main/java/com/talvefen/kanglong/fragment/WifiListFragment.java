/*
 * Lists nearby Wi-Fi access points found by a scan and opens the connect-device page for the one
 * tapped. requestFromServer first asks for fine location: when requestPermission returns false the
 * scan starts at once, otherwise onRequestPermissionsResult starts it once the permission is
 * granted. Scan results come back through the WifiScanListener callbacks, which feed
 * updateListData and then call finishLoading. Each row shows the SSID through a ViewHolder kept as
 * the cell's tag.
 */
package com.talvefen.kanglong.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvefen.kanglong.R;
import com.talvefen.kanglong.bean.SimpleBackPage;
import com.talvefen.kanglong.nav.PageNavigator;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 发现热点页面，点击热点进入连接设备页面
 *
 */
public class WifiListFragment extends BaseListFragment<ScanResult> implements com.talvefen.sdk.listener.WifiScanListener {

    /**
     * Combined with catalog in getCacheKeyPrefix; for example, a catalog value of 2 gives the key
     * prefix wifilist_2.
     */
    private static final String listPrefix = "wifilist_";
    protected static final String logTag = WifiListFragment.class.getSimpleName();
    /**
     * The request code passed to requestPermission and matched in onRequestPermissionsResult; both
     * places must use this same value.
     */
    static final int locationPermissionRequest = 1;

    /**
     * Shared instance from WifiScanHelper.getInstance; startScan on it reports back to this
     * fragment as the listener.
     */
    com.talvefen.sdk.wifi.WifiScanHelper wifiScanHelper;

    @Override
    protected BaseCellAdapter createAdapter() {
        // createScanResultAdapter returns a new ScanResultAdapter on every call.
        return createScanResultAdapter();
    }

    /**
     * Caches one row's SSID TextView; ButterKnife.bind fills tv_ssid through
     * WifiListFragment$ViewHolder$$ViewBinder, which requires an ap_ssid view in the row.
     */
    final class ViewHolder {

        @BindView(R.id.ap_ssid)
        TextView tv_ssid;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ScanResultAdapter extends BaseCellAdapter<ScanResult> {

        @SuppressLint("InflateParams")
        @Override
        protected View getItemView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row is reused only if it carries a holder tag; otherwise a fresh row is
            // inflated and tagged, so holder is never null below.
            if (convertView == null || convertView.getTag() == null) {
                // Inflated with a null parent, hence the suppressed lint warning; the inflater
                // then does not apply the root layout parameters from the XML.
                convertView = getInflater(parent.getContext()).inflate(R.layout.list_cell_wifi, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            // Reads the SSID of the ScanResult at this position from the adapter's items.
            holder.tv_ssid.setText(items.get(position).SSID);

            return convertView;
        }
    }

    /**
     * Factory used by createAdapter; because it is protected and not final, a subclass can
     * override it to supply a different adapter.
     */
    protected WifiListFragment.ScanResultAdapter createScanResultAdapter() {
        return new WifiListFragment.ScanResultAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // startWifiScan scans through this helper, so it must be set before any scan starts.
        wifiScanHelper = com.talvefen.sdk.wifi.WifiScanHelper.getInstance(getContext());

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected Type getDataType() {
        // No data type is supplied; the rows come from onWifiScanResult.
        return null;
    }

    @Override
    protected String getCacheKeyPrefix() {
        return listPrefix + catalog;
    }

    @Override
    protected void requestFromServer() {
        // If requestPermission returns false, the scan starts here; if it returns true, starting
        // is left to onRequestPermissionsResult.
        if (!requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, locationPermissionRequest)) {
            startWifiScan();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case locationPermissionRequest:

                // Only the first grant result is checked because one permission was requested; an
                // empty array, as after an interrupted request, counts as a denial and shows the
                // dialog.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startWifiScan();
                } else {
                    showLocationPermissionDialog();
                }
                break;
            default:
                // Other request codes go to the base class unchanged.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void showLocationPermissionDialog() {
        com.talvefen.sdk.util.DialogUtil.createMessageDialog(context, "请打开定位权限用于查找周围设备",
                new WifiPermissionDialogListener(this)).show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItem may give null, in which case the tap does nothing.
        ScanResult scanResult = adapter.getItem(position);
        if (scanResult != null) {
            // The SSID and a fixed device type of 1 go into the bundle under
            // ConnectDeviceFragment's keys; then the connect page opens and a toast repeats the
            // SSID.
            Bundle bundle = new Bundle();
            bundle.putString(ConnectDeviceFragment.KEY_SSID, scanResult.SSID);
            bundle.putInt(ConnectDeviceFragment.KEY_DEVICE_TYPE, 1);
            PageNavigator.showSimpleBack(getActivity(), SimpleBackPage.CONNECT_DEVICE, bundle);
            showToastMessage(scanResult.SSID);
        }
    }

    final void startWifiScan() {
        // The two prefixes are the scan filter, and this fragment receives both results and
        // failures.
        String[] filter = new String[]{"KANGLONG_", "zhineng_"};
        wifiScanHelper.startScan(filter, this);
    }

    @Override
    public void onWifiScanResult(List<ScanResult> oldResults, List<ScanResult> newResults) {
        // An empty result becomes null, so the list sees the same value as on a scan failure.
        if (newResults.size() > 0) {
            updateListData(newResults);
        } else {
            updateListData(null);
        }

        // Runs after either branch, so loading ends whatever the scan returned.
        finishLoading();
    }

    @Override
    public void onWifiScanFailed(int errorCode) {
        // A failure clears the list just as an empty scan does; the error code does not change
        // what is shown.
        updateListData(null);
        finishLoading();
    }
}
