/*
 * Base for device screens: it takes the device or food menu from the arguments, listens to the
 * AgentManager, and subscribes to the device each time it resumes. Messages with request id 2 are
 * moved to the UI thread, parsed, filtered to this device and passed to handleCmd. handleCmd shows
 * online or offline toasts for option code -1 and hands any other data to the subclass's
 * parseDeviceData. Subclasses extend handleCmd to react after parsing, and refresh reruns that
 * chain without a received message.
 */
package com.talvefen.kanglong.fragment.device;

import android.os.Bundle;
import android.view.View;

import com.talvefen.kanglong.AgentManager;
import com.talvefen.kanglong.R;
import com.talvefen.kanglong.bean.Device;
import com.talvefen.kanglong.bean.FoodMenu;
import com.talvefen.kanglong.fragment.BaseFragment;
import com.talvefen.kanglong.nav.AppUtil;
import com.talvefen.sdk.api.v2.agent.DeviceAgent;
import com.talvefen.sdk.hardware.HardwareCmd;
import com.talvefen.sdk.service.DeviceService;
import com.talvefen.sdk.volley.FetchDataListener;

public abstract class DeviceControllerFragment extends BaseFragment implements AgentManager.AgentListener, FetchDataListener {
    /**
     * The device key is checked first, so when both keys are present only the device is read.
     */
    public static final String ARG_DEVICE = "BUNDLE_ARGE_DEVICE";
    public static final String ARG_FOOD = "BUNDLE_ARGS_FOOD";
    private static final String logTag = DeviceControllerFragment.class.getSimpleName();

    protected Device device;
    protected FoodMenu food;

    DeviceService service;

    AgentManager agentManager;
    DeviceAgent deviceAgent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(ARG_DEVICE)) {
                device = (Device) args.getSerializable(ARG_DEVICE);
            } else if (args.containsKey(ARG_FOOD)) {
                food = (FoodMenu) args.getSerializable(ARG_FOOD);
            }
        }

        // The listener is registered here and removed in onDestroy, so this fragment receives
        // agent messages for its whole lifetime, including while it has no view.
        agentManager = AgentManager.getInstance(getActivity());
        agentManager.addListener(this);
        deviceAgent = new DeviceAgent(getActivity());
        deviceAgent.registerAPIListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a device from the arguments is subscribed; a food menu alone has none.
        if (device != null) {
            agentManager.subscribe(device.getId());
        }
    }

    @Override
    public void onDestroy() {
        agentManager.removeListener(this);
        super.onDestroy();
    }

    protected abstract void parseDeviceData(String data);

    @Override
    public void OnFetchDataSuccess(int action, int code, String data) {

    }

    @Override
    public void OnFetchDataFailed(int action, Throwable error, String body) {
    }

    public void handleCmd(HardwareCmd cmd) {
        if (cmd != null) {
            if (cmd.data != null) {
                // Option code -1 carries online status: data "1" means online and anything else
                // means offline.
                if (cmd.optionCode == -1) {
                    if (cmd.data.equalsIgnoreCase("1")) {
                        showToast(R.string.device_online);
                    } else {
                        showToast(R.string.device_offline);
                    }
                } else {
                    parseDeviceData(cmd.data);
                }
            }
        }
    }

    public void refresh() {
        // Feeds a locally built command through handleCmd, so overrides' follow-up work, such as
        // the pager refresh in DoubleModeControllerFragment, runs on the current state without a
        // device message.
        handleCmd(new HardwareCmd(null, Integer.MAX_VALUE, null));
    }

    public void parseCmd(String cmd) {
        HardwareCmd.parse(cmd);
    }

    @Override
    public void onMessageReceived(final int from, int requestId, final String res) {
        // Only request id 2 is handled. It is posted to the UI thread because handlers touch
        // views, which needs the fragment still attached, since getActivity is used.
        switch (requestId) {
            case 2:
                getActivity().runOnUiThread(new DeviceCmdRunnable(this, res));
                break;
        }
    }

    @Override
    public void onMessageSent(int from, int requestId, String res) {

    }

    /**
     * Matches the full device key, its first eight characters, or "0", all ignoring case; the key
     * must be at least eight characters or substring throws.
     */
    public boolean isMyDevice(String did) {
        String myId = AppUtil.getDeviceKey(getContext());
        String myShortId = myId.substring(0, 8);
        return did.equalsIgnoreCase(myId) || did.equalsIgnoreCase("0") || did.equalsIgnoreCase(myShortId);
    }
}
