/*
 * Decodes exactly three comma-separated values into mode, time and md5. It reports on for any mode
 * other than STANDBY.
 */
package com.talvefen.kanglong.bean;

import java.io.Serializable;

public class PotYuXue implements Serializable {
	public static enum Mode {
		STANDBY, ZHUFAN, DANGAO, SHUANGNAI, ZHUZHOU, BAOTANG, BAOWEN, ORDER
	};

	public int mode;
	public int time;
	public String md5;

	public boolean isOn() {
		// Every mode code except 0 counts as on, including ORDER and codes outside the enum.
		return mode != Mode.STANDBY.ordinal();
	}

	public static PotYuXue parse(String slist) {
		String[] infos = slist.split(",");
		PotYuXue yuxue = null;
		// Any other count returns null, and a non-numeric mode or time throws uncaught.
		if (infos.length == 3) {
			yuxue = new PotYuXue();
			yuxue.mode = Integer.parseInt(infos[0]);
			yuxue.time = Integer.parseInt(infos[1]);
			yuxue.md5 = infos[2];
		}

		return yuxue;
	}
}
