/*
 * Sends debounced clicks to MenuSummaryFragment.onClick, the handler that
 * MenuSummaryStartClickListener also calls, so the view passed in is what separates the two.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binding click shim that also passes the clicked view unchanged to MenuSummaryFragment.onClick.
 */
class MenuSummaryDetailClickListener extends DebouncingOnClickListener {

    /**
     * Unbinder that created this listener, held next to the target.
     */
    final MenuSummaryFragment$$ViewBinder.SummaryUnbinder binder;
    final MenuSummaryFragment fragment;

    MenuSummaryDetailClickListener(MenuSummaryFragment$$ViewBinder.SummaryUnbinder binder, MenuSummaryFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
