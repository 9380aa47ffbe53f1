/*
 * Keeps a reference to a SimplePageWeb page and exposes nothing else.
 */
package unnamed;

import com.sollavan.mcd33125.activity.simplepage.SimplePageWeb;

public final class SimplePageWebHolder {

	private SimplePageWeb web;
	
	public SimplePageWebHolder(SimplePageWeb web) {
		this.web = web;
	}
	
}
