/*
 * Debounced click handler that forwards the clicked view to MainFragment.onClick. That method is
 * shared with other main-screen listeners, so the view tells it which control was pressed.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 主界面的点击事件
 *
 */

class MainStartLoginClickListener extends DebouncingOnClickListener {
  final MainFragment$$ViewBinder.MainFragmentUnbinder binder;
  final MainFragment fragment;

  MainStartLoginClickListener(MainFragment$$ViewBinder.MainFragmentUnbinder binder,
      MainFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
