/*
 * Builds intents for a single host activity, which gets two extras: the page's value and an
 * optional bundle of arguments. The one-argument and device overloads both end in the general
 * overload, which starts the activity.
 */
package com.talvefen.kanglong.nav;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talvefen.kanglong.activity.SimpleBackActivity;
import com.talvefen.kanglong.bean.Device;
import com.talvefen.kanglong.bean.SimpleBackPage;
import com.talvefen.kanglong.fragment.device.DeviceControllerFragment;

/**
 * Opens pages in SimpleBackActivity. A device opens the page whose value is its type, with the
 * device in the arguments.
 */
public class PageNavigator {

    public static void showSimpleBack(Context context, SimpleBackPage page) {
        // Passes null as the arguments extra, so such pages get no argument bundle.
        showSimpleBack(context, page, null);
    }

    public static void showSimpleBack(Context context, SimpleBackPage page, Bundle args) {
        Intent intent = new Intent(context, SimpleBackActivity.class);
        intent.putExtra(SimpleBackActivity.PAGE_KEY, page.getValue());
        intent.putExtra(SimpleBackActivity.ARGS_KEY, args);
        context.startActivity(intent);
    }

    public static void showDevice(Context context, Device device) {
        Bundle args = new Bundle();
        // The device goes into the bundle as a Serializable under the controller fragment's key,
        // so the opened page gets a copy, not this instance.
        args.putSerializable(DeviceControllerFragment.ARG_DEVICE, device);
        showSimpleBack(context, SimpleBackPage.getPageByValue(device.getType()), args);
    }
}
