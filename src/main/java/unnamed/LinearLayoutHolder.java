/*
 * Plain holder of four public LinearLayout references; it has no behaviour of its own.
 */
package unnamed;

import android.widget.LinearLayout;

public final class LinearLayoutHolder {
	public LinearLayout topBar;
	public LinearLayout contentBar;
	public LinearLayout bottomBar;
	public LinearLayout toolBar;
}
