// Stand-in for the ksoap2 SOAP client (not served by any registry): writes the outgoing SoapObject as SOAP 1.1 XML and reads the reply body.
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SoapSerializationEnvelope extends SoapEnvelope {

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	public void setOutputSoapObject(Object soapObject) {
		bodyOut = soapObject;
	}

	/** The first property of the reply, or null when it has none. */
	public Object getResponse() {
		SoapObject in = (SoapObject) bodyIn;
		return in == null || in.getPropertyCount() == 0 ? null : in.getProperty(0);
	}

	/** The request as SOAP 1.1 XML (UTF-8): the method element with one child per property. */
	public byte[] createRequestData() throws IOException {
		SoapObject out = (SoapObject) bodyOut;
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		sb.append("<v:Envelope xmlns:v=\"").append(ENV).append("\"><v:Body>");
		sb.append("<n0:").append(out.getName()).append(" xmlns:n0=\"").append(escape(out.getNamespace())).append("\">");
		for (int i = 0; i < out.getPropertyCount(); i++) {
			String n = out.names.get(i);
			sb.append('<').append(n).append('>').append(escape(String.valueOf(out.values.get(i)))).append("</").append(n).append('>');
		}
		sb.append("</n0:").append(out.getName()).append("></v:Body></v:Envelope>");
		return sb.toString().getBytes("UTF-8");
	}

	/** Reads the reply: a Fault throws, otherwise bodyIn becomes the first body element with its children's texts. */
	public void parseResponse(InputStream in) throws IOException {
		Element body;
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			Document doc = f.newDocumentBuilder().parse(in);
			body = child(child(doc.getDocumentElement(), "Body"), null);
		} catch (Exception e) {
			throw new IOException("bad SOAP reply: " + e);
		}
		if (body == null) {
			throw new IOException("empty SOAP body");
		}
		// A Fault throws here; ksoap2 keeps it in bodyIn as a SoapFault, which getResponse then
		// throws.
		if ("Fault".equals(body.getLocalName())) {
			Element s = child(body, "faultstring");
			throw new IOException("SOAP fault: " + (s == null ? "" : s.getTextContent()));
		}
		SoapObject result = new SoapObject(body.getNamespaceURI(), body.getLocalName());
		for (Node n = body.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				result.addProperty(n.getLocalName(), n.getTextContent());
			}
		}
		bodyIn = result;
	}

	private static Element child(Element parent, String localName) {
		if (parent == null) {
			return null;
		}
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) {
				return (Element) n;
			}
		}
		return null;
	}

	private static String escape(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
