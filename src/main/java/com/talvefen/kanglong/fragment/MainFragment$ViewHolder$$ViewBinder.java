/*
 * Binds the three views of one device list row into a MainFragment.ViewHolder, and clears them
 * again on unbind. The holder is bound once, from its own constructor, against the row view it is
 * given.
 */
package com.talvefen.kanglong.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

public final class MainFragment$ViewHolder$$ViewBinder implements ViewBinder<MainFragment.ViewHolder> {
  @Override public Unbinder bind(Finder finder, MainFragment.ViewHolder target, Object source) {
    return new ViewHolderUnbinder(target, finder, source);
  }

  /**
   * Remembers the holder only so unbind() can clear it and detect a repeated call.
   */
  private static final class ViewHolderUnbinder implements Unbinder {
    private MainFragment.ViewHolder holder;

    /**
     * Each lookup throws if the row layout lacks the id, naming the field in the message.
     */
    ViewHolderUnbinder(MainFragment.ViewHolder target, Finder finder, Object source) {
      this.holder = target;

      target.title = finder.findRequiredViewAsType(source, R.id.deviceItemLabelTitle, "field 'title'", TextView.class);
      target.status = finder.findRequiredViewAsType(source, R.id.deviceItemStatus, "field 'status'", TextView.class);
      target.image = finder.findRequiredViewAsType(source, R.id.deviceItemLogo, "field 'image'", ImageView.class);
    }

    @Override public void unbind() {
      MainFragment.ViewHolder target = holder;
      // A second unbind() finds holder null, because it is nulled at the end, and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.title = null;
      target.status = null;
      target.image = null;

      holder = null;
    }
  }
}
