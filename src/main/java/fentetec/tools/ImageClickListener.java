/*
 * Opens ImageZoomActivity for one news row and passes that row's "content_imgName" under the
 * "imageName" extra. The adapter's items are read when the click happens, so the row at position
 * must still exist then.
 */
package fentetec.tools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import fentetec.employee.ImageZoomActivity;

final class ImageClickListener implements View.OnClickListener{
    final NewsContentAdapter adapter;
    public int position;
	public ImageClickListener(final NewsContentAdapter adapter, final int position){
		this.adapter=adapter;
		this.position=position;
	}
	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(adapter.context,ImageZoomActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("imageName", this.adapter.items.get(position).get("content_imgName").toString());
		intent.putExtras(bundle);
		adapter.context.startActivity(intent);
	}
	
}
