// Stand-in content server (test scope): one SOAP method of the server, answering from the request and the stored data.
package stubserver;

import java.util.Map;

public interface SoapMethod {
	/** Returns the text of the reply's first property; an exception becomes a SOAP fault. */
	String call(Map<String, String> params, ContentServer server) throws Exception;
}
