/*
 * Holds one employee's record for a single work date as plain String fields. They are filled
 * either by the all-fields constructor or by the empty constructor followed by setters. No value
 * is parsed, checked or derived here, so dates, times and flags keep whatever text the caller
 * supplies, and a field left unset stays null. The class is Serializable, so an instance can be
 * written out whole and read back.
 */
package fentetec.model;

import java.io.Serializable;

public class EmpWorkDate implements Serializable {
	/**
	 * Fixed serial version; changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String STATUS;
	private String EMP_NO;
	private String EMP_NAME;
	private String WORK_DATE;
	private String DATE_TYPE;
	private String WORK_TYPE;
	/**
	 * Five separate time slots, WORK_TIME1 to WORK_TIME5, each stored and returned on its own;
	 * nothing here relates one slot to another.
	 */
	private String WORK_TIME1;
	private String WORK_TIME2;
	private String WORK_TIME3;
	private String WORK_TIME4;
	private String WORK_TIME5;
	private String CREATE_USER;
	private String CREATE_DATE;
	private String UPDATE_USER;
	private String UPDATE_DATE;
	private String DEL_FLAG;

	/**
	 * Leaves every field null until setters fill it.
	 */
	public EmpWorkDate() {
	}

	/**
	 * Arguments must come in field order: STATUS, EMP_NO, EMP_NAME, WORK_DATE, DATE_TYPE,
	 * WORK_TYPE, the five times, the create user and date, the update user and date, then
	 * DEL_FLAG. Every parameter is a String, so a swapped pair still compiles and silently lands
	 * in the wrong field.
	 */
	public EmpWorkDate(String status, String empNo, String empName,
			String wORK_DATE, String dATE_TYPE, String wORK_TYPE,
			String wORK_TIME1, String wORK_TIME2, String wORK_TIME3,
			String wORK_TIME4, String wORK_TIME5, String cREATE_USER,
			String cREATE_DATE, String uPDATE_USER, String uPDATE_DATE,
			String dEL_FLAG) {
		STATUS = status;
		EMP_NO = empNo;
		EMP_NAME = empName;
		WORK_DATE = wORK_DATE;
		DATE_TYPE = dATE_TYPE;
		WORK_TYPE = wORK_TYPE;
		WORK_TIME1 = wORK_TIME1;
		WORK_TIME2 = wORK_TIME2;
		WORK_TIME3 = wORK_TIME3;
		WORK_TIME4 = wORK_TIME4;
		WORK_TIME5 = wORK_TIME5;
		CREATE_USER = cREATE_USER;
		CREATE_DATE = cREATE_DATE;
		UPDATE_USER = uPDATE_USER;
		UPDATE_DATE = uPDATE_DATE;
		DEL_FLAG = dEL_FLAG;
	}

	public String getCREATE_DATE() {
		return CREATE_DATE;
	}

	public String getCREATE_USER() {
		return CREATE_USER;
	}

	public String getDATE_TYPE() {
		return DATE_TYPE;
	}

	public String getDEL_FLAG() {
		return DEL_FLAG;
	}

	public String getEMP_NAME() {
		return EMP_NAME;
	}

	public String getEMP_NO() {
		return EMP_NO;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public String getUPDATE_DATE() {
		return UPDATE_DATE;
	}

	public String getUPDATE_USER() {
		return UPDATE_USER;
	}

	public String getWORK_DATE() {
		return WORK_DATE;
	}

	public String getWORK_TIME1() {
		return WORK_TIME1;
	}

	public String getWORK_TIME2() {
		return WORK_TIME2;
	}

	public String getWORK_TIME3() {
		return WORK_TIME3;
	}

	public String getWORK_TIME4() {
		return WORK_TIME4;
	}

	public String getWORK_TIME5() {
		return WORK_TIME5;
	}

	public String getWORK_TYPE() {
		return WORK_TYPE;
	}

	public void setCREATE_DATE(String cREATE_DATE) {
		CREATE_DATE = cREATE_DATE;
	}

	public void setCREATE_USER(String cREATE_USER) {
		CREATE_USER = cREATE_USER;
	}

	public void setDATE_TYPE(String dATE_TYPE) {
		DATE_TYPE = dATE_TYPE;
	}

	public void setDEL_FLAG(String dEL_FLAG) {
		DEL_FLAG = dEL_FLAG;
	}

	public void setEMP_NAME(String eMP_NAME) {
		EMP_NAME = eMP_NAME;
	}

	public void setEMP_NO(String eMP_NO) {
		EMP_NO = eMP_NO;
	}

	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}

	public void setUPDATE_DATE(String uPDATE_DATE) {
		UPDATE_DATE = uPDATE_DATE;
	}

	public void setUPDATE_USER(String uPDATE_USER) {
		UPDATE_USER = uPDATE_USER;
	}

	public void setWORK_DATE(String wORK_DATE) {
		WORK_DATE = wORK_DATE;
	}

	public void setWORK_TIME1(String wORK_TIME1) {
		WORK_TIME1 = wORK_TIME1;
	}

	public void setWORK_TIME2(String wORK_TIME2) {
		WORK_TIME2 = wORK_TIME2;
	}

	public void setWORK_TIME3(String wORK_TIME3) {
		WORK_TIME3 = wORK_TIME3;
	}

	public void setWORK_TIME4(String wORK_TIME4) {
		WORK_TIME4 = wORK_TIME4;
	}

	public void setWORK_TIME5(String wORK_TIME5) {
		WORK_TIME5 = wORK_TIME5;
	}

	public void setWORK_TYPE(String wORK_TYPE) {
		WORK_TYPE = wORK_TYPE;
	}

}
