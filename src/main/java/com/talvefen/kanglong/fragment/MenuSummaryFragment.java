/*
 * Shows one food menu's title, description and image, taken from a FoodMenu passed in the fragment
 * arguments. createArguments builds the Bundle that onCreate reads back under the same key.
 * onViewCreated then fills the bound views and registers this fragment as an API listener, and
 * onDestroy unregisters it. Taps on the start and detail buttons arrive at onClick, and server
 * replies arrive at the ServerInterface callbacks.
 */
package com.talvefen.kanglong.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.kanglong.R;
import com.talvefen.kanglong.bean.Device;
import com.talvefen.kanglong.bean.FoodMenu;
import com.talvefen.sdk.api.v2.agent.FacecookAgent;
import com.talvefen.sdk.volley.ServerInterface;

public class MenuSummaryFragment extends BaseFragment implements ServerInterface {
  private static final String foodMenuKey = "MenuSummaryFragment.food_menu";

  private FoodMenu foodMenu;
  private Device device;
  private FacecookAgent agent;

  @BindView(R.id.tv_title)
  TextView titleTv;

  @BindView(R.id.tv_desc)
  TextView descTv;

  @BindView(R.id.iv_img)
  ImageView img;

  public static Bundle createArguments(FoodMenu menu) {
    Bundle arguments = new Bundle();
    // The menu is stored as a Serializable under foodMenuKey, the key onCreate reads back.
    arguments.putSerializable(foodMenuKey, menu);
    return arguments;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_menu_summary;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    // Without arguments or without the key, foodMenu stays null and onViewCreated leaves the views
    // unfilled.
    if (bundle != null && bundle.containsKey(foodMenuKey)) {
      foodMenu = (FoodMenu) bundle.getSerializable(foodMenuKey);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The agent is created here and released in onDestroy, so onDestroy relies on this method
    // having run.
    agent = new FacecookAgent(getContext());
    agent.registerAPIListener(this);
    if (foodMenu != null) {
      titleTv.setText(foodMenu.getTitle());
      descTv.setText(foodMenu.getDescription());
      com.bumptech.glide.Glide.with(getContext())
          .load(foodMenu.getImgUrl())
          .crossFade()
          .into(img);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    agent.unRegisterAPIListener(this);
  }

  @OnClick({R.id.menu_start_btn, R.id.menu_detail_btn})
  void onClick(View v) {
  }

  @Override
  public void OnFetchDataSuccess(int option, int extra, String body) {
  }

  @Override
  public void OnFetchDataFailed(int option, Throwable throwable, String body) {
  }
}
