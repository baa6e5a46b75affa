/*
 * Generic wrapper pairing a payload of type T with an integer code, a message and an option value.
 * The accessors use shorter names than the underscored fields.
 */
package com.talvefen.kanglong.bean;

public class Result<T> {

	private T result_data;
	private int result_code;
	private String result_message;
	/**
	 * Left at 0 unless setOption is called.
	 */
	private int option;

	public T getResult() {
		return result_data;
	}

	public void setResult(T result_data) {
		this.result_data = result_data;
	}

	public int getCode() {
		return result_code;
	}

	public void setCode(int result_code) {
		this.result_code = result_code;
	}

	public String getMessage() {
		return result_message;
	}

	public void setMessage(String result_message) {
		this.result_message = result_message;
	}

	public int getOption() {
		return option;
	}

	public void setOption(int option) {
		this.option = option;
	}

}
