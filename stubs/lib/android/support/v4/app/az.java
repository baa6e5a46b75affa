// Stand-in for Android support-v4 FragmentPagerAdapter (obfuscated name az).
package android.support.v4.app;

import android.view.View;
import android.view.ViewGroup;

/**
 * Each page is a fragment added to the pager through the FragmentManager under a tag per position.
 * Subclasses override either getItem or a(int), and either getCount or b().
 */
public abstract class az extends android.support.v4.view.ap {

    private final android.app.FragmentManager fm;

    public az(FragmentManager fm) {
        this.fm = fm.fm;
    }

    public Fragment a(int position) {
        return getItem(position);
    }

    public Fragment getItem(int position) {
        return a(position);
    }

    @Override
    public int b() {
        return getCount();
    }

    public int getCount() {
        return b();
    }

    @Override
    public Object a(ViewGroup container, int position) {
        String tag = "android:switcher:" + container.getId() + ":" + position;
        android.app.Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment != null) {
            fm.beginTransaction().attach(fragment).commitAllowingStateLoss();
        } else {
            fragment = a(position);
            fm.beginTransaction().add(container.getId(), fragment, tag).commitAllowingStateLoss();
        }
        return fragment;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        fm.beginTransaction().detach((android.app.Fragment) object).commitAllowingStateLoss();
    }

    @Override
    public boolean a(View view, Object object) {
        return ((android.app.Fragment) object).getView() == view;
    }
}
