/*
 * Lets the user edit a nickname and an avatar. The view shows the cached user's avatar and
 * nickname, sets up GalleryFinal with a Glide-backed loader, and wires buttons for changing the
 * password, saving, cancelling and choosing an avatar source. Saving validates the nickname, then
 * sends through UserAgent either a nickname-only change or an avatar upload together with the
 * nickname. Server replies come back through OnFetchDataSuccess and OnFetchDataFailed, keyed by
 * response type. The fragment registers as UserAgent listener in onViewCreated and unregisters in
 * onDestroy, where any avatarFile still on disk is also deleted.
 */
package com.talvefen.kanglong.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.PauseOnScrollListener;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.talvefen.kanglong.R;
import com.talvefen.kanglong.bean.SimpleBackPage;
import com.talvefen.kanglong.nav.DialogFactory;
import com.talvefen.kanglong.nav.PageNavigator;
import com.talvefen.sdk.api.v2.agent.UserAgent;
import com.talvefen.sdk.api.v2.bean.User;
import com.talvefen.sdk.core.user.cache.UserInfoManager;
import com.talvefen.sdk.volley.FetchDataListener;

import java.io.File;

public class UserInfoFragment extends BaseFragment implements FetchDataListener {

    UserAgent userAgent;
    UserInfoManager userInfoHelper;

    @BindView(R.id.changUserAvatarImageView)
    ImageView changUserAvatarImageView;

    @BindView(R.id.nickNameEdittext)
    EditText nickNameEdittext;

    @BindView(R.id.changeRL)
    RelativeLayout changeRl;

    @BindView(R.id.user_right)
    ImageView arrow;

    @BindView(R.id.changePwdBtn)
    TextView changePwdBtn;

    final int cameraRequestCode = 1000;
    final int galleryRequestCode = 1001;

    File avatarFile;
    /**
     * The listener object is made when the fragment is constructed, before any view exists, and is
     * given this fragment.
     */
    GalleryFinal.OnHanlderResultCallback galleryListener = new GalleryResultListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When no user is cached, the launcher icon is shown and the nickname field stays empty.
        userInfoHelper = UserInfoManager.getInstance(getActivity());
        userAgent = new UserAgent(getActivity());
        userAgent.registerAPIListener(this);
        if (userInfoHelper.getUser() != null) {
            Glide.with(this).load(userInfoHelper.getUser().getAvatar()).into(changUserAvatarImageView);
            nickNameEdittext.setText(userInfoHelper.getUser().getUser_nickname());
            // Puts the cursor after the last character of the nickname.
            nickNameEdittext.setSelection(nickNameEdittext.getText().toString().length());
        } else {
            changUserAvatarImageView.setImageResource(R.mipmap.ic_launcher);
        }

        initGallery();

        // The change-password view gets a touch listener in addition to the click listener set by
        // binding.
        changePwdBtn.setOnTouchListener(new ChangePwdTouchListener(this));
    }

    private void initGallery() {
        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        ImageLoader imageLoader = new GlideImageLoader();
        // The arguments are passed straight to PauseOnScrollListener. Its pause and resume below
        // act on Glide requests for the whole activity.
        GlideRequestController pauseOnScrollListener = new GlideRequestController(false, true);

        functionConfigBuilder.setCropSquare(true);
        functionConfigBuilder.setEnableEdit(true);
        functionConfigBuilder.setEnableCrop(true);
        functionConfigBuilder.setForceCrop(true);
        functionConfigBuilder.setEnableCamera(true);
        FunctionConfig functionConfig = functionConfigBuilder.build();
        // GalleryFinal.init is a static call, so each time a view is created the library config is
        // replaced with one tied to this context.
        GalleryFinal.init(new CoreConfig.Builder(getContext(), imageLoader, ThemeConfig.DARK).setFunctionConfig(functionConfig)
                .setPauseOnScrollListener(pauseOnScrollListener).setDebug(false).build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The file is deleted at fragment destruction, not when the view goes away.
        if (avatarFile != null && avatarFile.exists()) {
            avatarFile.delete();
        }
        userAgent.unRegisterAPIListener(this);
    }

    @OnClick(R.id.changePwdBtn)
    void onChangePwd(View view) {
        PageNavigator.showSimpleBack(getContext(), SimpleBackPage.CHANGE_PWD);
    }

    @OnClick(R.id.btn_upload)
    void uploadICON() {
        String nickName = nickNameEdittext.getText().toString().trim();
        // The nickname is trimmed before the checks. Empty after trimming is rejected, and more
        // than 14 characters fails, so 14 passes and 15 does not.
        if (TextUtils.isEmpty(nickName)) {
            showToast(R.string.nick_name_not_null);
        } else if (nickName.length() > 14) {
            showToast(R.string.nick_name_limit_len);
        } else {
            // With no avatarFile, only the nickname is sent and the first two arguments are null.
            // Otherwise the file and nickname go together, along with an AvatarUploadCallback
            // built on this fragment.
            if (avatarFile == null) {
                // 获取没有图片修改的数据
                userAgent.changeBasicInfo(null, null, nickNameEdittext.getText().toString().trim());
            } else {
                userAgent.uploadAvatar(avatarFile, nickNameEdittext.getText().toString().trim(), new AvatarUploadCallback(this));
            }
        }
    }

    @OnClick(R.id.btn_cancel)
    void cancel() {
        getActivity().finish();
    }

    @OnClick(R.id.addAvatarText)
    void showDialog() {
        // The two options come from the xiangji and xiangce strings. The choice is handled by
        // AvatarSourceDialogListener.
        DialogFactory.createListDialog(getContext(), new String[]{getString(R.string.xiangji), getString(R.string.xiangce)}, new AvatarSourceDialogListener(this)).show();
    }

    class GlideRequestController extends PauseOnScrollListener {

        public GlideRequestController(boolean enablePreview, boolean pauseOnScrolling) {
            super(enablePreview, pauseOnScrolling);
        }

        @Override
        public void resume() {
            Glide.with(getActivity()).resumeRequests();
        }

        @Override
        public void pause() {
            Glide.with(getActivity()).pauseRequests();
        }
    }

    class GlideImageLoader implements ImageLoader {
        @Override
        public void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {
            Glide.with(activity).load("file://" + path).placeholder(defaultDrawable).error(defaultDrawable).override(width, height).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(new AvatarImageTarget(this, imageView, imageView));
        }

        @Override
        public void clearMemoryCache() {

        }
    }

    @Override
    public void OnFetchDataSuccess(int type, int errcode, String response) {
        switch (type) {
            case 2105:
                showToast(R.string.user_name_change_ok);
                // User info is refreshed before the activity finishes.
                userInfoHelper.refresh();
                getActivity().finish();
                break;
            case 2106:
                // The reply body is parsed straight into a User with fastjson, and its avatar URL
                // is loaded into the image view.
                User user = com.alibaba.fastjson.JSON.parseObject(response, User.class);
                user.log();
                Glide.with(getContext()).load(user.getAvatar())
                        .into(changUserAvatarImageView);
                break;
        }
    }

    @Override
    public void OnFetchDataFailed(int type, Throwable error, String response) {

        // Only a failed 2105 request shows a message; other failed types pass silently.
        if (2105 == type) {
            showToast(R.string.user_name_change_fail);
        }


    }


}
