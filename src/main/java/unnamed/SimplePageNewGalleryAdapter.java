/*
 * Feeds a Gallery one image for each entry of the SimplePageNew screen's itemVoList, taking each
 * picture from FunctionPublic's cache by the item's pic value.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.sollavan.mcd33125.activity.simplepage.SimplePageNew;
import com.sollavan.mcd33125.function.FunctionPublic;

public final class SimplePageNewGalleryAdapter extends BaseAdapter {

    private Context context;

	private SimplePageNew page;

    public SimplePageNewGalleryAdapter(final SimplePageNew simplePageNew, final Context cxt) {
        super();
        page = simplePageNew;
        context = cxt;
    }

    @Override
    public final int getCount() {
        // Reads the list at each call, so the count follows the list's current size.
        return page.itemVoList.size();
    }

    @Override
    public final Object getItem(final int position) {
        // Returns the position itself, boxed, rather than the list entry.
        return position;
    }

    @Override
    public final long getItemId(final int position) {
        return position;
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        // A new ImageView is built on each call; convertView is not used.
        ImageView iv = new ImageView(context);
        iv.setImageDrawable(FunctionPublic.getCachedDrawable(page.itemVoList.get(position).getPic()));
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Gallery.LayoutParams with FILL_PARENT in both directions make each image take the whole
        // gallery cell, and FIT_CENTER scales it to fit while keeping its aspect ratio.
        iv.setLayoutParams(new Gallery.LayoutParams(
                        Gallery.LayoutParams.FILL_PARENT,
                        Gallery.LayoutParams.FILL_PARENT));

        return iv;
    }
}
