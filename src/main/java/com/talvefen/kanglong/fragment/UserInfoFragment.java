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
import cn.finalteam.galleryfinal.b_2;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.m;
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

    private final int cameraRequestCode = 1000;
    private final int galleryRequestCode = 1001;

    File avatarFile;
    cn.finalteam.galleryfinal.f.a_2 galleryListener = new GalleryResultListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userInfoHelper = UserInfoManager.getInstance(r());
        userAgent = new UserAgent(r());
        userAgent.registerAPIListener(this);
        if (userInfoHelper.getUser() != null) {
            m.a(this).a(userInfoHelper.getUser().getAvatar()).a(changUserAvatarImageView);
            nickNameEdittext.setText(userInfoHelper.getUser().getUser_nickname());
            nickNameEdittext.setSelection(nickNameEdittext.getText().toString().length());
        } else {
            changUserAvatarImageView.setImageResource(R.mipmap.ic_launcher);
        }

        initGallery();

        changePwdBtn.setOnTouchListener(new ChangePwdTouchListener(this));
    }

    private void initGallery() {
        cn.finalteam.galleryfinal.d.a_2 functionConfig = new cn.finalteam.galleryfinal.d.a_2();
        ImageLoader imageLoader = new GlideImageLoader();
        GlideRequestController coreConfig = new GlideRequestController(false, true);

        functionConfig.f(true);
        functionConfig.b(true);
        functionConfig.c(true);
        functionConfig.i(true);
        functionConfig.e(true);
        cn.finalteam.galleryfinal.d functionOptions = functionConfig.a();
        cn.finalteam.galleryfinal.f.a(new b_2.a_2(q(), imageLoader, ThemeConfig.DARK).a(functionOptions)
                .a(coreConfig).a(false).a());
    }

    @Override
    public void M() {
        super.M();
        if (avatarFile != null && avatarFile.exists()) {
            avatarFile.delete();
        }
        userAgent.unRegisterAPIListener(this);
    }

    @OnClick(R.id.changePwdBtn)
    void onChangePwd(View view) {
        PageNavigator.showSimpleBack(q(), SimpleBackPage.CHANGE_PWD);
    }

    @OnClick(R.id.btn_upload)
    void uploadICON() {
        String nickName = nickNameEdittext.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            showToast(R.string.nick_name_not_null);
        } else if (nickName.length() > 14) {
            showToast(R.string.nick_name_limit_len);
        } else {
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
        r().finish();
    }

    @OnClick(R.id.addAvatarText)
    void showDialog() {
        DialogFactory.createListDialog(q(), new String[]{b(R.string.xiangji), b(R.string.xiangce)}, new AvatarSourceDialogListener(this)).show();
    }

    class GlideRequestController extends cn.finalteam.galleryfinal.i {

        public GlideRequestController(boolean enablePreview, boolean pauseOnScrolling) {
            super(enablePreview, pauseOnScrolling);
        }

        @Override
        public void b() {
            m.a(a()).e();
        }

        @Override
        public void c() {
            m.a(a()).c();
        }
    }

    class GlideImageLoader implements ImageLoader {
        @Override
        public void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {
            m.a(activity).a("file://" + path).a(defaultDrawable).c(defaultDrawable).e(width, height).a(DiskCacheStrategy.ALL).a(true).b(new AvatarImageTarget(this, imageView, imageView));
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
                userInfoHelper.refresh();
                r().finish();
                break;
            case 2106:
                User user = com.alibaba.fastjson.JSON.parseObject(response, User.class);
                user.log();
                m.c(q()).a(user.getAvatar())
                        .a(changUserAvatarImageView);
                break;
        }
    }

    @Override
    public void OnFetchDataFailed(int type, Throwable error, String response) {

        if (2105 == type) {
            showToast(R.string.user_name_change_fail);
        }


    }


}
