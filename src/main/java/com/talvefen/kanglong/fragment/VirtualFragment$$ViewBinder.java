/*
 * Binds a VirtualFragment through ButterKnife. The unbinder's constructor finds the pager, the
 * indicator and the start button in the source, stores them in the fragment, and puts a click
 * listener on the start button. unbind clears those fields and the listener. It throws if called
 * again once the target is cleared.
 */
package com.talvefen.kanglong.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

import me.relex.circleindicator.CircleIndicator;

public class VirtualFragment$$ViewBinder<T extends VirtualFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new VirtualFragmentUnbinder<>(target, finder, source);
  }

  protected static class VirtualFragmentUnbinder<T extends VirtualFragment> implements Unbinder {
    protected T target;

    private View startView;

    protected VirtualFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
      target.mIndicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
      // The start button is found once, cast into mStart and kept so that its listener can be
      // removed.
      view = finder.findRequiredView(source, R.id.virtual_start_btn, "field 'mStart' and method 'onStart'");
      target.mStart = finder.castView(view, R.id.virtual_start_btn, "field 'mStart'");
      startView = view;
      view.setOnClickListener(new VirtualFragmentClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mViewPager = null;
      target.mIndicator = null;
      target.mStart = null;

      startView.setOnClickListener(null);
      startView = null;

      this.target = null;
    }
  }
}
