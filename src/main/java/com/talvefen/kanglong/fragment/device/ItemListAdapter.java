/*
 * Adapts the items list for list and grid views: the count and lookups read items, and each item's
 * id is its position.
 */
package com.talvefen.kanglong.fragment.device;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class ItemListAdapter<T> extends BaseAdapter {
    protected ArrayList<T> items = new ArrayList<>();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        // A position past the end returns null instead of throwing, but a negative one still
        // throws.
        return items.size() > position ? items.get(position) : null;
    }

    public T getItemAt(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
