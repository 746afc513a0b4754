/*
 * Holds one attendance result for a single WORK_DATE as seventeen String fields. Besides identity,
 * date and type fields, it has two groups of five values. The first is START_TIME and
 * FIRST_START_TIME with ON_DUTY_RESULT, DELAY_TIME and ON_DUTY_OPEN. The second is END_TIME and
 * SECOND_END_TIME with OFF_DUTY_RESULT, EARLY_TIME and OFF_DUTY_OPEN. Values are kept exactly as
 * given: nothing here parses times or relates DELAY_TIME or EARLY_TIME to the time fields, so any
 * such relation must already hold in the caller's data.
 */
package fentetec.model;

public class EmpAttendanceException {
	private String STATUS;
	private String EMP_NO;
	private String EMP_NAME;
	private String WORK_DATE;
	private String DATE_TYPE;
	private String HWT_CODE;
	private String HWT_TYPE;
	private String START_TIME;
	private String FIRST_START_TIME;
	private String ON_DUTY_RESULT;
	private String DELAY_TIME;
	private String ON_DUTY_OPEN;
	private String END_TIME;
	private String SECOND_END_TIME;
	private String OFF_DUTY_RESULT;
	private String EARLY_TIME;
	private String OFF_DUTY_OPEN;

	/**
	 * With the no-argument constructor all seventeen fields start as null, so readers of a partly
	 * filled object must expect null from any getter.
	 */
	public EmpAttendanceException() {

	}

	/**
	 * Arguments map to fields in declaration order, with the on-duty group of five before the
	 * off-duty group of five. The two groups have the same shape and every type is String, so
	 * passing one group in the other's slots compiles without warning.
	 */
	public EmpAttendanceException(String sTATUS, String eMP_NO,
			String eMP_NAME, String wORK_DATE, String dATE_TYPE,
			String hWT_CODE, String hWT_TYPE, String sTART_TIME,
			String fIRST_START_TIME, String oN_DUTY_RESULT, String dELAY_TIME,
			String oN_DUTY_OPEN, String eND_TIME, String sECOND_END_TIME,
			String oFF_DUTY_RESULT, String eARLY_TIME, String oFF_DUTY_OPEN) {
		STATUS = sTATUS;
		EMP_NO = eMP_NO;
		EMP_NAME = eMP_NAME;
		WORK_DATE = wORK_DATE;
		DATE_TYPE = dATE_TYPE;
		HWT_CODE = hWT_CODE;
		HWT_TYPE = hWT_TYPE;
		START_TIME = sTART_TIME;
		FIRST_START_TIME = fIRST_START_TIME;
		ON_DUTY_RESULT = oN_DUTY_RESULT;
		DELAY_TIME = dELAY_TIME;
		ON_DUTY_OPEN = oN_DUTY_OPEN;
		END_TIME = eND_TIME;
		SECOND_END_TIME = sECOND_END_TIME;
		OFF_DUTY_RESULT = oFF_DUTY_RESULT;
		EARLY_TIME = eARLY_TIME;
		OFF_DUTY_OPEN = oFF_DUTY_OPEN;
	}

	/**
	 * Getters and setters are listed alphabetically rather than in constructor order. Each one
	 * reads or writes a single field and has no effect on the others.
	 */
	public String getDATE_TYPE() {
		return DATE_TYPE;
	}

	public String getDELAY_TIME() {
		return DELAY_TIME;
	}

	public String getEARLY_TIME() {
		return EARLY_TIME;
	}

	public String getEMP_NAME() {
		return EMP_NAME;
	}

	public String getEMP_NO() {
		return EMP_NO;
	}

	public String getEND_TIME() {
		return END_TIME;
	}

	public String getFIRST_START_TIME() {
		return FIRST_START_TIME;
	}

	public String getHWT_CODE() {
		return HWT_CODE;
	}

	public String getHWT_TYPE() {
		return HWT_TYPE;
	}

	public String getOFF_DUTY_OPEN() {
		return OFF_DUTY_OPEN;
	}

	public String getOFF_DUTY_RESULT() {
		return OFF_DUTY_RESULT;
	}

	public String getON_DUTY_OPEN() {
		return ON_DUTY_OPEN;
	}

	public String getON_DUTY_RESULT() {
		return ON_DUTY_RESULT;
	}

	public String getSECOND_END_TIME() {
		return SECOND_END_TIME;
	}

	public String getSTART_TIME() {
		return START_TIME;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public String getWORK_DATE() {
		return WORK_DATE;
	}

	public void setDATE_TYPE(String dATE_TYPE) {
		DATE_TYPE = dATE_TYPE;
	}

	public void setDELAY_TIME(String dELAY_TIME) {
		DELAY_TIME = dELAY_TIME;
	}

	public void setEARLY_TIME(String eARLY_TIME) {
		EARLY_TIME = eARLY_TIME;
	}

	public void setEMP_NAME(String eMP_NAME) {
		EMP_NAME = eMP_NAME;
	}

	public void setEMP_NO(String eMP_NO) {
		EMP_NO = eMP_NO;
	}

	public void setEND_TIME(String eND_TIME) {
		END_TIME = eND_TIME;
	}

	public void setFIRST_START_TIME(String fIRST_START_TIME) {
		FIRST_START_TIME = fIRST_START_TIME;
	}

	public void setHWT_CODE(String hWT_CODE) {
		HWT_CODE = hWT_CODE;
	}

	public void setHWT_TYPE(String hWT_TYPE) {
		HWT_TYPE = hWT_TYPE;
	}

	public void setOFF_DUTY_OPEN(String oFF_DUTY_OPEN) {
		OFF_DUTY_OPEN = oFF_DUTY_OPEN;
	}

	public void setOFF_DUTY_RESULT(String oFF_DUTY_RESULT) {
		OFF_DUTY_RESULT = oFF_DUTY_RESULT;
	}

	public void setON_DUTY_OPEN(String oN_DUTY_OPEN) {
		ON_DUTY_OPEN = oN_DUTY_OPEN;
	}

	public void setON_DUTY_RESULT(String oN_DUTY_RESULT) {
		ON_DUTY_RESULT = oN_DUTY_RESULT;
	}

	public void setSECOND_END_TIME(String sECOND_END_TIME) {
		SECOND_END_TIME = sECOND_END_TIME;
	}

	public void setSTART_TIME(String sTART_TIME) {
		START_TIME = sTART_TIME;
	}

	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}

	public void setWORK_DATE(String wORK_DATE) {
		WORK_DATE = wORK_DATE;
	}

}
