/*
 * Holds a device's online flag, ip and s00 string, with a helper that trims s00 and another that
 * writes all three to the debug log.
 */
package com.talvefen.kanglong.bean;

import android.text.TextUtils;

import com.talvefen.sdk.util.LogUtil;

import java.io.Serializable;

public class DeviceStatus implements Serializable {
	String online;
	String ip;
	String s00;

	public String getOnline() {
		return online;
	}

	public void setOnline(String online) {
		this.online = online;

	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;

	}

	public String getS00() {
		return s00;
	}

	public void setS00(String s00) {
		this.s00 = s00;
	}

	/**
	 * Drops everything up to and including the first comma, so "a,b,c" becomes "b,c". Without a
	 * comma, indexOf returns -1 and substring(0) leaves s00 unchanged. Null or empty s00 is
	 * skipped.
	 */
	public void trimTime() {
		if (!TextUtils.isEmpty(s00)) {
			s00 = s00.substring(s00.indexOf(",") + 1);
		}
	}

	public void log() {
		LogUtil.d("------------------------------------------");
		LogUtil.d("online              = " + online);
		LogUtil.d("ip                  = " + ip);
		LogUtil.d("s00                 = " + s00);
		LogUtil.d("------------------------------------------");
	}
}
