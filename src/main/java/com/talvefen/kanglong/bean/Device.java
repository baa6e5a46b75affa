package com.talvefen.kanglong.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A bound device as the device list returns it. type is the SimpleBackPage value of its control
 * page, and online is "1" or "0".
 */
public class Device implements Serializable {
	private String id;
	private String title;
	private int type;
	private String online;
	private String about;
	private String image;
	private String companyd;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public boolean isOnline() {
		return "1".equals(online);
	}

	public void setOnline(String online) {
		this.online = online;
	}

	public String getAbout() {
		return about;
	}

	public void setAbout(String about) {
		this.about = about;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setCompanyd(String companyd) {
		this.companyd = companyd;
	}

	/**
	 * One group of the device list reply: {"list": [device, ...]}.
	 */
	public static class Many {
		private List<Device> list;

		public List<Device> getList() {
			return list;
		}
	}
}
