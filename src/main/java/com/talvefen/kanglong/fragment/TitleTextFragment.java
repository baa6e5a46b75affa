/*
 * Shows one large, centered TextView whose text comes from the fragment's arguments. newInstance
 * creates the fragment with that title already in place.
 */
package com.talvefen.kanglong.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TitleTextFragment extends Fragment {
    public static final String KEY_TITLE= "title";

    /**
     * Used only when the fragment has no arguments at all.
     */
    private String title = "DefaultValue";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle arguments = getArguments();

        if (arguments != null){
            // If arguments exist but lack the key, getString returns null, and the TextView shows
            // empty text.
            title = arguments.getString(KEY_TITLE);
        }

        TextView textView = new TextView(getActivity());
        textView.setText(title);
        // Text size 30 is in scaled pixels; the padding of 50 on each side is in raw pixels.
        textView.setTextSize(30);
        textView.setPadding(50, 50, 50, 50);
        textView.setGravity(Gravity.CENTER);

        return textView;
    }

    /**
     * Puts the title in the arguments Bundle, and the arguments are restored when the system
     * recreates the fragment.
     */
    public static TitleTextFragment newInstance(String title){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        TitleTextFragment titleTextFragment = new TitleTextFragment();
        titleTextFragment.setArguments(bundle);
        return titleTextFragment;
    }
}
