/*
 * Decodes exactly five comma-separated values into status, temp, power, time and md5. It treats
 * any status other than STANDBY as on.
 */
package com.talvefen.kanglong.bean;

import java.io.Serializable;

public class InductionCooker implements Serializable {
	public static enum Status {
		STANDBY, HUOGUO, BAOCHAO/* 爆炒 */, ZHENGZHU, WENHUO, TANGZGOU, SHAOSHUI, ORDER
	};

	public int status;
	public int temp;
	public int power;
	public int time;
	public String md5;

	public boolean isOn() {
		// Any status other than 0 counts as on. That includes ORDER, with ordinal 7, and codes
		// outside the enum.
		return status != Status.STANDBY.ordinal();
	}

	public static InductionCooker parse(String slist) {
		String[] infos = slist.split(",");
		InductionCooker incooker = null;
		// Any other count returns null. A non-numeric value in the first four makes
		// Integer.parseInt throw uncaught.
		if (infos.length == 5) {
			incooker = new InductionCooker();
			incooker.status = Integer.parseInt(infos[0]);
			incooker.temp = Integer.parseInt(infos[1]);
			incooker.power = Integer.parseInt(infos[2]);
			incooker.time = Integer.parseInt(infos[3]);
			incooker.md5 = infos[4];
		}
		return incooker;
	}
}
