/*
 * Maps each page to a numeric value, a title string resource, an optional icon resource and the
 * fragment class to show. getPageByValue finds a page from its number. Constants built without an
 * icon keep -1 as their icon, and the public setters change the shared constant for every caller.
 */
package com.talvefen.kanglong.bean;

import com.talvefen.kanglong.R;
import com.talvefen.kanglong.fragment.AboutFragment;
import com.talvefen.kanglong.fragment.ChangePasswordFragment;
import com.talvefen.kanglong.fragment.ConfigChoiceFragment;
import com.talvefen.kanglong.fragment.ConnectDeviceFragment;
import com.talvefen.kanglong.fragment.DeliciousFragment;
import com.talvefen.kanglong.fragment.FeedBackFragment;
import com.talvefen.kanglong.fragment.MenuListFragment;
import com.talvefen.kanglong.fragment.MenuSummaryFragment;
import com.talvefen.kanglong.fragment.UserInfoFragment;
import com.talvefen.kanglong.fragment.VirtualFragment;
import com.talvefen.kanglong.fragment.WifiListFragment;
import com.talvefen.kanglong.fragment.device.AirPurifyingFragment700;
import com.talvefen.kanglong.fragment.device.AirPurifyingFragment850;
import com.talvefen.kanglong.fragment.device.AirPurifyingFragment900;
import com.talvefen.kanglong.fragment.device.AirPurifyingFragmentDefault;
import com.talvefen.kanglong.fragment.device.Breaking2Fragment;

public enum SimpleBackPage {

	/**
	 * The three-argument constructor is used for this group, so their icon stays -1.
	 */
	FEEDBACK(100, R.string.message_feedback, FeedBackFragment.class), // 意见反馈
	ABOUT(102, R.string.about_title, AboutFragment.class), // 关于界面
	USERINFO(103, R.string.user_info, UserInfoFragment.class), // 个人信息
	CONFIG_CHOICE(200, R.string.device_add, ConfigChoiceFragment.class), // 配置方式选择
	/**
	 * WIFILIST and CONFIG_CHOICE use the same title resource but carry different values, 104 and
	 * 200.
	 */
	WIFILIST(104, R.string.device_add, WifiListFragment.class), // WiFi列表
	CONNECT_DEVICE(105, R.string.device_connect, ConnectDeviceFragment.class), // 连接设备
	MENUS(106, R.string.user_info, MenuListFragment.class), // 菜谱列表
	MENU_SUMMARY(107, R.string.food_menu_summary, MenuSummaryFragment.class), // 菜谱摘要
	DELICIOUS(108, R.string.delicious, DeliciousFragment.class), // 美食
	VIRTUAL(111, R.string.virtual_experience, VirtualFragment.class), // 虚拟体验
	CHANGE_PWD(112, R.string.change_password, ChangePasswordFragment.class), // 修改密码

	/**
	 * Device pages take values 1 to 5, apart from the 100-plus range above, and use the
	 * four-argument constructor to set an icon.
	 */
	BREAKING(1, R.string.breaking, R.drawable.breaking_icon_online_offline, Breaking2Fragment.class),
	AIR_PURIFYING(2, R.string.air_purifying_title, R.drawable.air_purifying_online_offline,
			AirPurifyingFragmentDefault.class),
	
	AIR_PURIFYING_900(3, R.string.air_purifying_title, R.drawable.air_purifying_online_offline,
			AirPurifyingFragment900.class),
	
	/**
	 * This entry's icon comes from the mipmap resources, while the other device pages use
	 * drawables.
	 */
	AIR_PURIFYING_700(4, R.string.air_purifying_title, R.mipmap.air_purifying_700,
			AirPurifyingFragment700.class),

	AIR_PURIFYING_850(5, R.string.air_purifying_title, R.drawable.air_purifying_online_offline, AirPurifyingFragment850.class);

	private int title;
	private Class<?> clz;
	private int value;
	private int icon = -1;

	private SimpleBackPage(int value, int title, Class<?> clz) {
		this.value = value;
		this.title = title;
		this.clz = clz;
	}

	private SimpleBackPage(int value, int title, int icon, Class<?> clz) {
		this(value, title, clz);
		this.icon = icon;
	}

	public int getTitle() {
		return title;
	}

	/**
	 * Enum constants are single shared instances, so these setters change the page for every
	 * caller in the process.
	 */
	public void setTitle(int title) {
		this.title = title;
	}

	public Class<?> getClz() {
		return clz;
	}

	public void setClz(Class<?> clz) {
		this.clz = clz;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public int getIcon() {
		return icon;
	}

	/**
	 * Scans the constants in declaration order and returns the first with a matching value, or
	 * null if none matches. As declared, every value is unique, but calling setValue can create
	 * duplicates, and the earlier constant then wins.
	 */
	public static SimpleBackPage getPageByValue(int value) {
		for (SimpleBackPage page : SimpleBackPage.values()) {
			if (page.getValue() == value) {
				return page;
			}
		}
		return null;
	}
}
