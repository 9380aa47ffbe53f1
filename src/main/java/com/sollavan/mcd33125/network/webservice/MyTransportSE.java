/*
 * Extends the ksoap2 HTTP transport so that each call uses a connection built either with a
 * timeout or through a proxy, depending on which constructor was used. The two options never
 * combine: the proxy constructor leaves timeout at 0, and the other constructors leave proxy null.
 */
package com.sollavan.mcd33125.network.webservice;

import java.io.IOException;
import java.net.Proxy;

import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.ServiceConnection;
import org.ksoap2.transport.ServiceConnectionSE;

public class MyTransportSE extends HttpTransportSE {
	
	private java.net.Proxy proxy;
	private int timeout = 0;

	public MyTransportSE(String url) {
		super(url);
	}
	
	/**
	 * timeOut
	 * 
	 * @param url
	 */
	public MyTransportSE(String url, int secondTime){
		super(url);
		this.timeout = secondTime;
	}
	
	/**
	 * proxy
	 * 
	 * @param url
	 */
	public MyTransportSE(java.net.Proxy proxy, String url) {
		super(url);
		this.proxy = proxy;
	}

	@Override
	protected ServiceConnection getServiceConnection() throws IOException {
		// A null proxy selects the timeout connection. The one-argument constructor passes timeout
		// 0 here.
		if (proxy == null) {
			return new ServiceConnectionSE(url, timeout);
		} 
		return new ServiceConnectionSE(proxy, url);
	}

}
