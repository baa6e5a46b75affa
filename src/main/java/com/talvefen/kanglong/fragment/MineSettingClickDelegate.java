/*
 * Debounced click listener for MineFragment that lets one tap through per debounce window and
 * hands it to MineFragment.onClick.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineSettingClickDelegate extends DebouncingOnClickListener {

    final MineFragment$$ViewBinder.MineUnbinder binder;
    final MineFragment fragment;

    MineSettingClickDelegate (MineFragment$$ViewBinder.MineUnbinder binder, MineFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Sends the clicked view along, so the shared onClick can tell which view fired.
        fragment.onClick(view);
    }
}
