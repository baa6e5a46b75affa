/*
 * Wires the about screen's views to an AboutFragment. bind creates an unbinder whose constructor
 * looks up the version, agreement and privacy views and stores the version view in the fragment's
 * textView_version field. It attaches a click listener to each of the three views, passing each
 * listener this unbinder and the target. The unbinder keeps the three views so that unbind can
 * detach those listeners and clear the field. unbind can run only once, because it sets target to
 * null and a second call throws.
 */
package com.talvefen.kanglong.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

public class AboutFragment$$ViewBinder<T extends AboutFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new AboutFragmentUnbinder<>(target, finder, source);
  }

  protected static class AboutFragmentUnbinder<T extends AboutFragment> implements Unbinder {
    protected T target;

    private View versionView;

    private View agreementView;

    private View privacyView;

    protected AboutFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is absent from source, and its error uses the
      // description text, which names the field and onClick as what the view is bound to.
      view = finder.findRequiredView(source, R.id.textView_version, "field 'textView_version' and method 'onClick'");
      target.textView_version = finder.castView(view, R.id.textView_version, "field 'textView_version'");
      versionView = view;
      view.setOnClickListener(new AboutVersionClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
      agreementView = view;
      view.setOnClickListener(new AboutAgreementClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
      privacyView = view;
      view.setOnClickListener(new AboutPrivacyClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.textView_version = null;

      versionView.setOnClickListener(null);
      versionView = null;
      agreementView.setOnClickListener(null);
      agreementView = null;
      privacyView.setOnClickListener(null);
      privacyView = null;

      this.target = null;
    }
  }
}
