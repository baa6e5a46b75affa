/*
 * Attaches click listeners to the AP config, smart config and breaking buttons of a
 * ConfigChoiceFragment, passing each listener this unbinder and the target. The unbinder keeps the
 * three views so that unbind can remove those listeners. No fragment fields are set, so unbind
 * only detaches the listeners and drops the target, and it throws if called again after that.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

public class ConfigChoiceFragment$$ViewBinder<T extends ConfigChoiceFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ConfigChoiceFragmentUnbinder<>(target, finder, source);
  }

  protected static class ConfigChoiceFragmentUnbinder<T extends ConfigChoiceFragment> implements Unbinder {
    protected T target;

    private View apConfigView;

    private View smartConfigView;

    private View breakingView;

    protected ConfigChoiceFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each id must exist in source: findRequiredView throws otherwise, and its error uses the
      // description, which names clickEvent as the handler.
      view = finder.findRequiredView(source, R.id.btnAPConfig, "method 'clickEvent'");
      apConfigView = view;
      view.setOnClickListener(new ConfigChoiceApConfigClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btnSmartConfig, "method 'clickEvent'");
      smartConfigView = view;
      view.setOnClickListener(new ConfigChoiceSmartConfigClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btnBreaking, "method 'clickEvent'");
      breakingView = view;
      view.setOnClickListener(new ConfigChoiceBreakingClickListener(this, target));
    }

    @Override
    public void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");


      apConfigView.setOnClickListener(null);
      apConfigView = null;
      smartConfigView.setOnClickListener(null);
      smartConfigView = null;
      breakingView.setOnClickListener(null);
      breakingView = null;

      this.target = null;
    }
  }
}
