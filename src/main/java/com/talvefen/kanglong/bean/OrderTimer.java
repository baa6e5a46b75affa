/*
 * Holds one timer record whose raw timer_data string is decoded into a Data object the first time
 * getData is called. Data.toString writes the values back in the same bracketed,
 * semicolon-separated shape. Timers sort by comparing their string ids.
 */
package com.talvefen.kanglong.bean;

import java.io.Serializable;

public class OrderTimer implements Serializable, Comparable<OrderTimer> {
	private String timer_id = "01";
	private String title;
	/**
	 * Raw text is decoded only on demand. Once data is set, either by setData or by the first
	 * getData call, later changes to timer_data are never seen.
	 */
	private String timer_data;
	private Data data;

	public String getId() {
		return timer_id;
	}

	public void setId(String timer_id) {
		this.timer_id = timer_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public Data getData() {
		if (data == null) {
			data = parse();
		}
		return data;
	}
	
	private Data parse() {
		Data data = new Data();
		if (timer_data != null) {
			// The first and last characters are cut off, then semicolons become commas and spaces
			// vanish. For example "(1;01;1;02,3,07:30,7f)" splits into seven parts.
			String[] infos = timer_data.substring(1, timer_data.length() - 1)
					.replace(";", ",").replace(" ", "").split(",");
			// From that example, enable is 1, mode is 2, option is 3, time is 730 once the colon
			// is removed, and week is 127 read as hex "7f". Any other part count leaves every
			// field at 0.
			if (infos.length == 7) {
				data.enable = Integer.parseInt(infos[2]);
				data.mode = Integer.parseInt(infos[3]);
				data.option = Integer.parseInt(infos[4]);
				data.time = Integer.parseInt(infos[5].replace(":", ""));
				data.week = Integer.parseInt(infos[6], 16);
			}
		}
		return data;
	}

	@Override
	public int compareTo(OrderTimer another) {
		// Ids compare as strings, so "10" sorts before "9" unless ids are zero-padded to equal
		// width.
		return this.getId().compareTo(another.getId());
	}

	public class Data implements Serializable {
		public int enable;
		public int mode;
		public int option;
		public int time;
		public int week;

		@Override
		public String toString() {
			// Always writes "1;" and "01;" first. Time 730 becomes "07:30" through time/100 and
			// time%100, and week 127 becomes "7f", which reproduces the example input.
			StringBuilder sb = new StringBuilder();
			sb.append("(").append("1;")
					.append("01;")
					.append(enable).append(";")
					.append(String.format("%02d", mode)).append(",").append(option).append(",")
					.append(String.format("%02d", time / 100)).append(":").append(String.format("%02d", time % 100)).append(",")
					.append(Integer.toHexString(week)).append(")");
			return sb.toString();
		}

	}
}
