/*
 * Fills MainActivity's viewPager and alphaIndicator fields with their views when bound and clears
 * them on unbind. bind only creates the unbinder, whose constructor does the lookups;
 * findRequiredViewAsType throws if a view is missing or has another type, so a bad layout fails at
 * bind time.
 */
package com.talvefen.kanglong.activity;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.lzy.widget.AlphaIndicator;
import com.talvefen.kanglong.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new MainActivityUnbinder<>(target, finder, source);
  }

  protected static class MainActivityUnbinder<T extends MainActivity> implements Unbinder {
    protected T target;

    protected MainActivityUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
      target.alphaIndicator = finder.findRequiredViewAsType(source, R.id.alphaIndicator, "field 'alphaIndicator'", AlphaIndicator.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind is rejected because the first one nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;
      target.alphaIndicator = null;

      this.target = null;
    }
  }
}
