/*
 * Extends the base list fragment's ButterKnife binder for the home screen. It adds the banner,
 * avatar, name and visibility-toggled views, three button click listeners and a long-click
 * listener on the list. The constructor runs the base binding first, then adds its own. unbind()
 * runs the base unbind, then clears the added fields and detaches the added listeners.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talvefen.kanglong.R;
import com.youth.banner.Banner;

public class MainFragment$$ViewBinder<T extends MainFragment> extends BaseListFragment$$ViewBinder<T> {
  /**
   * Returns the subclass unbinder, so both the base and the added bindings are made in one
   * constructor chain.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new MainFragmentUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the four views given listeners here, so unbind() can detach them later.
   */
  protected static class MainFragmentUnbinder<T extends MainFragment> extends BaseListFragment$$ViewBinder.BaseListFragmentUnbinder<T> {
    private View deviceAddView;

    private View demoView;

    private View startLoginView;

    private View listView;

    protected MainFragmentUnbinder(final T target, Finder finder, Object source) {
      // The base bindings are made before this class adds its own.
      super(target, finder, source);

      View view;
      target.mBanner = finder.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
      target.mAvatarImage = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarImage'", ImageView.class);
      target.mUserNameTv = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mUserNameTv'", TextView.class);
      // deviceList and userTip are plain View fields, so the untyped lookup is enough; only their
      // visibility is changed.
      target.deviceList = finder.findRequiredView(source, R.id.device_list, "field 'deviceList'");
      target.userTip = finder.findRequiredView(source, R.id.user_tip, "field 'userTip'");
      view = finder.findRequiredView(source, R.id.device_add_btn, "method 'onClick'");
      deviceAddView = view;
      view.setOnClickListener(new MainDeviceAddClickListener(this, target));
      view = finder.findRequiredView(source, R.id.demo_btn, "method 'onClick'");
      demoView = view;
      view.setOnClickListener(new MainDemoClickListener(this, target));
      view = finder.findRequiredView(source, R.id.start_login_btn, "method 'onClick'");
      startLoginView = view;
      view.setOnClickListener(new MainStartLoginClickListener(this, target));
      // findRequiredView returns a plain View, so it is cast to AdapterView to attach the item
      // long-click listener.
      view = finder.findRequiredView(source, R.id.listview, "method 'onItemLongClick'");
      listView = view;
      ((AdapterView<?>) view).setOnItemLongClickListener(new MainItemLongClickListener(this, target));
    }

    @Override public void unbind() {
      // Reads the target into a local before super.unbind(), and the subclass fields below are
      // cleared through that local.
      T target = this.target;

      super.unbind();
      target.mBanner = null;
      target.mAvatarImage = null;
      target.mUserNameTv = null;
      target.deviceList = null;
      target.userTip = null;

      deviceAddView.setOnClickListener(null);
      deviceAddView = null;
      demoView.setOnClickListener(null);
      demoView = null;
      startLoginView.setOnClickListener(null);
      startLoginView = null;
      ((AdapterView<?>) listView).setOnItemLongClickListener(null);
      listView = null;
    }
  }
}
