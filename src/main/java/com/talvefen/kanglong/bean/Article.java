/*
 * Carries one article entry as six strings with getters and setters. The accessors use shorter
 * names than the underscored fields they wrap.
 */
package com.talvefen.kanglong.bean;

import java.io.Serializable;

public class Article implements Serializable {

	/**
	 * The fields are package-private, so classes in this package can read or write them without
	 * going through the accessors.
	 */
	String article_id;
	String article_type;
	String action;
	String detail_url;
	String thumb_url;
	String article_title;

	public String getId() {
		return article_id;
	}

	public void setId(String article_id) {
		this.article_id = article_id;
	}

	public String getTitle() {
		return article_title;
	}

	public void setTitle(String article_title) {
		this.article_title = article_title;
	}

	public String getType() {
		return article_type;
	}

	public void setType(String article_type) {
		this.article_type = article_type;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getThumbUrl() {
		return thumb_url;
	}

	public void setThumbUrl(String thumb_url) {
		this.thumb_url = thumb_url;
	}

	public String getDetailUrl() {
		return detail_url;
	}

	public void setDetailUrl(String detail_url) {
		this.detail_url = detail_url;
	}

}
