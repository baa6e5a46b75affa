// Stand-in for ButterKnife 8.1.0 runtime: finds the generated X$$ViewBinder and runs it.
package butterknife;

import android.app.Activity;
import android.view.View;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import java.util.HashMap;
import java.util.Map;

public final class ButterKnife {

    private static final Map<Class<?>, ViewBinder<Object>> BINDERS = new HashMap<>();

    private static final ViewBinder<Object> NOP_BINDER = new ViewBinder<Object>() {
        @Override
        public Unbinder bind(Finder finder, Object target, Object source) {
            return new Unbinder() {
                @Override
                public void unbind() {
                }
            };
        }
    };

    private ButterKnife() {
    }

    /**
     * Only bind(Activity) and bind(Object, View) exist here, whereas ButterKnife also offers
     * bind(View), bind(Dialog), bind(Object, Activity) and bind(Object, Dialog).
     */
    public static Unbinder bind(Activity target) {
        return findBinder(target.getClass()).bind(Finder.ACTIVITY, target, target);
    }

    public static Unbinder bind(Object target, View source) {
        return findBinder(target.getClass()).bind(Finder.VIEW, target, source);
    }

    /** The binder of the class or of its nearest superclass that has one; none above android./java. classes. */
    @SuppressWarnings("unchecked")
    private static ViewBinder<Object> findBinder(Class<?> cls) {
        ViewBinder<Object> binder = BINDERS.get(cls);
        if (binder != null) {
            return binder;
        }
        String name = cls.getName();
        if (name.startsWith("android.") || name.startsWith("java.")) {
            binder = NOP_BINDER;
        } else {
            try {
                binder = (ViewBinder<Object>) Class.forName(name + "$$ViewBinder", true, cls.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                binder = findBinder(cls.getSuperclass());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create view binder for " + name, e);
            }
        }
        BINDERS.put(cls, binder);
        return binder;
    }
}
