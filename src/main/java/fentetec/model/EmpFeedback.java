/*
 * Holds one feedback record as eleven String fields: STATUS, EMP_NO, CONTACT_INFO, CONTENT,
 * ANSWER, TYPE, DISPOSE and the creation and update pairs. Nothing here fills the update fields or
 * ANSWER automatically; each is stored only when the caller passes it.
 */
package fentetec.model;

public class EmpFeedback {
	private String STATUS;
	private String EMP_NO; // 用户编号
	private String CONTACT_INFO; // 联系方式
	private String CONTENT; // 反馈内容
	private String ANSWER; // 回复信息
	private String TYPE; // 反馈类型
	private String DISPOSE; // 处理方式
	private String CREATE_USER; // 创建人
	private String CREATE_DATE; // 创建日期
	private String UPDATE_USER; // 更新人
	private String UPDATE_DATE; // 更新日期

	/**
	 * Leaves all eleven fields null, so a record built this way and never given ANSWER returns
	 * null from getANSWER.
	 */
	public EmpFeedback() {

	}

	/**
	 * Parameters follow field order, with ANSWER before TYPE and DISPOSE and the four creation and
	 * update values last. All are Strings, so swapping CREATE_DATE and UPDATE_DATE, for example,
	 * compiles without error.
	 */
	public EmpFeedback(String sTATUS, String eMP_NO, String cONTACT_INFO,
			String cONTENT, String aNSWER, String tYPE, String dISPOSE,
			String cREATE_USER, String cREATE_DATE, String uPDATE_USER,
			String uPDATE_DATE) {
		STATUS = sTATUS;
		EMP_NO = eMP_NO;
		CONTACT_INFO = cONTACT_INFO;
		CONTENT = cONTENT;
		ANSWER = aNSWER;
		TYPE = tYPE;
		DISPOSE = dISPOSE;
		CREATE_USER = cREATE_USER;
		CREATE_DATE = cREATE_DATE;
		UPDATE_USER = uPDATE_USER;
		UPDATE_DATE = uPDATE_DATE;
	}

	public String getANSWER() {
		return ANSWER;
	}

	public String getCONTACT_INFO() {
		return CONTACT_INFO;
	}

	public String getCONTENT() {
		return CONTENT;
	}

	public String getCREATE_DATE() {
		return CREATE_DATE;
	}

	public String getCREATE_USER() {
		return CREATE_USER;
	}

	public String getDISPOSE() {
		return DISPOSE;
	}

	public String getEMP_NO() {
		return EMP_NO;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public String getTYPE() {
		return TYPE;
	}

	public String getUPDATE_DATE() {
		return UPDATE_DATE;
	}

	public String getUPDATE_USER() {
		return UPDATE_USER;
	}

	/**
	 * Setting ANSWER leaves UPDATE_USER and UPDATE_DATE unchanged, so callers that want those
	 * refreshed must set them too.
	 */
	public void setANSWER(String aNSWER) {
		ANSWER = aNSWER;
	}

	public void setCONTACT_INFO(String cONTACT_INFO) {
		CONTACT_INFO = cONTACT_INFO;
	}

	public void setCONTENT(String cONTENT) {
		CONTENT = cONTENT;
	}

	public void setCREATE_DATE(String cREATE_DATE) {
		CREATE_DATE = cREATE_DATE;
	}

	public void setCREATE_USER(String cREATE_USER) {
		CREATE_USER = cREATE_USER;
	}

	public void setDISPOSE(String dISPOSE) {
		DISPOSE = dISPOSE;
	}

	public void setEMP_NO(String eMP_NO) {
		EMP_NO = eMP_NO;
	}

	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}

	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}

	public void setUPDATE_DATE(String uPDATE_DATE) {
		UPDATE_DATE = uPDATE_DATE;
	}

	public void setUPDATE_USER(String uPDATE_USER) {
		UPDATE_USER = uPDATE_USER;
	}

}
