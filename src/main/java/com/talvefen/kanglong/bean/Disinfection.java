/*
 * Decodes two comma-separated integers into an upper and a lower switch value, with null for any
 * other count.
 */
package com.talvefen.kanglong.bean;

import java.io.Serializable;

public class Disinfection implements Serializable {

	public int getUpSwitch() {
		return upSwitch;
	}

	public void setUpSwitch(int upSwitch) {
		this.upSwitch = upSwitch;
	}

	public int getDownSwitch() {
		return downSwitch;
	}

	public void setDownSwitch(int downSwitch) {
		this.downSwitch = downSwitch;
	}

	/**
	 * Both switches default to 0. The fields are declared after their accessors, which has no
	 * effect on behaviour.
	 */
	private int upSwitch = 0;
	private int downSwitch = 0;

	public static Disinfection parse(String slist) {
		String[] infos = slist.split(",");

		Disinfection disinfection = null;

		// Only exactly two values produce an object. A non-numeric value makes Integer.parseInt
		// throw out of parse.
		if (infos.length == 2) {
			disinfection = new Disinfection();
			disinfection.upSwitch = Integer.parseInt(infos[0]);
			disinfection.downSwitch = Integer.parseInt(infos[1]);
		}
		return disinfection;
	}

}
