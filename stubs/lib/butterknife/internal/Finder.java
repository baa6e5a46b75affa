// Stand-in for ButterKnife 8.1.0 internal Finder: looks views up in a View or an Activity.
package butterknife.internal;

import android.app.Activity;
import android.view.View;

public enum Finder {
    VIEW {
        @Override
        protected View findView(Object source, int id) {
            return ((View) source).findViewById(id);
        }
    },
    ACTIVITY {
        @Override
        protected View findView(Object source, int id) {
            return ((Activity) source).findViewById(id);
        }
    };

    protected abstract View findView(Object source, int id);

    public View findRequiredView(Object source, int id, String who) {
        View view = findView(source, id);
        if (view == null) {
            // The message gives only the numeric ID, while the library's message also names the
            // view's resource entry.
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
        }
        return view;
    }

    public <T> T findRequiredViewAsType(Object source, int id, String who, Class<T> cls) {
        View view = findRequiredView(source, id, who);
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View with ID " + id + " for " + who + " was of the wrong type "
                    + view.getClass().getName() + ".", e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T castView(View view, int id, String who) {
        return (T) view;
    }
}
