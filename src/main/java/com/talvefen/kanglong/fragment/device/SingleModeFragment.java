/*
 * Subclasses supply the child through createFragment. onViewCreated adds the child to the
 * container and keeps only a weak reference to it. handleCmd runs the inherited handling first,
 * then asks the child to refresh when it implements Refreshable and is not hidden. Commands that
 * arrive while this fragment is detached or being removed are logged and dropped.
 */
package com.talvefen.kanglong.fragment.device;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.talvefen.kanglong.R;
import com.talvefen.sdk.hardware.HardwareCmd;
import com.talvefen.sdk.util.LogUtil;

import java.lang.ref.WeakReference;

/**
 * Hosts one child fragment from createFragment() inside R.id.single_container. Hardware commands are
 * passed on to that child.
 */
public abstract class SingleModeFragment extends DeviceControllerFragment {

    /**
     * The reference is weak, so it does not keep the child alive; once it is cleared, handleCmd
     * skips the refresh.
     */
    protected WeakReference<Fragment> fragmentRef;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_single_mode;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Fragment childFragment = createFragment();

        FragmentTransaction ft = ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction();
        ft.add(R.id.single_container, childFragment, SingleModeFragment.class.getSimpleName());
        // commit() schedules the add rather than running it at once, so the child may not be
        // attached yet when the reference is stored.
        ft.commit();

        fragmentRef = new WeakReference<Fragment>(childFragment);
    }

    @Override
    public void handleCmd(HardwareCmd cmd) {

        if(isDetached() || isRemoving())
        {
            LogUtil.d("is died but receive the message");
            return;
        }

        super.handleCmd(cmd);

        // Let the hosted child fragment refresh itself
        if(fragmentRef != null && fragmentRef.get() != null && fragmentRef.get() instanceof Refreshable)
        {
            Refreshable  refreshable =  (Refreshable)fragmentRef.get();
            if(!fragmentRef.get().isHidden()){try {
                refreshable.refresh();
            } catch (Exception e) {
                // An exception from refresh is printed and swallowed, so handleCmd still returns
                // normally.
                e.printStackTrace();
            }
            }
        }
    }

    protected abstract Fragment createFragment();

    /**
     * Implemented by child fragments that want to redraw after each command.
     */
    public interface Refreshable {
        void refresh();
    }

}
