/*
 * Binds MenuSummaryFragment's title, description and image views, and attaches a click listener to
 * each of its start and detail buttons. The unbinder keeps both button views so unbind can remove
 * those listeners. The type parameter lets subclasses of the fragment share this binder.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

public class MenuSummaryFragment$$ViewBinder<T extends MenuSummaryFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new SummaryUnbinder<>(target, finder, source);
  }

  protected static class SummaryUnbinder<T extends MenuSummaryFragment> implements Unbinder {
    protected T target;

    /**
     * These button views are held only by the unbinder, because the fragment has no fields for
     * them, and unbind needs them to clear their listeners.
     */
    private View startBtn;
    private View detailBtn;

    protected SummaryUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.titleTv = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
      target.descTv = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'descTv'", TextView.class);
      target.img = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'img'", ImageView.class);
      View view;
      view = finder.findRequiredView(source, R.id.menu_start_btn, "method 'onClick'");
      startBtn = view;
      view.setOnClickListener(new MenuSummaryStartClickListener(this, target));
      view = finder.findRequiredView(source, R.id.menu_detail_btn, "method 'onClick'");
      detailBtn = view;
      view.setOnClickListener(new MenuSummaryDetailClickListener(this, target));
    }

    @Override public void unbind() {
      T target = this.target;
      // The first unbind nulls target, so a repeated call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleTv = null;
      target.descTv = null;
      target.img = null;

      // Clearing the listeners drops their references to this unbinder and the fragment before the
      // button views are released.
      startBtn.setOnClickListener(null);
      startBtn = null;
      detailBtn.setOnClickListener(null);
      detailBtn = null;

      this.target = null;
    }
  }
}
