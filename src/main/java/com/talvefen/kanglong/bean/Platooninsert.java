/*
 * Decodes exactly three comma-separated integers into the AC, USB and relay states. Only a value
 * of 1 counts as open.
 */
package com.talvefen.kanglong.bean;

public class Platooninsert {
	public int acStatus;
	public int usbStatus;
	public int relayStatus;
	
	public boolean isAcOpen(){
		return acStatus == 1;
	}
	public boolean isUsbOpen(){
		return usbStatus == 1;
	}
	public boolean isRelayOpen(){
		return relayStatus == 1;
	}
	public static Platooninsert parse(String slist) {
		String[] infos = slist.split(",");
		Platooninsert platooninsert = null;

		// Any count other than three returns null, and a non-numeric value makes Integer.parseInt
		// throw uncaught.
		if (infos.length == 3) {
			platooninsert = new Platooninsert();
			platooninsert.acStatus = Integer.parseInt(infos[0]);
			platooninsert.usbStatus = Integer.parseInt(infos[1]);
			platooninsert.relayStatus = Integer.parseInt(infos[2]);
			
		} else {
			return null;
		}
		return platooninsert;
	}
	
}
