/*
 * Holds one question with up to six option texts, a status, two identifiers and a question type,
 * all as Strings that stay null when unset. ID1, ID2 and TYPE match the same-named fields on
 * ReturnAnswer, which pairs them with an ANSWER.
 */
package fentetec.model;

public class Questionnaire {
	private String QUESTION;// 问题
	private String OPTION1;// 选项1
	private String OPTION2;// 选项2
	private String OPTION3;// 选项3
	private String OPTION4;// 选项4
	private String OPTION5;// 选项5
	/**
	 * Option slots are fixed at six; a question with fewer leaves the rest null, and one with more
	 * cannot be held without new fields.
	 */
	private String OPTION6;// 选项6
	/**
	 * STATUS is stored and returned unchanged; nothing here reads it.
	 */
	private String STATUS;
	private String ID1;
	private String ID2;
	private String TYPE;// 问题类型

	public String getID1() {
		return ID1;
	}

	public String getID2() {
		return ID2;
	}

	public String getOPTION1() {
		return OPTION1;
	}

	public String getOPTION2() {
		return OPTION2;
	}

	public String getOPTION3() {
		return OPTION3;
	}

	public String getOPTION4() {
		return OPTION4;
	}

	public String getOPTION5() {
		return OPTION5;
	}

	public String getOPTION6() {
		return OPTION6;
	}

	public String getQUESTION() {
		return QUESTION;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public String getTYPE() {
		return TYPE;
	}

	public void setID1(String iD1) {
		ID1 = iD1;
	}

	public void setID2(String iD2) {
		ID2 = iD2;
	}

	public void setOPTION1(String oPTION1) {
		OPTION1 = oPTION1;
	}

	public void setOPTION2(String oPTION2) {
		OPTION2 = oPTION2;
	}

	public void setOPTION3(String oPTION3) {
		OPTION3 = oPTION3;
	}

	public void setOPTION4(String oPTION4) {
		OPTION4 = oPTION4;
	}

	public void setOPTION5(String oPTION5) {
		OPTION5 = oPTION5;
	}

	public void setOPTION6(String oPTION6) {
		OPTION6 = oPTION6;
	}

	public void setQUESTION(String qUESTION) {
		QUESTION = qUESTION;
	}

	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}

	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}

}
