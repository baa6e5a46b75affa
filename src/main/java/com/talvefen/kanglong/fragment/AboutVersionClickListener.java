package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * "关于"界面的版本点击，交给AboutFragment处理
 *
 */

class AboutVersionClickListener extends DebouncingOnClickListener {
  final AboutFragment$$ViewBinder.AboutFragmentUnbinder binder;
  final AboutFragment fragment;

  AboutVersionClickListener(AboutFragment$$ViewBinder.AboutFragmentUnbinder binder, AboutFragment target) {
    this.binder = binder;
    fragment = target;
  }

  /**
   * Taps that arrive before the debounce resets are dropped. One click then reaches
   * AboutFragment.onClick.
   */
  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
