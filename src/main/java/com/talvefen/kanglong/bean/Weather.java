/*
 * Holds the current temperature and humidity as strings, with getters and setters.
 */
package com.talvefen.kanglong.bean;

import java.io.Serializable;

public class Weather implements Serializable {
	/**
	 * getTemperature and setTemperature read and write this field under a shorter name.
	 */
	private String temperature_current;
	private String humidity;

	public String getTemperature() {
		return temperature_current;
	}

	public void setTemperature(String temperature_current) {
		this.temperature_current = temperature_current;
	}

	public String getHumidity() {
		return humidity;
	}

	public void setHumidity(String humidity) {
		this.humidity = humidity;
	}

}
