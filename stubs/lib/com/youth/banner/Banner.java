// Stand-in for the youth Banner: image pages filled by a loader, a title line and page dots.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.relex.circleindicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/** Builds its own children: a ViewPager of ImageViews and, at the bottom, the title and the dots. */
public class Banner extends FrameLayout {

    /** Fills one page's ImageView from one of the objects given to setImages. */
    public interface OnLoadImageListener {
        void OnLoadImage(ImageView imageView, Object image);
    }

    /**
     * Pages here neither turn by themselves nor loop past the last one, whereas the library's
     * banner auto-plays and loops by default.
     */
    private final List<View> pages = new ArrayList<>();
    private final ViewPager pager;
    private final CircleIndicator indicator;
    private final TextView title;
    private String[] titles;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context, null);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new ImagePagerAdapter());

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0x44000000);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setSingleLine(true);
        title.setPadding(16, 8, 16, 8);
        bar.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        indicator = new CircleIndicator(context, null);
        bar.addView(indicator, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        indicator.setViewPager(pager);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                showTitle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /** Style 0 hides the dots. */
    public void setBannerStyle(int style) {
        // Every other style shows the dots, and the title line shows under every style. The
        // library instead chooses by style between number and dot indicators and whether titles
        // appear.
        indicator.setVisibility(style == 0 ? GONE : VISIBLE);
    }

    /** One page per image, each filled by the loader. */
    public void setImages(Object[] images, OnLoadImageListener loader) {
        pages.clear();
        for (Object image : images) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            loader.OnLoadImage(view, image);
            pages.add(view);
        }
        pager.getAdapter().notifyDataSetChanged();
        showTitle();
    }

    /** One title per page. */
    public void setBannerTitle(String[] titles) {
        this.titles = titles;
        showTitle();
    }

    private void showTitle() {
        int position = pager.getCurrentItem();
        title.setText(titles != null && position < titles.length ? titles[position] : null);
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
