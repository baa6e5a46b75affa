/*
 * Debounced click handler that forwards the clicked view to MainFragment.onClick. That method is
 * shared with other main-screen listeners, so the view identifies which control was pressed.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 主界面的点击事件
 *
 */

class MainDeviceAddClickListener extends DebouncingOnClickListener {
  final MainFragment$$ViewBinder.MainFragmentUnbinder binder;
  final MainFragment fragment;

  MainDeviceAddClickListener(MainFragment$$ViewBinder.MainFragmentUnbinder binder, MainFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
