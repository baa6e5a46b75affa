/*
 * Shows a paged list of food menus under a banner. List pages are requested through foodAgent with
 * the fragment itself as listener, while articleAgent uses a separate listener to fetch marquee
 * data. Both agents are registered in onCreateView and unregistered in onDestroyView. Each list
 * reply is parsed from its "datas" field into FoodMenu items and handed to processResult from the
 * base list class. FoodMenuAdapter draws each row using a recycled ViewHolder.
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

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.talvefen.kanglong.R;
import com.talvefen.kanglong.api.SuperFacecookAgent;
import com.talvefen.kanglong.bean.FoodMenu;
import com.talvefen.kanglong.bean.Result;
import com.talvefen.kanglong.nav.AppUtil;
import com.talvefen.sdk.volley.FetchDataListener;
import com.youth.banner.Banner;

import java.lang.reflect.Type;
import java.util.List;

public class DeliciousFragment extends BaseListFragment<FoodMenu> {

	private static final String cacheKeyPrefix = "menulist_";
	private SuperFacecookAgent foodAgent;

	private SuperFacecookAgent articleAgent;

	@BindView(R.id.banner)
	Banner mBanner;

	@Override
	protected BaseCellAdapter createAdapter() {
		return createFoodMenuAdapter();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_delicious;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);

		foodAgent = new SuperFacecookAgent(getContext());
		foodAgent.registerAPIListener(this);

		articleAgent = new SuperFacecookAgent(getContext());
		articleAgent.registerAPIListener(articleListener);

		return view;
	}

	/**
	 * The listener is initialized when the fragment is constructed, so it already exists when
	 * onCreateView registers it.
	 */
	private FetchDataListener articleListener = new DeliciousDataCallback(this);

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mBanner.setBannerStyle(5);
		articleAgent.getArticleMarquee("");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		foodAgent.unRegisterAPIListener(this);
		articleAgent.unRegisterAPIListener(articleListener);
	}

	@Override
	protected String getCacheKeyPrefix() {
		// The cache key joins the prefix with catalog, so each catalog is cached under its own
		// key.
		return cacheKeyPrefix + catalog;
	}

	@Override
	protected void requestFromServer() {
		// page is sent as a decimal string; for example, page 2 becomes "2".
		foodAgent.getFoodList(page + "");
	}

	protected FoodMenuAdapter createFoodMenuAdapter() {
		return new FoodMenuAdapter();
	}

	@Override
	protected Type getDataType() {
		return new DeliciousFoodMenuTypeToken(this).getType();
	}

	@Override
	public void OnFetchDataSuccess(int callbackCode, int callbackSubcode, String json) {
		// When isAdded() is false, loading stops and the response is dropped.
		if (!isAdded()) {
			finishLoading();
			return;
		}

		// When fetchState is 1, onBeforeRefresh runs before the new list is processed.
		if (fetchState == 1) {
			onBeforeRefresh();
		}

		// fastjson extracts the "datas" string, and Gson then maps it to a List<FoodMenu> using
		// getDataType.
		String data = JSON.parseObject(json).getString("datas");
		List<FoodMenu> foodMenuList = AppUtil.getGson().fromJson(data, getDataType());

		Result<List<FoodMenu>> result = new Result<>();
		result.setResult(foodMenuList);
		// The callback code is stored as the result's option.
		result.setOption(callbackCode);

		processResult(result);
	}

	final class ViewHolder {
		@BindView(R.id.title_tv)
		TextView title;

		@BindView(R.id.food_img)
		ImageView image;

		@BindView(R.id.detail_btn)
		View detail;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	class FoodMenuAdapter extends BaseCellAdapter<FoodMenu> {
		final DeliciousFragment fragment = DeliciousFragment.this;

		@Override
		@SuppressLint("InflateParams")
		protected View getItemView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A view without a tag is treated as new and is inflated with a fresh ViewHolder.
			if (convertView == null || convertView.getTag() == null) {
				convertView = getInflater(parent.getContext()).inflate(R.layout.list_cell_menu, null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			FoodMenu bean = items.get(position);
			holder.title.setText(bean.getTitle());
			Glide.with(DeliciousFragment.this.getContext())
					.load(bean.getImgUrl())
					.crossFade()
					.into(holder.image);

			// The listener is set on every bind, so a recycled row is always tied to the bean at
			// its current position.
			holder.detail.setOnClickListener(new DeliciousMenuClickListener(this, bean));

			return convertView;
		}
	}
}
