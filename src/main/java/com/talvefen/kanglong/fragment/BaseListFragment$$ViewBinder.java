/*
 * Binds a BaseListFragment's swipe refresh layout and list view into its mSwipeRefreshLayout and
 * mListView fields, and findRequiredViewAsType checks each view against the expected class. No
 * listeners are attached here. unbind nulls both fields and then its own target, so a second
 * unbind throws.
 */
package com.talvefen.kanglong.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

public class BaseListFragment$$ViewBinder<T extends BaseListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new BaseListFragmentUnbinder<>(target, finder, source);
  }

  protected static class BaseListFragmentUnbinder<T extends BaseListFragment> implements Unbinder {
    protected T target;

    protected BaseListFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
      target.mListView = finder.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mSwipeRefreshLayout = null;
      target.mListView = null;

      this.target = null;
    }
  }
}
