/*
 * Builds the home screen: an article banner, the user's avatar and name, and a list of the user's
 * devices. onCreateView creates the device and article agents, registers their listeners and binds
 * the push service. onResume attaches the login observer and chooses between a device list and a
 * login prompt. onDestroyView releases all of these. Device list responses are flattened from
 * groups into one list for the base list fragment, and article responses feed the banner.
 */
package com.talvefen.kanglong.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemLongClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.talvefen.kanglong.AppHelper;
import com.talvefen.kanglong.R;
import com.talvefen.kanglong.activity.Login2Activity;
import com.talvefen.kanglong.api.SuperFacecookAgent;
import com.talvefen.kanglong.bean.Article;
import com.talvefen.kanglong.bean.Device;
import com.talvefen.kanglong.bean.Result;
import com.talvefen.kanglong.bean.SimpleBackPage;
import com.talvefen.kanglong.nav.AppUtil;
import com.talvefen.kanglong.nav.DialogFactory;
import com.talvefen.kanglong.nav.PageNavigator;
import com.talvefen.sdk.api.v2.agent.DeviceAgent;
import com.talvefen.sdk.core.account.login.AccountManager;
import com.talvefen.sdk.service.IPushService;
import com.talvefen.sdk.service.PushService;
import com.talvefen.sdk.service.ServiceCallback;
import com.talvefen.sdk.util.VersionUtils;
import com.talvefen.sdk.volley.FetchDataCallback;
import com.youth.banner.Banner;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

/**
 * Row data comes from the device agent instead of the base class's own fetch, as getDataType
 * returns null and shouldRefreshOnStart returns false.
 */
