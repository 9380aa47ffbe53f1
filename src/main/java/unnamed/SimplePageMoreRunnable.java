package unnamed;

import com.sollavan.mcd33125.activity.simplepage.SimplePageMore;
import com.sollavan.mcd33125.activity.simplepage.SimplePageMore$1;

public final class SimplePageMoreRunnable implements Runnable {
    
    private SimplePageMore more;
    
    private SimplePageMoreRunnable(final SimplePageMore more) {
        this.more = more;
    }

    /**
     * The marker argument is ignored and only selects this constructor.
     */
    public SimplePageMoreRunnable(final SimplePageMore more, final SimplePageMore$1 marker) {
        this(more);
    }

    /**
     * Does nothing when run.
     */
    public final void run() {
    }
}
