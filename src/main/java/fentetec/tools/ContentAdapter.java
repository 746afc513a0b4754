/*
 * Registers itself as its own ViewBinder, so every bound view passes through setViewValue instead
 * of SimpleAdapter's default string conversion.
 */
package fentetec.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * A SimpleAdapter whose TextView shows the item's text with its styling (a Spanned "content") and
 * whose ImageView shows the item's Bitmap ("content_img"), or is hidden when there is none.
 */
public final class ContentAdapter extends SimpleAdapter implements
		SimpleAdapter.ViewBinder {

	public ContentAdapter(Context context,
			List<? extends Map<String, ?>> data, int resource, String[] from,
			int[] to) {
		super(context, data, resource, from, to);
		setViewBinder(this);
	}

	@Override
	public final boolean setViewValue(View view, Object data,
			String textRepresentation) {
		// ImageViews are tested first. Their data must be a Bitmap or null, and null also hides
		// the view.
		if (view instanceof ImageView) {
			((ImageView) view).setImageBitmap((Bitmap) data);
			view.setVisibility(data == null ? View.GONE : View.VISIBLE);
			return true;
		}
		// Casting to CharSequence keeps Spanned styling that a toString would drop. Returning
		// false for other views leaves them to SimpleAdapter's default binding.
		if (view instanceof TextView) {
			((TextView) view).setText((CharSequence) data);
			return true;
		}
		return false;
	}
}
