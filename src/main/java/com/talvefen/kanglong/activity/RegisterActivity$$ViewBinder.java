/*
 * Looks up RegisterActivity's toggle switch, toolbar and toolbar title in the given source on
 * bind, and nulls those fields on unbind. The toggle switch field is filled from the view with id
 * forget_password_ts. Each lookup throws if the view is absent or is not of the requested class.
 */
package com.talvefen.kanglong.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new RegisterActivityUnbinder<>(target, finder, source);
  }

  protected static class RegisterActivityUnbinder<T extends RegisterActivity> implements Unbinder {
    protected T target;

    protected RegisterActivityUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.toggleSwitch = finder.findRequiredViewAsType(source, R.id.forget_password_ts, "field 'toggleSwitch'", ToggleSwitch.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toggleSwitch = null;
      target.toolbar = null;
      target.toolbarTitle = null;

      this.target = null;
    }
  }
}
