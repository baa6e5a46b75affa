/*
 * Decodes exactly five comma-separated integers into heater fields, returning null otherwise.
 * Unlike most classes here, it does not implement Serializable.
 */
package com.talvefen.kanglong.bean;

public class ElectricHeater {
	public int status = 0;
	public int currentTemp = 0;
	public int settingTemp = 0;
	public int isOrder = 0;
	public int orderTime = 0;

	public static ElectricHeater parse(String slist) {
		String[] infos = slist.split(",");
		ElectricHeater heater = null;
		// Any other count returns null. A non-numeric value makes Integer.parseInt throw uncaught.
		if (infos.length == 5) {
			heater = new ElectricHeater();
			heater.status = Integer.parseInt(infos[0]);
			heater.currentTemp = Integer.parseInt(infos[1]);
			heater.settingTemp = Integer.parseInt(infos[2]);
			heater.isOrder = Integer.parseInt(infos[3]);
			heater.orderTime = Integer.parseInt(infos[4]);

		}
		return heater;
	}
	
	public boolean isOn() {
		return status == 1;
	}
}
