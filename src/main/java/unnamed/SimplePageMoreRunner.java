package unnamed;

import com.sollavan.mcd33125.activity.simplepage.SimplePageMore;
import com.sollavan.mcd33125.activity.simplepage.SimplePageMore$1;

/**
 * Runnable bound to a SimplePageMore; run does nothing.
 */
public final class SimplePageMoreRunner implements Runnable{
	private SimplePageMore more;
	
	private SimplePageMoreRunner(SimplePageMore more){
		this.more = more;
	}

	/**
	 * The second argument is accepted only to match this signature and is ignored.
	 */
	public SimplePageMoreRunner(SimplePageMore more, SimplePageMore$1 o){
		this(more);
	}

	@Override
	public void run() {
		return;
	}

}
