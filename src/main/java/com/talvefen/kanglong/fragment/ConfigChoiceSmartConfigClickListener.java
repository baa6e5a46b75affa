/*
 * Passes debounced clicks from its bound view to ConfigChoiceFragment.clickEvent; only the view
 * argument distinguishes this source from the other configuration choice listeners.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfigChoiceSmartConfigClickListener extends DebouncingOnClickListener {
    /**
     * Unbinder reference stored next to the target fragment.
     */
    final ConfigChoiceFragment$$ViewBinder.ConfigChoiceFragmentUnbinder binder;
    final ConfigChoiceFragment fragment;

    ConfigChoiceSmartConfigClickListener(ConfigChoiceFragment$$ViewBinder.ConfigChoiceFragmentUnbinder binder,
                                         ConfigChoiceFragment target) {
        this.binder = binder;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.clickEvent(view);
    }
}
