/*
 * Opens an OverTimeDatePickerDialog set to the stored calendar date. The chosen date is sent to an
 * OverTimeDateSetListener, which receives this listener as its owner. After the dialog is shown,
 * the activity finds the DatePicker in the dialog's view tree, and the day column is hidden.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Opens a picker preset to the stored calendar date. Only year and month are used afterwards.
 */
final class OverTimeDateClickListener implements View.OnClickListener {
	
	final OverTimeActivity activity;
	
	/**
	 * This is read again on every click, so updates to the shared Calendar change the date preset
	 * the next time the dialog opens.
	 */
	private final Calendar calendar;
	
	OverTimeDateClickListener(OverTimeActivity activity, Calendar calendar) {
		this.activity = activity;
		this.calendar = calendar;
	}	

	public final void onClick(View v) {
   	    // A new set-listener is created for each click. It holds this object, which lets it reach
   	    // activity.
   	    OverTimeDateSetListener dateSetListener = new OverTimeDateSetListener(this);
		// The activity is passed twice, once as owner and once as the dialog's Context.
		AlertDialog dialog =new OverTimeDatePickerDialog(this.activity,this.activity,dateSetListener, calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		// Setting the title before show() puts it in place before the dialog first appears.
		dialog.setTitle("请选择查询日期");
		dialog.show();
		// Looked up after show(), when the dialog's view tree exists.
		ViewGroup rootView = (ViewGroup) dialog.getWindow().getDecorView();
		// The third child two levels down is hidden to leave only year and month. Nothing is
		// hidden when no picker is found.
		DatePicker datePicker =  this.activity.findDatePicker(rootView);   
		//隐藏show_day  
		if (null != datePicker)  
		{  
			((ViewGroup) ((ViewGroup) datePicker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
		}
	}
}
