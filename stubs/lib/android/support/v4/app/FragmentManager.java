// Stand-in for Android support-v4 FragmentManager, wrapping the framework one (a() = beginTransaction).
package android.support.v4.app;

public abstract class FragmentManager {

    final android.app.FragmentManager fm;

    FragmentManager(android.app.FragmentManager fm) {
        this.fm = fm;
    }

    public be a() {
        return new be(fm.beginTransaction());
    }
}
