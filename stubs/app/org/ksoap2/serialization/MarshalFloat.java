// Stand-in for the ksoap2 SOAP client (not served by any registry): float marshalling; the callers send strings only, so registering adds nothing.
package org.ksoap2.serialization;

public class MarshalFloat {

	/**
	 * Registers nothing here; in ksoap2 this adds the float, double and decimal mappings.
	 */
	public void register(SoapSerializationEnvelope envelope) {
	}
}
