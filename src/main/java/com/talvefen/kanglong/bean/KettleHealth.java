/*
 * Decodes comma-separated integers into status, mode, temp, power and time. It always returns an
 * object, keeping defaults when fewer than five values arrive.
 */
package com.talvefen.kanglong.bean;

import java.io.Serializable;

public class KettleHealth implements Serializable {
	public enum Mode {
		STANDBY, HUACHA, GUOCHA, HUOGUO, SUANNAI, YAOSHAN, BAOTANG, DUNZHU, YINGER, BAOZHOU, XIAODU, BAOWEN, DIY
	};

	public enum Status {
		STOP, STANDBY, RUNNING, KEEP
	};

	public int status = 0;
	/**
	 * A mode of -1 matches no Mode ordinal, so an unparsed object carries no valid mode.
	 */
	public int mode = -1;
	public int temp = 40;
	public int power = 100;
	public int time = 0;

	public static KettleHealth parse(String slist) {
		String[] infos = slist.split(",");
		KettleHealth khealth = new KettleHealth();
		// Extra values after the fifth are ignored. Fewer than five return the defaults rather
		// than null.
		if (infos.length >= 5) {
			khealth.status = Integer.parseInt(infos[0]);
			khealth.mode = Integer.parseInt(infos[1]);
			khealth.temp = Integer.parseInt(infos[2]);
			khealth.power = Integer.parseInt(infos[3]);
			khealth.time = Integer.parseInt(infos[4]);
		}
		return khealth;
	}

	public boolean isOn() {
		// Running (ordinal 2) and keep (ordinal 3) both count as on, while stop and standby do
		// not.
		return status == Status.KEEP.ordinal()
				|| status == Status.RUNNING.ordinal();
	}
}
