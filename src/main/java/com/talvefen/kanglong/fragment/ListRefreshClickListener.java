/*
 * Retry click that reloads a list from its first page.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

class ListRefreshClickListener implements View.OnClickListener {
    final BaseListFragment fragment;

    ListRefreshClickListener(BaseListFragment target) {
        this.fragment = target;
    }

    @Override
    public void onClick(View view) {
        // The page resets to 0 and the empty layout shows loading before loadData(true) runs, so
        // the user sees progress during the reload.
        fragment.page = 0;
        fragment.fetchState = 1;
        fragment.emptyLayout.setState(BaseListFragment.STATE_LOADING);
        fragment.loadData(true);
    }
}
