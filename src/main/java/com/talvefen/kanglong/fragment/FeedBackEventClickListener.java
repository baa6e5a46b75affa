package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 反馈界面的点击事件，交给FeedBackFragment处理
 *
 */

class FeedBackEventClickListener extends DebouncingOnClickListener {
  final FeedBackFragment$$ViewBinder.FeedBackBinding binder;
  final FeedBackFragment fragment;

  FeedBackEventClickListener(FeedBackFragment$$ViewBinder.FeedBackBinding binder,
      FeedBackFragment target) {
    this.binder = binder;
    fragment = target;
  }

  /**
   * The debounced click goes on to FeedBackFragment.initEvent, which handles the feedback screen's
   * events.
   */
  @Override public void doClick(View view) {
    fragment.initEvent();
  }
}
