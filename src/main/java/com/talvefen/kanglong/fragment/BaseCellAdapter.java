/*
 * Adapts a typed item list for a ListView and adds one extra footer row after the items.
 * Subclasses draw the items through getItemView, while the footer is one shared TextView whose
 * text and visibility follow footerState.
 */
package com.talvefen.kanglong.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvefen.kanglong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of BaseListFragment. The last row is always the footer, so a count of 1 means no
 * items. Footer states: 0 nothing, 1 more to load, 2 no more, 5 loading failed.
 */
public abstract class BaseCellAdapter<T> extends BaseAdapter {

    protected List<T> items = new ArrayList<T>();
    private int footerState = 0;
    private TextView footerView;
    private LayoutInflater inflater;

    protected abstract View getItemView(int position, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        // Three items give a count of 4, and position 3 is the footer.
        return items.size() + 1;
    }

    /**
     * Null for the footer row.
     */
    @Override
    public T getItem(int position) {
        return position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position < items.size()) {
            return getItemView(position, convertView, parent);
        }
        // The footer TextView is created once and reused; convertView is ignored for it.
        if (footerView == null) {
            footerView = new TextView(parent.getContext());
            footerView.setGravity(Gravity.CENTER);
        }
        footerView.setText(footerState == 5 ? R.string.network_error : R.string.loading);
        // States 1 and 5 show the footer; 0 and 2 hide it as INVISIBLE, so the row keeps its
        // height.
        footerView.setVisibility(footerState == 1 || footerState == 5 ? View.VISIBLE : View.INVISIBLE);
        return footerView;
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * A null list throws from addAll.
     */
    public void append(List<T> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public int getFooterState() {
        return footerState;
    }

    /**
     * Does not redraw; call notifyDataSetChanged afterwards, as showLoadingFooter does.
     */
    public void setFooterState(int state) {
        footerState = state;
    }

    public void showLoadingFooter() {
        setFooterState(1);
        notifyDataSetChanged();
    }

    public View getFooterView() {
        return footerView;
    }

    public LayoutInflater getInflater(Context context) {
        // Cached from the first context passed in; later contexts are ignored.
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        return inflater;
    }
}
