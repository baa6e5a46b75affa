/*
 * Provides a base fragment that shows a grid of items. The grid's adapter comes from the
 * subclass's createAdapter and is created only once, and later view creations reuse the same
 * adapter. Item clicks come back to this fragment, whose onItemClick does nothing unless a
 * subclass overrides it. loadIconItems builds the icon and title pairs that a subclass can feed to
 * its adapter.
 */
package com.talvefen.kanglong.fragment.device;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.talvefen.kanglong.R;
import com.talvefen.kanglong.bean.IconItem;
import com.talvefen.kanglong.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseGridFragment<T> extends BaseFragment implements AdapterView.OnItemClickListener{
    @BindView(R.id.gridView) GridView mGridView;

    /**
     * The adapter outlives the view, so a recreated view shows the same adapter and items.
     */
    ItemListAdapter<T> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_grid;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(adapter != null){
            mGridView.setAdapter(adapter);
        }else {
            adapter = createAdapter();
            mGridView.setAdapter(adapter);
        }

        // The fragment itself is the click listener, so subclasses handle clicks by overriding
        // onItemClick.
        mGridView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Entries are paired by index from an id array and a title array. For example, three ids and
     * three titles give three items, while a title array shorter than the id array throws
     * ArrayIndexOutOfBoundsException.
     */
    protected List<IconItem> loadIconItems(int idsId, int titleId){
        TypedArray typedArray = getResources().obtainTypedArray(idsId);
        int[] ids = new int[typedArray.length()];

        for(int i=0; i<ids.length; i++){
            // An entry with no resource gets 0 as its icon id.
            ids[i] = typedArray.getResourceId(i, 0);
        }

        String[] titles = getResources().getStringArray(titleId);

        // The TypedArray is recycled once its ids are copied, so it is not read after this line.
        typedArray.recycle();

        List<IconItem> iconItems = new ArrayList<>();

        for(int i=0; i<ids.length; i++){
            IconItem iconItem = new IconItem();
            iconItem.iconResId = ids[i];
            iconItem.title = titles[i];
            iconItems.add(iconItem);
        }

        return iconItems;
    }

    protected abstract ItemListAdapter createAdapter();
}
