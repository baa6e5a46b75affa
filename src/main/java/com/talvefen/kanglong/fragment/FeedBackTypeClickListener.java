/*
 * Debounced click handler that calls FeedBackFragment.changeFeedType to switch the feedback type.
 * The clicked view is ignored, and the binding is only stored beside the fragment.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 反馈类型的点击事件
 *
 */

class FeedBackTypeClickListener extends DebouncingOnClickListener {
  final FeedBackFragment$$ViewBinder.FeedBackBinding binder;
  final FeedBackFragment fragment;

  FeedBackTypeClickListener(FeedBackFragment$$ViewBinder.FeedBackBinding binder,
      FeedBackFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override public void doClick(View view) {
    fragment.changeFeedType();
  }
}
