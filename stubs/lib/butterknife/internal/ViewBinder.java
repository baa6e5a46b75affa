// Stand-in for ButterKnife 8.1.0 internal ViewBinder (implemented by the generated $$ViewBinder classes).
package butterknife.internal;

import butterknife.Unbinder;

public interface ViewBinder<T> {
    Unbinder bind(Finder finder, T target, Object source);
}
