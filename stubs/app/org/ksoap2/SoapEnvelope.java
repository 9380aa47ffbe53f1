// Stand-in for the ksoap2 SOAP client (not served by any registry): a SOAP envelope with the body sent and the body received.
package org.ksoap2;

public class SoapEnvelope {

	public static final int VER11 = 110;
	public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	public int version;
	/** The body element received (a SoapObject). */
	public Object bodyIn;
	/** The body element to send. */
	public Object bodyOut;

	public SoapEnvelope(int version) {
		this.version = version;
	}
}
