/*
 * Builds grid items from a typed array of icon drawables, paired by index with a string array of
 * labels. Each item renders as a TextView whose compound drawable sits on the side chosen by
 * style. The constructor loads the items once, and getView reuses cells through a ViewHolder
 * stored in the view's tag. findItemById looks items up by their index in the source arrays rather
 * than by adapter position.
 */
package com.talvefen.kanglong.fragment.device;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvefen.kanglong.R;
import com.talvefen.kanglong.bean.IconItem;

import java.util.ArrayList;
import java.util.List;

public class IconGridAdapter extends ItemListAdapter<IconItem> {

    @Override
    public IconItem getItemAt(int position) {
        return getItem(position);
    }

    /**
     * These values pick which side of the label the icon is drawn on, and getView handles only
     * these four.
     */
    public static final int STYLE_LEFT = 0;
    public static final int STYLE_RIGHT = 1;
    public static final int STYLE_TOP = 2;
    public static final int STYLE_BOTTOM = 3;

    private int style = STYLE_LEFT;

    /**
     * The label array id comes before the icon array id here, while loadIcons takes them in the
     * opposite order.
     */
    public IconGridAdapter(Context context, int labelStrArrayId, int resid, int dStyle) {
        items.addAll(loadIcons(context, resid, labelStrArrayId));
        style = dStyle;
    }

    @SuppressWarnings("ResourceType")
    private List<IconItem> loadIcons(Context context, int resid, int labelStrArrayId) {
        TypedArray ar = context.getResources().obtainTypedArray(resid);
        int len = ar.length();
        int[] resIds = new int[len];

        for (int i = 0; i < len; i++) {
            // Entries that are not resources read as 0.
            resIds[i] = ar.getResourceId(i, 0);
        }

        // The label array needs at least as many entries as the icon array, because labels[i] is
        // read for each kept icon.
        String[] labels = context.getResources().getStringArray(labelStrArrayId);
        ar.recycle();

        List<IconItem> icons = new ArrayList<IconItem>();

        for (int i = 0; i < resIds.length; i++) {

            // Placeholder entries keep their index but are not shown
            if(resIds[i] == R.mipmap.empty) continue;

            IconItem ii = new IconItem();
            ii.iconResId = resIds[i];
            ii.title = labels[i];
            // The id keeps the source index even when earlier placeholders are skipped. For
            // example, icons [a, empty, b] give items at positions 0 and 1 with ids 0 and 2.
            ii.id = i;
            icons.add(ii);
        }
        return icons;
    }

    /**
     * Only rows bound afterwards get the new drawable side. Recycled views keep the layout that
     * was inflated under the old style.
     */
    public void setStyle(int st) {
        style = st;
    }

    /**
     * Linear search by id, not position. It returns null when no item has that id, including the
     * ids of skipped placeholders.
     */
    public IconItem findItemById(int id) {
        for (IconItem t : items) {
            if (t.id == id) {

                return t;
            }
        }
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        View v = convertView;
        if (v == null) {
            LayoutInflater vi = LayoutInflater.from(parent.getContext());

            // Only STYLE_TOP has its own layout. Left, right and bottom share the left layout and
            // differ only in where the drawable is placed below.
            if (style == STYLE_LEFT)
                v = vi.inflate(R.layout.grid_cell_icon_left, null);
            else if (style == STYLE_RIGHT)
                v = vi.inflate(R.layout.grid_cell_icon_left, null);
            else if (style == STYLE_TOP)
                v = vi.inflate(R.layout.grid_cell_icon_top, null);
            else if (style == STYLE_BOTTOM)
                v = vi.inflate(R.layout.grid_cell_icon_left, null);

            holder = new ViewHolder();
            holder.textView = (TextView) v.findViewById(R.id.content);
            v.setTag(holder);

        } else
            holder = (ViewHolder) v.getTag();

        IconItem ii = items.get(position);

        Drawable drawable = parent.getContext().getResources().getDrawable(ii.iconResId);
        // setCompoundDrawables uses the drawable's existing bounds, so they are set to its minimum
        // size first; otherwise the icon would have no size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (style == STYLE_LEFT)

            holder.textView.setCompoundDrawables(drawable, null, null, null);

        else if (style == STYLE_RIGHT)
            holder.textView.setCompoundDrawables(null, null, drawable, null);

        else if (style == STYLE_TOP)
            holder.textView.setCompoundDrawables(null, drawable, null, null);

        else if (style == STYLE_BOTTOM)
            holder.textView.setCompoundDrawables(null, null, null, drawable);

        holder.textView.setText(ii.title);
        // Items with enabled false are still shown, but in the TextView's disabled state.
        holder.textView.setEnabled(ii.enabled);

        return v;
    }

    class ViewHolder {
        TextView textView;
    }

}
