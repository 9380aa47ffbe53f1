/*
 * Row holder for the nine-grid adapter, with header and footer layouts. Its image and label lists
 * are created empty in the constructor, so views can be appended without null checks.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollavan.mcd.widget.RemoteImageView;
import com.sollavan.mcd33125.adapter.dyn.DynNineGridAdapter;

import java.util.ArrayList;

public final class NineGridViewHolder {
	public ArrayList<RemoteImageView> images;
	public ArrayList<TextView> labels;
	public LinearLayout header;
	public LinearLayout footer;
	private DynNineGridAdapter adapter;
	
	public NineGridViewHolder(DynNineGridAdapter a) {
		adapter = a;
		images = new ArrayList<RemoteImageView>();//装接收图片的控件（RemoteImageView）
		labels = new ArrayList<TextView>();       //装接收标签的控件（TextView）
	}
}
