/*
 * Carries one employee's leave figures as twelve String fields, filled by the twelve-argument
 * constructor or by setters after the empty constructor. Values are stored exactly as given with
 * no arithmetic, so nothing here ties REST_HOURS to the 3-, 6- and 12-suffixed values or to
 * ALREADY_REST_HOURS. Unlike most of the other records here, it does not implement Serializable.
 */
package fentetec.model;

public class EmpYearRest {
	private String STATUS;
	private String EMP_NO;
	private String EMP_NAME;
	private String LAST_YEAR_CNT;
	private String REST_YEAR;
	private String REST_HOURS;
	private String REST_HOURS_3;
	private String REST_HOURS_6;
	private String REST_HOURS_12;
	private String ALREADY_REST_HOURS;
	private String DIMISSION_REST_HOURS;
	/**
	 * SICK_DAYS is the one count whose name is in days rather than hours; like the rest it is kept
	 * as a String.
	 */
	private String SICK_DAYS;

	/**
	 * Leaves all twelve fields null until setters run.
	 */
	public EmpYearRest() {
	}

	/**
	 * Arguments follow field order, and all are Strings, so the compiler cannot catch a swapped
	 * pair. The parameter dimissionrest fills DIMISSION_REST_HOURS, and resthours3, resthours6 and
	 * resthours12 fill REST_HOURS_3, REST_HOURS_6 and REST_HOURS_12 in that order.
	 */
	public EmpYearRest(String status, String empno, String empname, String lastyearcnt,
					   String restyear, String resthours, String resthours3, String resthours6,
					   String resthours12, String alreadyresthours, String dimissionrest,
					   String sickdays) {
		STATUS = status;
		EMP_NO = empno;
		EMP_NAME = empname;
		LAST_YEAR_CNT = lastyearcnt;
		REST_YEAR = restyear;
		REST_HOURS = resthours;
		REST_HOURS_3 = resthours3;
		REST_HOURS_6 = resthours6;
		REST_HOURS_12 = resthours12;
		ALREADY_REST_HOURS = alreadyresthours;
		DIMISSION_REST_HOURS = dimissionrest;
		SICK_DAYS = sickdays;
	}

	public String getALREADY_REST_HOURS() {
		return ALREADY_REST_HOURS;
	}
	
	public String getDIMISSION_REST_HOURS() {
		return DIMISSION_REST_HOURS;
	}

	public String getEMP_NAME() {
		return EMP_NAME;
	}

	public String getEMP_NO() {
		return EMP_NO;
	}

	public String getLAST_YEAR_CNT() {
		return LAST_YEAR_CNT;
	}

	public String getREST_HOURS() {
		return REST_HOURS;
	}

	public String getREST_HOURS_12() {
		return REST_HOURS_12;
	}

	public String getREST_HOURS_3() {
		return REST_HOURS_3;
	}

	public String getREST_HOURS_6() {
		return REST_HOURS_6;
	}

	public String getREST_YEAR() {
		return REST_YEAR;
	}

	public String getSICK_DAYS() {
		return SICK_DAYS;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public void setALREADY_REST_HOURS(String aLREADY_REST_HOURS) {
		ALREADY_REST_HOURS = aLREADY_REST_HOURS;
	}
	
	public void setDIMISSION_REST_HOURS(String dIMISSION_REST_HOURS) {
		DIMISSION_REST_HOURS = dIMISSION_REST_HOURS;
	}

	public void setEMP_NAME(String eMP_NAME) {
		EMP_NAME = eMP_NAME;
	}

	public void setEMP_NO(String eMP_NO) {
		EMP_NO = eMP_NO;
	}

	public void setLAST_YEAR_CNT(String lAST_YEAR_CNT) {
		LAST_YEAR_CNT = lAST_YEAR_CNT;
	}

	public void setREST_HOURS(String rEST_HOURS) {
		REST_HOURS = rEST_HOURS;
	}

	public void setREST_HOURS_12(String rEST_HOURS_12) {
		REST_HOURS_12 = rEST_HOURS_12;
	}

	public void setREST_HOURS_3(String rEST_HOURS_3) {
		REST_HOURS_3 = rEST_HOURS_3;
	}

	public void setREST_HOURS_6(String rEST_HOURS_6) {
		REST_HOURS_6 = rEST_HOURS_6;
	}

	public void setREST_YEAR(String rEST_YEAR) {
		REST_YEAR = rEST_YEAR;
	}

	public void setSICK_DAYS(String sICK_DAYS) {
		SICK_DAYS = sICK_DAYS;
	}

	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}

}
