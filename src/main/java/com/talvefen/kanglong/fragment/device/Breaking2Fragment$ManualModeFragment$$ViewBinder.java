/*
 * Adds the manual page's start button to the base grid binding. Binding wires a debounced click on
 * the button to the fragment's onStart, and unbinding removes that listener so the button no
 * longer holds a reference to the fragment.
 */
package com.talvefen.kanglong.fragment.device;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.talvefen.kanglong.R;

public class Breaking2Fragment$ManualModeFragment$$ViewBinder<T extends Breaking2Fragment.ManualModeFragment> extends BaseGridFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ManualModeUnbinder<>(target, finder, source);
  }

  protected static class ManualModeUnbinder<T extends Breaking2Fragment.ManualModeFragment> extends BaseGridFragment$$ViewBinder.Binding<T> {
    private View startButton;

    protected ManualModeUnbinder(final T target, Finder finder, Object source) {
      // The base grid bindings are set up first here, and they are also released first in unbind.
      super(target, finder, source);
      View view;
      // findRequiredView fails if the layout has no start_btn view.
      view = finder.findRequiredView(source, R.id.start_btn, "method 'onStart'");
      startButton = view;
      // The debouncing listener drops repeat taps that arrive before the previous click is reset,
      // so a quick double tap calls onStart only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onStart(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      super.unbind();
      startButton.setOnClickListener(null);
      startButton = null;
    }
  }
}
