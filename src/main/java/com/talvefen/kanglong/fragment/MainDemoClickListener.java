package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 主界面的点击事件
 *
 */

class MainDemoClickListener extends DebouncingOnClickListener {
  final MainFragment$$ViewBinder.MainFragmentUnbinder binder;
  final MainFragment fragment;

  MainDemoClickListener(MainFragment$$ViewBinder.MainFragmentUnbinder binder, MainFragment target) {
    this.binder = binder;
    fragment = target;
  }

  /**
   * Same forwarding as MainDeviceAddClickListener: the debounced click and its view go to onClick.
   */
  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
