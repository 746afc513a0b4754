/*
 * Application subclass that keeps process-wide values for any component reaching it through the
 * application context. These are an employee number, a phone number, and the screen width and
 * height as ints.
 */
package fentetec.model;

import android.app.Application;

public class Person extends Application {
	private String empNo;
	private String tel;
	private int ScreenWidth;
	private int ScreenHeight;
	
	public String getEmpNo() {
		return empNo;
	}
	public int getScreenHeight() {
		return ScreenHeight;
	}
	public int getScreenWidth() {
		return ScreenWidth;
	}
	public String getTel() {
		return tel;
	}
	/**
	 * Only delegates to the superclass, so the Strings start null and the screen sizes start at
	 * zero until setters run.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
	}
	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}
	public void setScreenHeight(int screenHeight) {
		ScreenHeight = screenHeight;
	}
	public void setScreenWidth(int screenWidth) {
		ScreenWidth = screenWidth;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}

}
