// Stand-in for the ksoap2 SOAP client (not served by any registry): POSTs a SOAP 1.1 envelope to the service URL and reads the reply into it.
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class HttpTransportSE {

	public boolean debug;
	protected String url;

	public HttpTransportSE(String url) {
		this.url = url;
	}

	/** Sends the envelope's outgoing body; on return its bodyIn holds the reply. A failure or a SOAP fault throws. */
	public List call(String soapAction, SoapEnvelope envelope, List<HeaderProperty> headers) throws IOException {
		SoapSerializationEnvelope env = (SoapSerializationEnvelope) envelope;
		byte[] request = env.createRequestData();
		ServiceConnection connection = getServiceConnection();
		try {
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
			connection.setRequestProperty("SOAPAction", soapAction);
			connection.setRequestProperty("Content-Length", String.valueOf(request.length));
			if (headers != null) {
				for (HeaderProperty h : headers) {
					connection.setRequestProperty(h.getKey(), h.getValue());
				}
			}
			OutputStream out = connection.openOutputStream();
			out.write(request);
			out.close();
			int code = connection.getResponseCode();
			InputStream in = code == 200 ? connection.openInputStream() : connection.getErrorStream();
			if (in == null) {
				throw new IOException("HTTP " + code);
			}
			try {
				env.parseResponse(in);
			} finally {
				in.close();
			}
			if (code != 200) {
				throw new IOException("HTTP " + code);
			}
		} finally {
			connection.disconnect();
		}
		// Always null here; ksoap2 returns the reply's HTTP headers.
		return null;
	}

	protected ServiceConnection getServiceConnection() throws IOException {
		return new ServiceConnectionSE(url, 20000);
	}
}
