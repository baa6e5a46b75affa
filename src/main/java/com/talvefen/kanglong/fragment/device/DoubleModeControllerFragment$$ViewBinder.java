/*
 * Binds a DoubleModeControllerFragment's view pager from its layout and clears it again on unbind;
 * subclass binders extend DoubleModeUnbinder for their own views.
 */
package com.talvefen.kanglong.fragment.device;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

public class DoubleModeControllerFragment$$ViewBinder<T extends DoubleModeControllerFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new DoubleModeUnbinder<>(target, finder, source);
  }

  protected static class DoubleModeUnbinder<T extends DoubleModeControllerFragment> implements Unbinder {
    protected T target;

    protected DoubleModeUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Fails if the layout lacks the viewPager id or if that view isn't a ViewPager.
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the target is cleared after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mViewPager = null;

      this.target = null;
    }
  }
}
