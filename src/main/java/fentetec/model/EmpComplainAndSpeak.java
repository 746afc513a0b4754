/*
 * Combines a question and its answer in one record. ID, EMP_NO, QUESTION_CONTENT and CREATE_TIME
 * describe the question side; ANWSER_CONTENT, ANWSER_EMPNO and ANWSER_TIME describe the answer
 * side; STATUS is the eighth field. All eight are Strings stored and returned unchanged, and an
 * object built without answer values simply returns null from the answer getters.
 */
package fentetec.model;

public class EmpComplainAndSpeak {

	private String STATUS;
	private String ID;
	private String EMP_NO;
	private String QUESTION_CONTENT;
	private String CREATE_TIME;
	private String ANWSER_CONTENT;
	private String ANWSER_EMPNO;
	private String ANWSER_TIME;


	public EmpComplainAndSpeak() {

	}

	/**
	 * The eight parameters are in field order, question values first and answer values last. All
	 * are Strings, so a misplaced argument compiles.
	 */
	public EmpComplainAndSpeak(String sTATUS, String iD, String eMP_NO,
			String qUESTION_CONTENT, String cREATE_TIME,
			String aNWSER_CONTENT, String aNWSER_EMPNO, String aNWSER_TIME) {
		STATUS = sTATUS;
		ID = iD;
		EMP_NO = eMP_NO;
		QUESTION_CONTENT = qUESTION_CONTENT;
		CREATE_TIME = cREATE_TIME;
		ANWSER_CONTENT = aNWSER_CONTENT;
		ANWSER_EMPNO = aNWSER_EMPNO;
		ANWSER_TIME = aNWSER_TIME;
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

	public String getCREATE_TIME() {
		return CREATE_TIME;
	}

	public String getEMP_NO() {
		return EMP_NO;
	}

	public String getID() {
		return ID;
	}

	public String getQUESTION_CONTENT() {
		return QUESTION_CONTENT;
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

	public void setCREATE_TIME(String cREATE_TIME) {
		CREATE_TIME = cREATE_TIME;
	}
	/**
	 * EMP_NO and ANWSER_EMPNO are separate fields, so setting one never changes the other.
	 */
	public void setEMP_NO(String eMP_NO) {
		EMP_NO = eMP_NO;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public void setQUESTION_CONTENT(String qUESTION_CONTENT) {
		QUESTION_CONTENT = qUESTION_CONTENT;
	}

	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}

}
