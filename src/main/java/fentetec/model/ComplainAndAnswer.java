/*
 * Holds one answer record as seven String values. Callers fill it either through the all-argument
 * constructor or through the no-argument constructor followed by setters. The getters return
 * exactly what was stored, with no conversion, validation or defaulting, so a field that was never
 * set reads back as null.
 */
package fentetec.model;

public class ComplainAndAnswer {
	private String STATUS;
	private String ID;
	private String PARENT_ID;
	private String ANWSER_CONTENT;
	private String ANWSER_EMPNO;
	private String ANWSER_TIME;
	private String EMP_NO;

	public ComplainAndAnswer() {

	}

	/**
	 * Arguments are assigned in declaration order: status, id, parent id, answer content, answer
	 * employee number, answer time, employee number. All seven are Strings, so a swapped pair
	 * still compiles and only shows up in the values read back.
	 */
	public ComplainAndAnswer(String sTATUS, String iD, String pARENT_ID,
			String aNWSER_CONTENT, String aNWSER_EMPNO, String aNWSER_TIME,
			String eMP_NO) {
		STATUS = sTATUS;
		ID = iD;
		PARENT_ID = pARENT_ID;
		ANWSER_CONTENT = aNWSER_CONTENT;
		ANWSER_EMPNO = aNWSER_EMPNO;
		ANWSER_TIME = aNWSER_TIME;
		EMP_NO = eMP_NO;
	}

	public String getANWSER_CONTENT() {
		return ANWSER_CONTENT;
	}

	public String getANWSER_EMPNO() {
		return ANWSER_EMPNO;
	}

	public String getANWSER_TIME() {
		return ANWSER_TIME;
	}

	public String getEMP_NO() {
		return EMP_NO;
	}

	public String getID() {
		return ID;
	}

	public String getPARENT_ID() {
		return PARENT_ID;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public void setANWSER_CONTENT(String aNWSER_CONTENT) {
		ANWSER_CONTENT = aNWSER_CONTENT;
	}

	public void setANWSER_EMPNO(String aNWSER_EMPNO) {
		ANWSER_EMPNO = aNWSER_EMPNO;
	}

	public void setANWSER_TIME(String aNWSER_TIME) {
		ANWSER_TIME = aNWSER_TIME;
	}

	public void setEMP_NO(String eMP_NO) {
		EMP_NO = eMP_NO;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public void setPARENT_ID(String pARENT_ID) {
		PARENT_ID = pARENT_ID;
	}

	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}

}
