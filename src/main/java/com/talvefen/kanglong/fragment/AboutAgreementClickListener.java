/*
 * Hands debounced clicks on the About screen to AboutFragment.onClick, which is given the clicked
 * view to tell the source apart.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * "关于"界面的点击，交给AboutFragment处理
 *
 */

class AboutAgreementClickListener extends DebouncingOnClickListener {
  /**
   * Reference to the unbinder that created this listener, held with the target fragment.
   */
  final AboutFragment$$ViewBinder.AboutFragmentUnbinder binder;
  final AboutFragment fragment;

  AboutAgreementClickListener(AboutFragment$$ViewBinder.AboutFragmentUnbinder binder,
      AboutFragment target) {
    this.binder = binder;
    fragment = target;
  }

  /**
   * Like AboutVersionClickListener, this sends a debounced click to AboutFragment.onClick.
   */
  @Override public void doClick(View view) {
    fragment.onClick(view);
  }
}
