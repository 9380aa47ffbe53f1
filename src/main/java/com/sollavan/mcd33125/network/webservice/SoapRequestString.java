/*
 * Runnable that performs one single-parameter SOAP call through SoapRequest.Ksoap2ForString on
 * whatever thread runs it. When a handler was given, it posts the result string to that handler
 * with the configured what code, stored in the bundle under the key soresult.
 */
package com.sollavan.mcd33125.network.webservice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class SoapRequestString implements Runnable {

	private String methodName;

	private String param;
	private String value;

	private Handler myHandler;
	private int msgWhat;
	private String nameSpace;
	private String subUrl;

	public SoapRequestString(int msgWhat, Handler myHandler, String param,
			String value, String nameSpace, String subUrl, String methodName) {
		super();

		this. methodName = methodName;
		this.param = param;
		this.value = value;

		this.myHandler = myHandler;
		this.msgWhat = msgWhat;
		this.nameSpace = nameSpace;
		this.subUrl = subUrl;
	}

	public void run() {

		SoapRequest soapRequest = new SoapRequest();
		String soResult = soapRequest.Ksoap2ForString(methodName, param, value,
				nameSpace, subUrl);
		// Without a handler the call still happens, but its result is discarded.
		if (myHandler != null) {
			Message msg = Message.obtain();
			msg.what = msgWhat;
			Bundle bundle = new Bundle();
			bundle.putString("soresult", soResult);
			msg.setData(bundle);
			myHandler.sendMessage(msg);
		}
	}

}
