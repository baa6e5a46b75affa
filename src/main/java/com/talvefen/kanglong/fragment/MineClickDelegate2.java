package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.a_2;

/**
 * One of six binding shims, and each one routes its click to MineFragment.onClick with the clicked
 * view.
 */
class MineClickDelegate2 extends a_2 {

      final MineFragment$$ViewBinder.MineUnbinder binder;
      final MineFragment fragment;

     MineClickDelegate2 (MineFragment$$ViewBinder.MineUnbinder binder, MineFragment fragment) {
          this.binder = binder;
          this.fragment = fragment;
    }

    @Override
    public void a(View p0) {
        fragment.onClick(p0);
    }
}
