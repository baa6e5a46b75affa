/*
 * Holds one air purifier's state, filled from a comma-separated list of integers by parse and then
 * read through getters and the boolean views isOn, isLocked and isCustomMode. The parse method
 * returns a fresh default object when the text holds anything but digits and commas, when timing
 * falls outside 0 to 8, or when an exception is thrown, which includes a null argument. It returns
 * null when the digits are valid but fewer than ten values arrive.
 */
package com.talvefen.kanglong.bean;

import com.talvefen.kanglong.nav.TemperatureParser;

import java.io.Serializable;

public class AirPurifying implements Serializable {
	/**
	 * Compared by ordinal against the raw mode code, so CUSTOM matches a mode of 3.
	 */
	public enum Mode {
		NULL, AUTO, SLEEP, CUSTOM
	}

	private int lock;
	private int status;
	private int speek;
	private int mode;
	/**
	 * Temperature and humidity start at -1 and keep that value unless parse receives exactly
	 * eleven values.
	 */
	private int temp = -1;
	private int humidity = -1;
	private int inPm25;
	private int filter;
	private int uv;
	private int plasma;
	private int timing;

	public int getLock() {
		return lock;
	}

	public void setLock(int lock) {
		this.lock = lock;
	}
	
	/**
	 * A lock code of 0 reads as locked and any other value as unlocked, so a default object
	 * reports locked.
	 */
	public boolean isLocked() {
		return lock == 0;
	}

	public boolean isOn() {
		return status == 1;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getSpeek() {
		return speek;
	}

	public void setSpeek(int speek) {
		this.speek = speek;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public boolean isCustomMode() {
		return mode == Mode.CUSTOM.ordinal();
	}

	public int getTemp() {
		return temp;
	}

	public void setTemp(int temp) {
		this.temp = temp;
	}

	public int getHumidity() {
		return humidity;
	}

	public void setHumidity(int humidity) {
		this.humidity = humidity;
	}

	public int getInPm25() {
		return inPm25;
	}

	public void setInPm25(int inPm25) {
		this.inPm25 = inPm25;
	}

	public int getFilter() {
		return filter;
	}

	public void setFilter(int filter) {
		this.filter = filter;
	}

	public int getUv() {
		return uv;
	}

	public void setUv(int uv) {
		this.uv = uv;
	}

	public int getPlasma() {
		return plasma;
	}

	public void setPlasma(int plasma) {
		this.plasma = plasma;
	}

	public int getTiming() {
		return timing;
	}

	public void setTiming(int timing) {
		this.timing = timing;
	}

	public static AirPurifying parse(String slist) {
		AirPurifying ap = null;
		try {
			// Removing commas and then requiring one or more digits rejects empty text, minus
			// signs, spaces and letters. For example "1,2" becomes "12" and passes, while "1,-2"
			// fails and returns defaults.
			if (!slist.replace(",", "").matches("^[0-9]+$")) {
				return new AirPurifying();
			}
			String[] infos = slist.split(",");
			// With fewer than ten values, ap is never created, and the method returns null rather
			// than a default object.
			if (infos.length >= 10) {
				ap = new AirPurifying();
				ap.status = TemperatureParser.parse(infos[0]);
				ap.speek = TemperatureParser.parse(infos[1]);
				ap.mode = TemperatureParser.parse(infos[2]);
				ap.inPm25 = TemperatureParser.parse(infos[5]);
				ap.filter = TemperatureParser.parse(infos[6]);
				ap.uv = TemperatureParser.parse(infos[7]);
				ap.plasma = TemperatureParser.parse(infos[8]);
				ap.timing = TemperatureParser.parse(infos[9]);
				// Indices 3, 4 and 10 are read only for exactly eleven values. With ten or with
				// twelve or more values, temp and humidity stay at -1 and lock stays at 0.
				if (infos.length == 11) {
					ap.temp = TemperatureParser.parse(infos[3]);
					ap.humidity = TemperatureParser.parse(infos[4]);
					ap.lock = TemperatureParser.parse(infos[10]);
				}
				// A timing outside 0 to 8 throws away every field already parsed and returns a
				// default object.
				if (ap.timing < 0 || ap.timing > 8) {
					return new AirPurifying();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return new AirPurifying();
		}
		return ap;
	}
}
