/*
 * Carries one answer together with ID1, ID2 and TYPE, the same identifying fields Questionnaire
 * holds, all as Strings defaulting to null.
 */
package fentetec.model;

public class ReturnAnswer {
	private String ANSWER;
	private String ID1;
	private String ID2;
	private String TYPE;

	public String getANSWER() {
		return ANSWER;
	}

	public String getID1() {
		return ID1;
	}

	public String getID2() {
		return ID2;
	}

	public String getTYPE() {
		return TYPE;
	}

	public void setANSWER(String aNSWER) {
		ANSWER = aNSWER;
	}

	public void setID1(String iD1) {
		ID1 = iD1;
	}

	public void setID2(String iD2) {
		ID2 = iD2;
	}

	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}

}
