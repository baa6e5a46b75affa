package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.a_2;

/**
 * Binding click shim that passes the clicked view unchanged to MenuSummaryFragment.onClick.
 */
class MenuSummaryBackClickListener extends a_2 {

    final MenuSummaryFragment$$ViewBinder.SummaryUnbinder binder;
    final MenuSummaryFragment fragment;

    MenuSummaryBackClickListener(MenuSummaryFragment$$ViewBinder.SummaryUnbinder binder, MenuSummaryFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void a(View p0) {
        fragment.onClick(p0);
    }
}
