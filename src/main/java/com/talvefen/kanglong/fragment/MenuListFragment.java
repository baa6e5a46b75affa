/*
 * Shows a paged list of food menus beneath a banner header, with rows filled from server data. The
 * base list class drives paging and caching through the hooks overridden here: the cache key
 * prefix, the adapter, the request and the element type. onCreateView must run before
 * onViewCreated, because the banner it finds there only gets its images afterwards. The agent
 * registered in onCreateView delivers replies to OnFetchDataSuccess, which parses them and passes
 * them to processResult. MenuAdapter builds the rows and keeps a ViewHolder in each row's tag so
 * recycled rows skip the view lookups.
 */
package com.talvefen.kanglong.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvefen.kanglong.R;
import com.talvefen.kanglong.bean.FoodMenu;
import com.talvefen.kanglong.bean.Result;
import com.talvefen.kanglong.nav.AppUtil;
import com.talvefen.sdk.api.v2.agent.FacecookAgent;
import com.youth.banner.Banner;

import java.lang.reflect.Type;
import java.util.List;

public class MenuListFragment extends BaseListFragment<FoodMenu> {

  private static final String cachePrefix = "menulist_";

  private FacecookAgent agent;

  private Integer[] bannerImages = {
      R.mipmap.pic_congee,
      R.mipmap.pic_hotrice,
      R.mipmap.pic_noodle
  };

  Banner bannerView;

  @Override
  protected String getCacheKeyPrefix() {
    // Appending catalog keeps the cached pages of different catalogs apart; for example, a catalog
    // of 3 gives the key "menulist_3".
    return cachePrefix + catalog;
  }

  @Override
  protected BaseCellAdapter createAdapter() {
    return createMenuAdapter();
  }

  @Override
  protected void requestFromServer() {
    // Only the page number is sent, turned into a string by concatenation; the reply arrives later
    // through OnFetchDataSuccess.
    agent.getFoodList("" + page);
  }

  protected MenuAdapter createMenuAdapter() {
    return new MenuAdapter();
  }

  @Override
  protected Type getDataType() {
    return new FoodMenuListTypeToken(this).getType();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    agent = new FacecookAgent(getContext());
    agent.registerAPIListener(this);

    // The header is inflated with a null parent, so addHeaderView is what attaches it. This must
    // come after super.onCreateView, since mListView has to exist.
    View bannerContainerView = inflater.inflate(R.layout.view_banner_blog, null);
    mListView.addHeaderView(bannerContainerView);
    bannerView = (Banner) bannerContainerView.findViewById(R.id.banner);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // bannerView was set in onCreateView, which runs before this method.
    bannerView.setImages(bannerImages, new MenuBannerImageLoader(this));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregistering here keeps the agent from delivering replies to a destroyed fragment.
    agent.unRegisterAPIListener(this);
  }

  @Override
  public void OnFetchDataSuccess(final int option, final int extra, final String body) {
    // A reply that arrives after the fragment is detached is dropped, but finishLoading still runs
    // so the loading state ends.
    if (isAdded()) {
      // When fetchState is 1, onBeforeRefresh is called before the new result is processed.
      if (fetchState == 1) {
        onBeforeRefresh();
      }
      // The body is JSON whose "datas" member holds the list. Gson then turns it into FoodMenu
      // items, using the type from getDataType.
      String contents = com.alibaba.fastjson.JSON.parseObject(body).getString("datas");
      List<FoodMenu> menuList = AppUtil.getGson().fromJson(contents, getDataType());
      Result<List<FoodMenu>> result = new Result<List<FoodMenu>>();
      result.setResult(menuList);
      result.setOption(option);
      processResult(result);
    } else {
      finishLoading();
    }
  }

  final class ViewHolder {
    @BindView(R.id.title_tv)
    TextView title;

    @BindView(R.id.food_img)
    ImageView image;

    @BindView(R.id.detail_btn)
    View detail;

    public ViewHolder(View v) {
      ButterKnife.bind(this, v);
    }
  }

  class MenuAdapter extends BaseCellAdapter<FoodMenu> {
    final MenuListFragment fragment = MenuListFragment.this;

    @SuppressLint("InflateParams")
    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
      ViewHolder holder;
      // A recycled view without a holder tag is handled as if no view were given and is inflated
      // anew, so the cast below only ever sees tagged rows.
      if (convertView == null || convertView.getTag() == null) {
        convertView = getInflater(parent.getContext()).inflate(R.layout.list_cell_menu, null);
        holder = new ViewHolder(convertView);
        convertView.setTag(holder);
      } else {
        holder = (ViewHolder) convertView.getTag();
      }

      FoodMenu menu = this.items.get(position);
      holder.title.setText(menu.getTitle());

      com.bumptech.glide.Glide.with(MenuListFragment.this.getContext())
          .load(menu.getImgUrl())
          .crossFade()
          .into(holder.image);

      // A new listener is set on every bind so that a recycled row's detail button acts on the
      // menu it now shows, not on an earlier one.
      holder.detail.setOnClickListener(new FoodMenuClickListener(this, menu));
      return convertView;
    }
  }

}
