/*
 * Binds the three views of one menu list row into a MenuListFragment.ViewHolder and clears them
 * again. bind hands all lookups to the unbinder's constructor, and unbind later nulls the holder's
 * fields and drops the holder.
 */
package com.talvefen.kanglong.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

public final class MenuListFragment$ViewHolder$$ViewBinder implements ViewBinder<MenuListFragment.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MenuListFragment.ViewHolder target, Object source) {
    // All lookups run in the unbinder's constructor, so a required view missing from source fails
    // through Finder here rather than later, when the row is drawn.
    return new ViewHolderUnbinder(target, finder, source);
  }

  private static final class ViewHolderUnbinder implements Unbinder {
    private MenuListFragment.ViewHolder target;

    ViewHolderUnbinder(MenuListFragment.ViewHolder target, Finder finder, Object source) {
      this.target = target;

      target.title = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
      target.image = finder.findRequiredViewAsType(source, R.id.food_img, "field 'image'", ImageView.class);
      target.detail = finder.findRequiredView(source, R.id.detail_btn, "field 'detail'");
    }

    @Override
    public void unbind() {
      MenuListFragment.ViewHolder target = this.target;
      // The first unbind nulls target, so a second call on the same unbinder throws instead of
      // silently clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.title = null;
      target.image = null;
      target.detail = null;

      this.target = null;
    }
  }
}
