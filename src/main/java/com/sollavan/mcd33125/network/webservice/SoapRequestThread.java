/*
 * Runnable that performs one SOAP call with parallel name and value lists through
 * SoapRequest.Ksoap2ForSoap. If a handler is set, it delivers the result string in a message whose
 * bundle holds it under soresult. The lists are stored rather than copied, so callers should not
 * change them after starting the thread.
 */
package com.sollavan.mcd33125.network.webservice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

public class SoapRequestThread implements Runnable {

	private String methodName;

	private ArrayList<String> param;
	private ArrayList<String> value;

	private Handler myHandler;
	private int msgWhat;
	private String nameSpace;
	private String subUrl;

	public SoapRequestThread(int msgWhat, Handler myHandler,
			ArrayList<String> param, ArrayList<String> value, String nameSpace,
			String subUrl, String methodName) {
		super();

		this.methodName = methodName;
		this.param = param;
		this.value = value;

		this.myHandler = myHandler;
		this.msgWhat = msgWhat;
		this.nameSpace = nameSpace;
		this.subUrl = subUrl;
	}

	public void run() {

		SoapRequest soapRequest = new SoapRequest();
		String soResult = soapRequest.Ksoap2ForSoap(methodName, param, value,
				nameSpace, subUrl);
		if (myHandler != null) {
			// obtainMessage takes a pooled message already targeted at this handler, and msgWhat
			// lets the receiver tell requests apart.
			Message msg = myHandler.obtainMessage();
			msg.what = msgWhat;
			Bundle bundle = new Bundle();
			bundle.putString("soresult", soResult);
			msg.setData(bundle);
			myHandler.sendMessage(msg);
		}
	}

}
