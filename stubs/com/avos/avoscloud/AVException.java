// Stand-in for the com.avos.avoscloud cloud SDK: a failed cloud call.
package com.avos.avoscloud;

public class AVException extends Exception {
	public AVException(String message) {
		super(message);
	}
}
