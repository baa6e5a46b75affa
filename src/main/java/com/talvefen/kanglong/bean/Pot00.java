/*
 * Decodes a two-sided status string into twelve string fields plus a uuid, keeping every value as
 * text. It always returns an object, with defaults when the list is too short.
 */
package com.talvefen.kanglong.bean;

import java.io.Serializable;

public class Pot00 implements Serializable {
	public String leftState = "0";
	public String leftFun = "";
	public String leftFoodId = "";
	public String leftCookTime = "";
	public String leftOrderTime = "";
	public String leftResidueTime = "";
	public String rightState = "0";
	public String rightFun = "";
	public String rightFoodId = "";
	public String rightCookTime = "";
	public String rightOrderTime = "";
	public String rightResidueTime = "";
	public String uuid = "0";

	public static Pot00 parse(String slist) {
		Pot00 pot00 = new Pot00();
		// Only the text after the last '/' is used. With no slash, split returns the whole string
		// as its single part.
		String[] parts = slist.split("/");
		String[] infos = parts[parts.length - 1].split(",");
		// Fewer than twelve values leave every default in place. No value is converted to a
		// number, so unexpected text cannot throw here.
		if (infos.length >= 12) {
			pot00.leftState = infos[0];
			pot00.leftFun = infos[1];
			pot00.leftFoodId = infos[2];
			pot00.leftCookTime = infos[3];
			pot00.leftOrderTime = infos[4];
			pot00.leftResidueTime = infos[5];
			pot00.rightState = infos[6];
			pot00.rightFun = infos[7];
			pot00.rightFoodId = infos[8];
			pot00.rightCookTime = infos[9];
			pot00.rightOrderTime = infos[10];
			pot00.rightResidueTime = infos[11];
			// A thirteenth value becomes the uuid only when exactly thirteen arrive. Fourteen or
			// more leave uuid at "0".
			if (infos.length == 13) {
				pot00.uuid = infos[12];
			}
		}
		return pot00;
	}
}