public class MainFragment extends BaseListFragment<Device> {

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.iv_avatar)
    ImageView mAvatarImage;
    @BindView(R.id.tv_name)
    TextView mUserNameTv;
    @BindView(R.id.device_list)
    View deviceList;
    @BindView(R.id.user_tip)
    View userTip;

    /**
     * accountManager is assigned in onResume. Any use before the first resume, including
     * onDestroyView, relies on it being set by then.
     */
    AccountManager accountManager;
    DeviceAgent deviceAgent;
    SuperFacecookAgent superFacecookAgent;

    private Integer[] bannerImageIds = new Integer[]{
            R.mipmap.pic_congee,
            R.mipmap.pic_hotrice,
            R.mipmap.pic_noodle
    };


    Observer loginObserver = new LoginStateObserver(this);

    @Override
    protected BaseCellAdapter createAdapter() {
        return createDeviceListAdapter();
    }

    /**
     * Field initializers such as superFacecookCallback and pushConnection have already run during
     * construction, so the values registered here are non-null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        deviceAgent = new DeviceAgent(getContext());
        deviceAgent.registerAPIListener(this);

        superFacecookAgent = new SuperFacecookAgent(getContext());
        superFacecookAgent.registerAPIListener(superFacecookCallback);

        Intent serviceIntent = new Intent(getActivity(), PushService.class);
        serviceIntent.setAction("com.talvefen.sdk.push.listen");
        // The binding made here is undone by unbindService in onDestroyView.
        getActivity().bindService(serviceIntent, pushConnection, Context.BIND_AUTO_CREATE);

        AppHelper.init(getContext());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBanner.setBannerStyle(5);

        // The reply is delivered to the listener registered on superFacecookAgent in onCreateView.
        superFacecookAgent.getArticleMarquee("");
    }

    @Override
    public void onResume() {
        super.onResume();

        // The observer is added on each resume and removed only in onDestroyView.
        accountManager = AccountManager.getInstance(getContext());
        accountManager.addObserver(loginObserver);

        // When logged in, it refreshes the account, shows the device list, requests devices and
        // fills in the avatar and nickname. Otherwise it hides the list and shows the tip with
        // placeholder name and avatar.
        if (accountManager.isLoggedIn()) {
            AccountManager.getInstance(getContext()).refresh();
            deviceList.setVisibility(View.VISIBLE);
            deviceAgent.getDeviceList();

            userTip.setVisibility(View.GONE);
            Glide.with(getActivity()).load(accountManager.getUserInfo().getAvatar())
                    .into(mAvatarImage);
            mUserNameTv.setText(accountManager.getUserInfo().getUser_nickname());
        } else {
            deviceList.setVisibility(View.GONE);
            userTip.setVisibility(View.VISIBLE);
            mUserNameTv.setText(R.string.not_login);
            mAvatarImage.setImageResource(R.mipmap.avatar);
        }

    }

    /**
     * No automatic fetch on start, since onResume already requests the device list when logged in.
     */
    @Override
    protected boolean shouldRefreshOnStart() {
        return false;
    }

    ServiceConnection pushConnection = new MainServiceConnection(this);

    IPushService pushService;

    /**
     * Unregisters both agent listeners and the observer, unregisters the push callback if the
     * service is connected, and then unbinds the service bound in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        deviceAgent.unRegisterAPIListener(this);
        superFacecookAgent.unRegisterAPIListener(superFacecookCallback);
        accountManager.deleteObserver(loginObserver);

        if (pushService != null) {
            try {
                pushService.unregisterCallback(MainFragment.class.getSimpleName());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        getActivity().unbindService(pushConnection);
    }

    @Override
    protected Type getDataType() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * Any id other than the add and demo buttons opens the login activity, which covers
     * start_login_btn.
     */
    @OnClick({R.id.device_add_btn, R.id.demo_btn, R.id.start_login_btn})
    void onClick(View view) {
        if (view.getId() == R.id.device_add_btn) {
            // Adding a device requires a login; otherwise only a toast appears.
            if (accountManager.isLoggedIn())
                PageNavigator.showSimpleBack(getActivity(), SimpleBackPage.CONFIG_CHOICE);
            else
                showToast(R.string.login_first);
        } else if (view.getId() == R.id.demo_btn) {
            showToast(R.string.no_function);
        } else {
            startActivity(new Intent(getContext(), Login2Activity.class));
        }
    }

    /**
     * For requestId 2201 it parses the data as device groups and merges their lists. For 2203 and
     * 2204 it requests the device list again. Other ids are ignored.
     */
    @Override
    public void OnFetchDataSuccess(int requestId, int option, String data) {

        switch (requestId) {
            case 2201:
                // When the fragment is no longer added, it only ends the loading state and skips
                // the parsing and list update.
                if (isAdded()) {
                    // Runs onBeforeRefresh first when fetchState is 1.
                    if (fetchState == 1) onBeforeRefresh();
                    List<Device.Many> deviceGroups = AppUtil.getGson().fromJson(data, new DeviceListTypeToken(this).getType());

                    if (null != deviceGroups && deviceGroups.size() > 0) {
                        List<Device> devices = new ArrayList<>();
                        // Groups with a null list are skipped. For example, groups of 2 devices, 3
                        // devices and a null list give 5 devices in one result.
                        for (Device.Many many : deviceGroups) {
                            if (many.getList() != null) {
                                devices.addAll(many.getList());
                            }
                        }
                        Result<List<Device>> result = new Result<>();
                        result.setResult(devices);
                        result.setOption(requestId);
                        processResult(result);
                    } else {
                        // An empty or null group list empties the adapter and ends loading, so
                        // rows from an earlier fetch do not remain.
                        adapter.getItems().clear();
                        updateListData(null);
                        finishLoading();
                    }
                } else {
                    finishLoading();
                }
                break;
            case 2203:
            case 2204:
                requestFromServer();
                break;
            default:
                break;
        }

    }

    /**
     * Both a list reload and the 2203/2204 responses come through here to the device agent.
     */
    @Override
    protected void requestFromServer() {
        deviceAgent.getDeviceList();
    }

    ServiceCallback pushServiceCallback = new HardwareCallback(this);
    FetchDataCallback superFacecookCallback = new MainArticleCallback(this);

    protected DeviceListAdapter createDeviceListAdapter() {
        return new DeviceListAdapter();
    }

    /**
     * Opens the device page only for an online device. A null or offline item just shows
     * device_offline.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Device device = adapter.getItem(position);

        if (device != null && device.isOnline()) {
            VersionUtils.checkVersion(getActivity());
            PageNavigator.showDevice(getContext(), device);
        } else {
            showToast(R.string.device_offline);
        }
    }

    /**
     * Returns true even when no item exists, consuming the long press. The dialog's delete and
     * rename choices are handed to a listener that holds this device.
     */
    @OnItemLongClick(R.id.listview)
    boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Device device = adapter.getItem(position);

        if (device != null) {
            DialogFactory.createListDialog(getContext(), new String[]{getString(R.string.delete_device), getString(R.string.rename_device)},
                    new DeviceOptionsListener(this, device)).show();
        }

        return true;
    }

    /**
     * One per row view, stored as that view's tag so a recycled row skips the view lookups.
     */
    final class ViewHolder {

        @BindView(R.id.deviceItemLabelTitle)
        TextView title;
        @BindView(R.id.deviceItemStatus)
        TextView status;
        @BindView(R.id.deviceItemLogo)
        ImageView image;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Renders each Device row: its title, icon and online or offline state.
     */
    class DeviceListAdapter extends BaseCellAdapter<Device> {

        @Override
        @SuppressLint("InflateParams")
        protected View getItemView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated when there is nothing to recycle or the recycled view has no
            // holder tag. Otherwise the tagged holder is reused.
            if (convertView == null || convertView.getTag() == null) {
                convertView = getInflater(parent.getContext()).inflate(R.layout.list_cell_device, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            Device device = items.get(position);

            // An empty title falls back to a default built from the device id and type.
            if (!TextUtils.isEmpty(device.getTitle())) {
                holder.title.setText(device.getTitle());
            } else {
                holder.title.setText(AppUtil.getDefaultTitle(parent.getContext(), device.getId(), device.getType()));
            }
            int id = AppUtil.getDeviceIcon(device.getType());
            // -1 means no icon for the type. INVISIBLE hides the image but keeps its space, so
            // rows stay aligned.
            if (id == -1) {
                holder.image.setVisibility(View.INVISIBLE);
            } else {
                holder.image.setImageResource(id);
                holder.image.setVisibility(View.VISIBLE);
            }

            // Every field is set in both branches, so a recycled row never keeps the colours or
            // enabled state of its previous device.
            if (device.isOnline()) {
                holder.status.setText(R.string.online);
                holder.status.setTextColor(MainFragment.this.getResources().getColor(R.color.orange));
                holder.title.setTextColor(MainFragment.this.getResources().getColor(R.color.orange));
                holder.image.setEnabled(true);
            } else {
                holder.status.setText(R.string.offline);
                holder.status.setTextColor(MainFragment.this.getResources().getColor(R.color.gray));
                holder.title.setTextColor(MainFragment.this.getResources().getColor(R.color.gray));
                holder.image.setEnabled(false);
            }

            return convertView;
        }

    }

    /**
     * Reads the "datas" field as a list of articles and gives the banner parallel arrays of image
     * URLs and titles. Both arrays are sized to the article count. A null thumbnail leaves its
     * slot null, so 3 articles with the second lacking a thumbnail give images [u0, null, u2] and
     * all 3 titles.
     */
    void handleFetchResult(String result) {
        JSONObject json = JSONObject.parseObject(result);

        String data = json.getString("datas");
        List<Article> articles = AppUtil.getGson().fromJson(data, new ArticleListTypeToken(this).getType());
        if (articles != null) {
            String[] imageUrls = new String[articles.size()];
            String[] topics = new String[articles.size()];
            for (int i = 0; i < articles.size(); i++) {
                String image = articles.get(i).getThumbUrl();
                if (image != null)
                    imageUrls[i] = image;
                topics[i] = articles.get(i).getTitle();
            }
            mBanner.setImages(imageUrls, new HomeBannerImageLoader(this));
            mBanner.setBannerTitle(topics);
        }


    }


}
