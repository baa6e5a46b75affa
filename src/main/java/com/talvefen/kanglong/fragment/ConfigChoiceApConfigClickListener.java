/*
 * Hands debounced clicks on the configuration choice screen to ConfigChoiceFragment.clickEvent,
 * passing the view so the handler can tell which option was tapped.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfigChoiceApConfigClickListener extends DebouncingOnClickListener {
    /**
     * The unbinder that created this listener, held with its target.
     */
    final ConfigChoiceFragment$$ViewBinder.ConfigChoiceFragmentUnbinder binder;
    final ConfigChoiceFragment fragment;

    ConfigChoiceApConfigClickListener(ConfigChoiceFragment$$ViewBinder.ConfigChoiceFragmentUnbinder binder,
                                      ConfigChoiceFragment target) {
        this.binder = binder;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.clickEvent(view);
    }
}
