package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binding click shim that passes the clicked view unchanged to MenuSummaryFragment.onClick.
 */
class MenuSummaryBackClickListener extends DebouncingOnClickListener {

    final MenuSummaryFragment$$ViewBinder.SummaryUnbinder binder;
    final MenuSummaryFragment fragment;

    MenuSummaryBackClickListener(MenuSummaryFragment$$ViewBinder.SummaryUnbinder binder, MenuSummaryFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onClick(p0);
    }
}
