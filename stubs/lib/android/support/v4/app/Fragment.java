// Stand-in for Android support-v4 Fragment (the app calls it by real and obfuscated names).
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

/**
 * The framework callbacks call the obfuscated hooks once each (onCreate a(Bundle), onViewCreated
 * a(View, Bundle), onActivityResult a(int, int, Intent), onResume K, onDestroyView j, onDestroy M),
 * so a subclass may override either name.
 */
public class Fragment extends android.app.Fragment {

    public Fragment() {
    }

    public FragmentActivity r() {
        return (FragmentActivity) getActivity();
    }

    public Context q() {
        return getContext();
    }

    public Bundle n() {
        return getArguments();
    }

    public void g(Bundle args) {
        setArguments(args);
    }

    public String b(int resId) {
        return getString(resId);
    }

    public Resources t() {
        return getResources();
    }

    public boolean x() {
        return isAdded();
    }

    public boolean y() {
        return isDetached();
    }

    public boolean z() {
        return isRemoving();
    }

    public boolean D() {
        return isHidden();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public void a(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(savedInstanceState);
    }

    public void a(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(view, savedInstanceState);
    }

    public void a(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        a(requestCode, resultCode, data);
    }

    public void a(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onResume() {
        super.onResume();
        K();
    }

    public void K() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        j();
    }

    public void j() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        M();
    }

    public void M() {
    }
}
