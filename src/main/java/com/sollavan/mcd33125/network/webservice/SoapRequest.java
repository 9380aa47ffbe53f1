/*
 * Performs synchronous SOAP 1.1 calls over ksoap2 and reduces each reply to a string. Both methods
 * build a request object and pick a transport based on isNet: a direct transport with a 10000
 * timeout, or an HTTP proxy transport. They then add imsi, appId and appVersion headers and take
 * the first property of the response body. Any failure yields "404". A JSON reply whose retFlag is
 * "0" or "2" is collapsed to "000", and any other reply is returned as received. Both methods
 * block the calling thread, so the shown Runnables run them on worker threads.
 */
package com.sollavan.mcd33125.network.webservice;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollavan.mcd33125.HQCHApplication;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SoapRequest {

	/**
	 * Returns true when the system reports no default proxy host, which the request methods treat
	 * as a direct connection.
	 */
	public static boolean isNet(){
		String proxy = android.net.Proxy.getDefaultHost();
		return (null == proxy);
		
	}
	/**
	 * param and value are parallel lists: each name is paired with the value at the same index,
	 * and both are trimmed. A value list shorter than param, or a null entry, throws inside the
	 * try, and the result becomes "404". A null param sends the method with no properties.
	 */
	public  String Ksoap2ForSoap(String methodName,ArrayList<String> param, ArrayList<String> value,
			String nameSpace, String subUrl) {
		String xmlMessage = "404";
		System.out.println("methodName:" + methodName);
		System.out.println("nameSpace:" + nameSpace);
		System.out.println("subUrl:" + subUrl);
		try {
			SoapObject request = new SoapObject( nameSpace, methodName);
			if (param != null) {
				for (int i = 0; i < param.size(); i++) {
					request.addProperty(param.get(i).trim(), value.get(i).trim());
					System.out.println(param.get(i).trim()+ "----" + value.get(i).trim());
				}
			}
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.setOutputSoapObject(request);
			MarshalFloat marshalFloat = new MarshalFloat();
			marshalFloat.register(envelope);

			HttpTransportSE httpTransport = null;
			// Without a system proxy, the transport gets a 10000 timeout. Through a proxy no
			// timeout is passed, since the proxy constructor of MyTransportSE leaves it at 0.
			if(isNet()){
				httpTransport = new MyTransportSE(subUrl, 10000);	
			}else{				
				java.net.Proxy  proxy = new java.net.Proxy (java.net.Proxy.Type.HTTP,
						new InetSocketAddress(android.net.Proxy.getDefaultHost(),
								android.net.Proxy.getDefaultPort()));
				httpTransport = new MyTransportSE( proxy, subUrl);
			}
			httpTransport.debug = false;
			
			List<HeaderProperty> headerList  = new ArrayList<HeaderProperty>();
			headerList.add(new HeaderProperty("imsi",HQCHApplication.IMEI));
			headerList.add(new HeaderProperty("appId",HQCHApplication.CLIENT_FLAG));
			headerList.add(new HeaderProperty("appVersion",HQCHApplication.VERSION_CODE));
			
			httpTransport.call(methodName, envelope, headerList);// 调用
			// A null response keeps the default "404". Otherwise the first property of the body,
			// converted to text, becomes the result.
			if (envelope.getResponse() != null) {
				SoapObject result_request = (SoapObject) envelope.bodyIn;
				if(result_request.getProperty(0) != null){
					xmlMessage = result_request.getProperty(0).toString();
				}
				
			}

			System.out.println("xml:" + xmlMessage);

		} catch (Exception e) {
			e.printStackTrace();
			xmlMessage = "404";
		} finally {		
				// This runs after both success and failure. Since "404" never starts with a brace
				// or a bracket, only JSON-looking replies are inspected. A top-level array fails
				// the JsonObject cast, and a missing retFlag makes get return null; both are
				// caught and leave the text unchanged. Example: {"retFlag":"2"} becomes "000",
				// while {"retFlag":"1"} is returned as is.
				if(xmlMessage.startsWith("{") || xmlMessage.startsWith("[")){
					try {
						JsonParser parser = new JsonParser();
						JsonObject object = (JsonObject) parser.parse(xmlMessage);
						String flag = object.get("retFlag").getAsString();
						if("0".equals(flag) ||"2".equals(flag)){
							xmlMessage = "000"; // 有规律数据
						}

					} catch (Exception ex) {
						System.out.println("木有regflag-------------------------------");
					}
				}
		}
		System.out.println("xmlMessage: " + xmlMessage);
		return xmlMessage;
	}
	
	
	
/**
 * Follows the same flow as Ksoap2ForSoap, but with exactly one property, and neither the name nor
 * the value is trimmed.
 */
public  String Ksoap2ForString(String methodName, String param, String value,
			String nameSpace, String subUrl) {
		String xmlMessage = "404";
		System.out.println("methodName:" + methodName);
		System.out.println("nameSpace:" + nameSpace);
		System.out.println("subUrl:" + subUrl);

		try {
			SoapObject request = new SoapObject( nameSpace, methodName);
			request.addProperty(param, value);
			System.out.println(param+ "----" + value);
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.setOutputSoapObject(request);
			MarshalFloat marshalFloat = new MarshalFloat();
			marshalFloat.register(envelope);

			HttpTransportSE httpTransport = null;
			if(isNet()){
				httpTransport = new MyTransportSE(subUrl, 10000);	
			}else{				
				java.net.Proxy  proxy = new java.net.Proxy  (java.net.Proxy .Type.HTTP,
						new InetSocketAddress(android.net.Proxy.getDefaultHost(),
								android.net.Proxy.getDefaultPort()));
				httpTransport = new MyTransportSE( proxy, subUrl);
			}
			httpTransport.debug = false;
			
			List   <HeaderProperty>  headerList  = new ArrayList <HeaderProperty> ();
			headerList.add(new HeaderProperty("imsi",HQCHApplication.IMEI));
			headerList.add(new HeaderProperty("appId",HQCHApplication.CLIENT_FLAG));
			headerList.add(new HeaderProperty("appVersion",HQCHApplication.VERSION_CODE));
			
			httpTransport.call(methodName, envelope,headerList);// 调用
			if (envelope.getResponse() != null) {
				SoapObject result_request = (SoapObject) envelope.bodyIn;
				if(result_request.getProperty(0) != null){
					xmlMessage = result_request.getProperty(0).toString();
				}
				
			}

			System.out.println("xml:" + xmlMessage);

		} catch (Exception e) {
			e.printStackTrace();
			xmlMessage = "404";
		} finally {
			System.out.println("+++++++++++++++");
			// Applies the same retFlag reduction as Ksoap2ForSoap: "0" or "2" gives "000", and any
			// parse failure is ignored.
			if(xmlMessage.startsWith("{") || xmlMessage.startsWith("[")){
				try {
					String retFlag = null;
					JsonParser parser = new JsonParser();
					JsonObject object = (JsonObject) parser.parse(xmlMessage);
					retFlag = object.get("retFlag").getAsString();
					System.out.println("retFlag-----: " + retFlag);

					if (retFlag!=null && ("0".equals(retFlag) ||"2".equals(retFlag)) ) {
						xmlMessage = "000"; // 有规律数据
					}
				} catch (Exception ex) {
				}

			}
		}
		System.out.println("xmlMessage-----: " + xmlMessage);
		return xmlMessage;
	}

}
