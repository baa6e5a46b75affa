/*
 * Butter Knife binder for WifiListFragment.ViewHolder. bind creates an unbinder whose constructor
 * looks up the required ap_ssid TextView and stores it in tv_ssid, and unbind later clears that
 * field and its own target reference.
 */
package com.talvefen.kanglong.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public final class WifiListFragment$ViewHolder$$ViewBinder implements ViewBinder<WifiListFragment.ViewHolder> {
  @Override public Unbinder bind(Finder finder, WifiListFragment.ViewHolder target, Object source) {
    return new ViewHolderUnbinder(target, finder, source);
  }

  private static final class ViewHolderUnbinder implements Unbinder {
    private WifiListFragment.ViewHolder target;

    ViewHolderUnbinder(WifiListFragment.ViewHolder target, Finder finder, Object source) {
      this.target = target;

      // Butter Knife fails here if the source has no ap_ssid view of type TextView; the quoted
      // text names the field in that error.
      target.tv_ssid = finder.findRequiredViewAsType(source, R.id.ap_ssid, "field 'tv_ssid'", TextView.class);
    }

    @Override
    public void unbind() {
      WifiListFragment.ViewHolder target = this.target;
      // The target is nulled after the first unbind, so a second call ends here with
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_ssid = null;

      this.target = null;
    }
  }
}
