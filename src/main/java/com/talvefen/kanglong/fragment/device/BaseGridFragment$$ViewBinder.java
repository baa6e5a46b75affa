/*
 * Binds the grid fragment's single GridView field and clears it again. unbind throws on a second
 * call because the first call sets the target to null.
 */
package com.talvefen.kanglong.fragment.device;

import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talvefen.kanglong.R;

public class BaseGridFragment$$ViewBinder<T extends BaseGridFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends BaseGridFragment> implements Unbinder {
    protected T target;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      // This throws if the layout has no gridView id or if the view found is not a GridView.
      target.mGridView = finder.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", GridView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mGridView = null;

      this.target = null;
    }
  }
}
