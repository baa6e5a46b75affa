/*
 * Carries one food menu entry as four strings. Its getters and setters use names that differ from
 * the fields they wrap.
 */
package com.talvefen.kanglong.bean;

import java.io.Serializable;

public class FoodMenu implements Serializable {
	/**
	 * Name and id are exposed as getTitle and getId, so callers never see the underscored field
	 * names.
	 */
	private String food_menu_id;
	private String food_menu_name;
	private String description;
	private String img_url;

	public String getId() {
		return food_menu_id;
	}

	public void setId(String id) {
		this.food_menu_id = id;
	}

	public String getTitle() {
		return food_menu_name;
	}

	public void setTitle(String title) {
		this.food_menu_name = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getImgUrl() {
		return img_url;
	}

	public void setImgUrl(String imgUrl) {
		this.img_url = imgUrl;
	}
}
