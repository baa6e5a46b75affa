/*
 * Long-press listener for the main list that hands all four arguments to
 * MainFragment.onItemLongClick and returns its result. Unlike the click listeners here, it has no
 * debouncing, and a true return marks the press as consumed, so no ordinary item click follows.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * 主界面列表项的长按事件，交给MainFragment处理
 *
 */

class MainItemLongClickListener implements AdapterView.OnItemLongClickListener {
  final MainFragment$$ViewBinder.MainFragmentUnbinder binder;
  final MainFragment fragment;

  MainItemLongClickListener(MainFragment$$ViewBinder.MainFragmentUnbinder binder,
      MainFragment target) {
    this.binder = binder;
    fragment = target;
  }

  @Override public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    return fragment.onItemLongClick(parent, view, position, id);
  }
}
