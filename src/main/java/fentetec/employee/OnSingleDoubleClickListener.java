/*
 * Callback contract with separate methods for a single click and a double click on a view.
 */
package fentetec.employee;

import android.view.View;

public interface OnSingleDoubleClickListener{
	public void OnSingleClick(View v);
	public void OnDoubleClick(View v);
}
