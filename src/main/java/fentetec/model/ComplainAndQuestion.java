/*
 * Carries one question record as seven String fields, set by the full constructor or by setters
 * and read back unchanged by the getters. STATUS_DESC is stored independently of STATUS, so
 * nothing keeps the two in step.
 */
package fentetec.model;

public class ComplainAndQuestion {
	private String STATUS;
	private String ID;
	private String EMP_NO;
	private String CONTENT;
	private String STATUS_DESC;
	private String CREATER;
	private String CREATE_DATE;

	public ComplainAndQuestion() {

	}

	/**
	 * Parameter order is status, id, employee number, content, status description, creator, create
	 * date. All are Strings, so a misordered call compiles and stores values in the wrong fields.
	 */
	public ComplainAndQuestion(String sTATUS, String iD, String eMP_NO,
			String cONTENT, String sTATUS_DESC, String cREATER, String cREATE_DATE) {
		STATUS = sTATUS;
		ID = iD;
		EMP_NO = eMP_NO;
		CONTENT = cONTENT;
		STATUS_DESC = sTATUS_DESC;
		CREATER = cREATER;
		CREATE_DATE = cREATE_DATE;
	}

	public String getCONTENT() {
		return CONTENT;
	}

	public String getCREATER() {
		return CREATER;
	}

	public String getCREATE_DATE() {
		return CREATE_DATE;
	}

	public String getEMP_NO() {
		return EMP_NO;
	}

	public String getID() {
		return ID;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public String getSTATUS_DESC() {
		return STATUS_DESC;
	}

	public void setCONTENT(String cONTENT) {
		CONTENT = cONTENT;
	}

	public void setCREATER(String cREATER) {
		CREATER = cREATER;
	}

	public void setCREATE_DATE(String cREATE_DATE) {
		CREATE_DATE = cREATE_DATE;
	}

	public void setEMP_NO(String eMP_NO) {
		EMP_NO = eMP_NO;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}

	public void setSTATUS_DESC(String sTATUS_DESC) {
		STATUS_DESC = sTATUS_DESC;
	}

}
