/*
 * Decodes exactly five comma-separated values into status, mode, ordering, remaining and md5,
 * treating any non-zero status as on.
 */
package com.talvefen.kanglong.bean;

import java.io.Serializable;

public class PotWeking implements Serializable {
	public int status;
	public int mode;
	public int ordering;
	public int remaining;
	public String md5;

	public static PotWeking parse(String slist) {
		String[] infos = slist.split(",");
		PotWeking weking = null;
		// Any other count returns null. A non-numeric value in the first four throws uncaught.
		if (infos.length == 5) {
			weking = new PotWeking();
			weking.status = Integer.parseInt(infos[0]);
			weking.mode = Integer.parseInt(infos[1]);
			weking.ordering = Integer.parseInt(infos[2]);
			weking.remaining = Integer.parseInt(infos[3]);
			weking.md5 = infos[4];
		}
		return weking;
	}

	public boolean isOn() {
		return status != 0;
	}
}
