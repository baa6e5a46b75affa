package com.talvefen.kanglong.bean;

public class ElectricHeater {
	public int status = 0;
	public int currentTemp = 0;
	public int settingTemp = 0;
	public int isOrder = 0;
	public int orderTime = 0;

	/**
	 * Needs exactly five fields, otherwise null. A non-numeric field makes parseInt throw.
	 */
	public static ElectricHeater parse(String slist) {
		String[] infos = slist.split(",");
		ElectricHeater odw = null;
		if (infos.length == 5) {
			odw = new ElectricHeater();
			odw.status = Integer.parseInt(infos[0]);
			odw.currentTemp = Integer.parseInt(infos[1]);
			odw.settingTemp = Integer.parseInt(infos[2]);
			odw.isOrder = Integer.parseInt(infos[3]);
			odw.orderTime = Integer.parseInt(infos[4]);

		}
		return odw;
	}
	
	public boolean isOn() {
		return status == 1;
	}
}
