/*
 * Plain mutable holder for one icon entry, with enabled defaulting to false.
 */
package com.talvefen.kanglong.bean;

import java.io.Serializable;

public class IconItem implements Serializable {

	public int id;

	public String title;

	public boolean enabled = false;

	public int iconResId;
}
