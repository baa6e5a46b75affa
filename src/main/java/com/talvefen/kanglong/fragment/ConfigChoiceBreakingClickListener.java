/*
 * Forwards debounced clicks to ConfigChoiceFragment.clickEvent, the same handler that
 * ConfigChoiceApConfigClickListener and ConfigChoiceSmartConfigClickListener call; the base class
 * lets only the first of rapid repeat taps through.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfigChoiceBreakingClickListener extends DebouncingOnClickListener {
    final ConfigChoiceFragment$$ViewBinder.ConfigChoiceFragmentUnbinder binder;
    final ConfigChoiceFragment fragment;

    ConfigChoiceBreakingClickListener(ConfigChoiceFragment$$ViewBinder.ConfigChoiceFragmentUnbinder binder,
                                      ConfigChoiceFragment target) {
        this.binder = binder;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed unchanged.
        fragment.clickEvent(view);
    }
}
