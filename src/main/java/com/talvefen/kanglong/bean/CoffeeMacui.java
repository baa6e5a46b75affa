/*
 * Decodes exactly four comma-separated values into status, cup, concentration and md5, and reports
 * running when status equals the RUNNING ordinal.
 */
package com.talvefen.kanglong.bean;

import java.io.Serializable;

public class CoffeeMacui implements Serializable {
	public static enum Status {
		STANDBY, RUNNING
	};

	public int status;
	public int cup = 10;
	public int concentration = 2;
	public String md5;

	public boolean isOn() {
		return status == Status.RUNNING.ordinal();
	}

	public static CoffeeMacui parse(String slist) {
		String[] infos = slist.split(",");
		CoffeeMacui cmacui = null;
		// Any count other than four returns null. A non-numeric value among the first three makes
		// Integer.parseInt throw, and nothing here catches it.
		if (infos.length == 4) {
			cmacui = new CoffeeMacui();
			cmacui.status = Integer.parseInt(infos[0]);
			cmacui.cup = Integer.parseInt(infos[1]);
			cmacui.concentration = Integer.parseInt(infos[2]);
			cmacui.md5 = infos[3];
		}
		return cmacui;
	}
}
