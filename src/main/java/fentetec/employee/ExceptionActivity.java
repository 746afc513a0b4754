/*
 * Shows one day's attendance exception record for the logged-in employee as a read-only form.
 * onCreate takes the date from the launching intent and rewrites it into the stored work_date
 * form. It reads the first matching emp_attendance_exception row from the EMPWORK database into an
 * EmpAttendanceException. It then copies each field into a non-editable EditText and colours the
 * on-duty and off-duty status red when it equals exceptionLabel.
 */
package fentetec.employee;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import fentetec.model.EmpAttendanceException;
import fentetec.model.Person;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;

public class ExceptionActivity extends Activity {
	
	/**
	 * Status text that marks an exception; it is compared with equals against the on-duty and
	 * off-duty status columns.
	 */
	public String exceptionLabel="考勤異常";
	private Button backButton;
	private EmpAttendanceException exception;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exception);
		
		backButton = (Button) findViewById(R.id.attendance_search_button_back);
		backButton.setOnClickListener(new ExceptionFinishListener(this));
		
		String date = this.getIntent().getStringExtra("date");
		// Drops the first character of the extra and puts 20 in front; this needs a non-null extra
		// of at least one character, and the result is matched against work_date as text.
		String strYear = "20"+date.substring(1, date.length());
		
		// The application object is cast to Person to get the employee number used as the first
		// query argument.
		final String empNo = ((Person)getApplication()).getEmpNo();
		SQLiteDatabase db = new EmpDatabaseHelper(this, "EMPWORK").getReadableDatabase();
		EmpSqlHelper personHelper = new EmpSqlHelper();
		exception = new EmpAttendanceException();

		String strSQL;

		strSQL = "select * from emp_attendance_exception where emp_no=? and work_date=?";   
		// Both values are bound as query parameters rather than joined into the SQL text.
		Cursor cursor = db.rawQuery(strSQL, new String[]{empNo, strYear});
		// Only the first matching row is read. Columns are read by position, so every index below
		// depends on the column order of emp_attendance_exception.
		if (cursor.moveToNext()) {
			// Bean for SQLite database
			
			String strStartTime = cursor.getString(8) + ":00";
			// Scheduled times get :00 appended, turning hh:mm into hh:mm:ss.
			String strEndTime = cursor.getString(13) + ":00";
			String strFirstStart = cursor.getString(9);
			// A blank first clock-in, second clock-out, delay or early-leave value is replaced by
			// a fixed label, so those four boxes never show an empty string.
			if (strFirstStart.equals("")) {
				strFirstStart = "忘刷卡";
			}
			String strSecEnd = cursor.getString(14);
			if (strSecEnd.equals("")) {
				strSecEnd = "忘刷卡";
			}
			String strDelayTime = cursor.getString(11); 
			if (strDelayTime.equals("")) {
				strDelayTime = "没迟到";
			} 
			String strEarlyTime = cursor.getString(16);
			if (strEarlyTime.equals("")) {
				strEarlyTime = "没早退";
			}
			// Columns 2 to 17 map in order to the bean's setters, with columns 8, 9, 11, 13, 14
			// and 16 supplied as the adjusted strings.
			exception.setEMP_NO(cursor.getString(2));
			exception.setEMP_NAME(cursor.getString(3));
			exception.setWORK_DATE(cursor.getString(4));
			exception.setDATE_TYPE(cursor.getString(5));
			exception.setHWT_CODE(cursor.getString(6));
			exception.setHWT_TYPE(cursor.getString(7));
			exception.setSTART_TIME(strStartTime);
			exception.setFIRST_START_TIME(strFirstStart);
			exception.setON_DUTY_RESULT(cursor.getString(10));
			exception.setDELAY_TIME(strDelayTime);
			exception.setON_DUTY_OPEN(cursor.getString(12));
			exception.setEND_TIME(strEndTime);
			exception.setSECOND_END_TIME(strSecEnd);
			exception.setOFF_DUTY_RESULT(cursor.getString(15));
			exception.setEARLY_TIME(strEarlyTime);
			exception.setOFF_DUTY_OPEN(cursor.getString(17));
		}
		else {
			exception = null;
		}		
		// Cursor and database are closed before any view is touched, because all values are now
		// held in the bean.
		cursor.close();
		db.close(); 
		// With no matching row the fields stay empty; the back button still closes the screen.
		if (exception == null) {
			return;
		}
		
		// Each box is filled and then made non-focusable with no cursor, so the user can read it
		// but not edit it; the same steps repeat for every box.
		EditText editWorkDate = (EditText)findViewById(R.id.editTextWorkDate);
		editWorkDate.setText(exception.getWORK_DATE());
		editWorkDate.setCursorVisible(false);
		editWorkDate.setFocusable(false);
		editWorkDate.setFocusableInTouchMode(false);
		EditText editDateType = (EditText)findViewById(R.id.editTextDateTypes);
		editDateType.setText(exception.getDATE_TYPE());
		editDateType.setCursorVisible(false);
		editDateType.setFocusable(false);
		editDateType.setFocusableInTouchMode(false);
		EditText editHwtCode = (EditText)findViewById(R.id.editTextRotaType);
		editHwtCode.setText(exception.getHWT_CODE());
		editHwtCode.setCursorVisible(false);
		editHwtCode.setFocusable(false);
		editHwtCode.setFocusableInTouchMode(false);
		EditText editHwtType = (EditText)findViewById(R.id.editTextRotaTime);
		editHwtType.setText(exception.getHWT_TYPE());
		editHwtType.setCursorVisible(false);
		editHwtType.setFocusable(false);
		editHwtType.setFocusableInTouchMode(false);
		EditText editStartTime = (EditText)findViewById(R.id.editTextAttendaceTime1);
		editStartTime.setText(exception.getSTART_TIME());
		editStartTime.setCursorVisible(false);
		editStartTime.setFocusable(false);
		editStartTime.setFocusableInTouchMode(false);
		EditText editFirstStartTime = (EditText)findViewById(R.id.editTextAttendaceTime2);
		editFirstStartTime.setText(exception.getFIRST_START_TIME());
		editFirstStartTime.setCursorVisible(false);
		editFirstStartTime.setFocusable(false);
		editFirstStartTime.setFocusableInTouchMode(false);
		EditText editOnDutyResult = (EditText)findViewById(R.id.EditTextAttendaceResult1);
		editOnDutyResult.setText(exception.getON_DUTY_RESULT());
		editOnDutyResult.setCursorVisible(false);
		editOnDutyResult.setFocusable(false);
		editOnDutyResult.setFocusableInTouchMode(false);
		EditText editDelayTime = (EditText)findViewById(R.id.editTextDelayTime);
		editDelayTime.setText(exception.getDELAY_TIME());
		editDelayTime.setCursorVisible(false);
		editDelayTime.setFocusable(false);
		editDelayTime.setFocusableInTouchMode(false);
		EditText editOnDutyOpen = (EditText)findViewById(R.id.editTextAttendanceOpen1);
		editOnDutyOpen.setText(exception.getON_DUTY_OPEN());
		// Only the two status boxes can turn red, and only on an exact match with exceptionLabel.
		if (exception.getON_DUTY_OPEN().equals(exceptionLabel)) {
			editOnDutyOpen.setTextColor(getResources().getColor(R.color.red));
		}
		editOnDutyOpen.setCursorVisible(false);
		editOnDutyOpen.setFocusable(false);
		editOnDutyOpen.setFocusableInTouchMode(false);
		
		EditText editEndTime = (EditText)findViewById(R.id.editTextAttendanceTime3);
		editEndTime.setText(exception.getEND_TIME());
		editEndTime.setCursorVisible(false);
		editEndTime.setFocusable(false);
		editEndTime.setFocusableInTouchMode(false);
		EditText editSecondEndTime = (EditText)findViewById(R.id.editTextAttendanceTime4);
		editSecondEndTime.setText(exception.getSECOND_END_TIME());
		editSecondEndTime.setCursorVisible(false);
		editSecondEndTime.setFocusable(false);
		editSecondEndTime.setFocusableInTouchMode(false);
		EditText editOffDutyResult = (EditText)findViewById(R.id.EditTextAttendaceResult2);
		editOffDutyResult.setText(exception.getOFF_DUTY_RESULT());
		editOffDutyResult.setCursorVisible(false);
		editOffDutyResult.setFocusable(false);
		editOffDutyResult.setFocusableInTouchMode(false);
		EditText editEarlyTime = (EditText)findViewById(R.id.EditTextEarlyTime);
		editEarlyTime.setText(exception.getEARLY_TIME());
		editEarlyTime.setCursorVisible(false);
		editEarlyTime.setFocusable(false);
		editEarlyTime.setFocusableInTouchMode(false);
		EditText editOffDutyOpen = (EditText)findViewById(R.id.editTextAttendanceOpen2);
		editOffDutyOpen.setText(exception.getOFF_DUTY_OPEN());
		// Same exact-match check, applied to the off-duty status.
		if (exception.getOFF_DUTY_OPEN().equals(exceptionLabel)) {
			editOffDutyOpen.setTextColor(getResources().getColor(R.color.red));
		}
		editOffDutyOpen.setCursorVisible(false);
		editOffDutyOpen.setFocusable(false);
		editOffDutyOpen.setFocusableInTouchMode(false);
		
	}


}
