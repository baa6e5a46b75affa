/*
 * Decodes exactly three comma-separated values into status, remaining and md5, treating any
 * non-zero status as on.
 */
package com.talvefen.kanglong.bean;

import java.io.Serializable;

public class Leben implements Serializable {
	public int status = 0;
	public int remaining = 0;
	public String md5;

	public static Leben parse(String slist) {
		String[] infos = slist.split(",");
		Leben leben = null;
		// Any other count returns null. A non-numeric status or remaining value throws uncaught.
		if (infos.length == 3) {
			leben = new Leben();
			leben.status = Integer.parseInt(infos[0]);
			leben.remaining = Integer.parseInt(infos[1]);
			leben.md5 = infos[2];
		}
		return leben;
	}

	public boolean isOn() {
		return status != 0;
	}
}
