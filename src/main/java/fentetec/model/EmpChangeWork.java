/*
 * Holds one work-change record as ten String fields. There is a WORK_DATE with START_TIME and
 * END_TIME, a CHANGE_WORK_HOURS value, and a REPAIR_WORK_DATE with its own REPAIR_START_TIME and
 * REPAIR_END_TIME. Values are stored as given: CHANGE_WORK_HOURS is not derived from the times,
 * and start-before-end ordering is not enforced.
 */
package fentetec.model;

public class EmpChangeWork {
	private String STATUS;
	private String EMP_NO;
	private String EMP_NAME;
	private String WORK_DATE;
	private String START_TIME;
	private String END_TIME;
	private String CHANGE_WORK_HOURS;
	private String REPAIR_WORK_DATE;
	private String REPAIR_START_TIME;
	private String REPAIR_END_TIME;

	/**
	 * With no arguments, all ten fields stay null until their setters are called.
	 */
	public EmpChangeWork() {

	}

	/**
	 * Parameters follow field order, with the first date and time triple and CHANGE_WORK_HOURS
	 * before the REPAIR_ triple. Both triples are date, start and end Strings, so passing one in
	 * the other's slots compiles.
	 */
	public EmpChangeWork(String sTATUS, String eMP_NO, String eMP_NAME,
			String wORK_DATE, String sTART_TIME, String eND_TIME,
			String cHANGE_WORK_HOURS, String rEPAIR_WORK_DATE,
			String rEPAIR_START_TIME, String rEPAIR_END_TIME) {
		STATUS = sTATUS;
		EMP_NO = eMP_NO;
		EMP_NAME = eMP_NAME;
		WORK_DATE = wORK_DATE;
		START_TIME = sTART_TIME;
		END_TIME = eND_TIME;
		CHANGE_WORK_HOURS = cHANGE_WORK_HOURS;
		REPAIR_WORK_DATE = rEPAIR_WORK_DATE;
		REPAIR_START_TIME = rEPAIR_START_TIME;
		REPAIR_END_TIME = rEPAIR_END_TIME;
	}

	public String getCHANGE_WORK_HOURS() {
		return CHANGE_WORK_HOURS;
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

	public String getREPAIR_END_TIME() {
		return REPAIR_END_TIME;
	}

	public String getREPAIR_START_TIME() {
		return REPAIR_START_TIME;
	}

	public String getREPAIR_WORK_DATE() {
		return REPAIR_WORK_DATE;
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

	/**
	 * CHANGE_WORK_HOURS is kept as a String, so any arithmetic on it needs parsing by the caller.
	 */
	public void setCHANGE_WORK_HOURS(String cHANGE_WORK_HOURS) {
		CHANGE_WORK_HOURS = cHANGE_WORK_HOURS;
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

	public void setREPAIR_END_TIME(String rEPAIR_END_TIME) {
		REPAIR_END_TIME = rEPAIR_END_TIME;
	}

	public void setREPAIR_START_TIME(String rEPAIR_START_TIME) {
		REPAIR_START_TIME = rEPAIR_START_TIME;
	}

	public void setREPAIR_WORK_DATE(String rEPAIR_WORK_DATE) {
		REPAIR_WORK_DATE = rEPAIR_WORK_DATE;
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
