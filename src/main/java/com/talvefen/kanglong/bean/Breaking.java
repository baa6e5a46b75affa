/*
 * Decodes a comma-separated status list into public integer fields plus an optional md5 string,
 * and returns null when fewer than six values arrive.
 */
package com.talvefen.kanglong.bean;

import com.talvefen.kanglong.nav.TemperatureParser;

import java.io.Serializable;

public class Breaking implements Serializable {
	public int onOff = 0;
	public int status = 0;
	public int mode = 0;
	public int time = 0;
	/**
	 * These defaults survive only on objects built with new. Once parse accepts a list, it
	 * overwrites every field except md5.
	 */
	public int gear = 1;
	public int temp = 10;
	public String md5 = "0";

	public static Breaking parse(String slist) {
		String[] infos = slist.split(",");
		Breaking breaking = new Breaking();

		if (infos.length >= 6) {
			// 开关，状态，模式，时间，档位，温度，md5
			breaking.onOff = TemperatureParser.parse(infos[0]);
			breaking.status = TemperatureParser.parse(infos[1]);
			breaking.mode = TemperatureParser.parse(infos[2]);
			breaking.time = TemperatureParser.parse(infos[3]);
			breaking.gear = TemperatureParser.parse(infos[4]);
			breaking.temp = TemperatureParser.parse(infos[5]);
			// A seventh value is stored as md5 exactly as given, and values after it are ignored.
			// With exactly six values, md5 stays "0".
			if (infos.length > 6) {
				breaking.md5 = infos[6];
			}
		} else {
			return null;
		}
		return breaking;
	}
	
	public boolean isOn() {
		return onOff == 1;
	}
}
