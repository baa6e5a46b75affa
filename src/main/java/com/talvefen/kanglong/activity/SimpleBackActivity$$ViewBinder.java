/*
 * Fills SimpleBackActivity's toolbar and toolbarTitle fields from the source when bound and nulls
 * them on unbind. The unbinder's constructor does the lookups, and each one throws if its view is
 * missing or not of the asked type, so a layout lacking either view fails immediately.
 */
package com.talvefen.kanglong.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

public class SimpleBackActivity$$ViewBinder<T extends SimpleBackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new SimpleBackActivityUnbinder<>(target, finder, source);
  }

  protected static class SimpleBackActivityUnbinder<T extends SimpleBackActivity> implements Unbinder {
    protected T target;

    protected SimpleBackActivityUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws, since the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.toolbarTitle = null;

      this.target = null;
    }
  }
}
