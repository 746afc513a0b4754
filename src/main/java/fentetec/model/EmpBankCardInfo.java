/*
 * Holds one bank card record as String fields: STATUS, EMP_NO, EMP_NAME, CARD_STATUS, the
 * GET_CARD_ order, time, address and expiry date, EMP_FACTORY, BANK_TYPE and CARD_BETWEEN_TIME.
 * Values pass through the constructors and setters unchanged, so the format of each date or time
 * is whatever the caller supplies.
 */
package fentetec.model;

public class EmpBankCardInfo {
	private static final long serialVersionUID = 1L;
	private String STATUS;
	private String EMP_NO;
	private String EMP_NAME;
	private String CARD_STATUS;
	private String GET_CARD_ORDER;
	private String GET_CARD_TIME;
	private String GET_CARD_ADDRESS;
	private String GET_CARD_EXPIRE_DATE;
	private String EMP_FACTORY;
	private String BANK_TYPE;
	private String CARD_BETWEEN_TIME;

	/**
	 * No-argument construction leaves all eleven instance fields null until their setters run.
	 */
	public EmpBankCardInfo() {

	}

	/**
	 * The eleven parameters follow field declaration order. GET_CARD_TIME, GET_CARD_EXPIRE_DATE
	 * and CARD_BETWEEN_TIME are Strings like every other field, so a swapped argument compiles and
	 * only shows up in the data read back.
	 */
	public EmpBankCardInfo(String sTATUS, String eMP_NO, String eMP_NAME,
			String cARD_STATUS, String gET_CARD_ORDER, String gET_CARD_TIME,
			String gET_CARD_ADDRESS, String gET_CARD_EXPIRE_DATE,
			String eMP_FACTORY, String bANK_TYPE, String cARD_BETWEEN_TIME) {
		STATUS = sTATUS;
		EMP_NO = eMP_NO;
		EMP_NAME = eMP_NAME;
		CARD_STATUS = cARD_STATUS;
		GET_CARD_ORDER = gET_CARD_ORDER;
		GET_CARD_TIME = gET_CARD_TIME;
		GET_CARD_ADDRESS = gET_CARD_ADDRESS;
		GET_CARD_EXPIRE_DATE = gET_CARD_EXPIRE_DATE;
		EMP_FACTORY = eMP_FACTORY;
		BANK_TYPE = bANK_TYPE;
		CARD_BETWEEN_TIME = cARD_BETWEEN_TIME;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Getters return the stored reference directly with no defaulting, so a field that was never
	 * set comes back as null.
	 */
	public String getBANK_TYPE() {
		return BANK_TYPE;
	}

	public String getCARD_BETWEEN_TIME() {
		return CARD_BETWEEN_TIME;
	}

	public String getCARD_STATUS() {
		return CARD_STATUS;
	}

	public String getEMP_FACTORY() {
		return EMP_FACTORY;
	}

	public String getEMP_NAME() {
		return EMP_NAME;
	}

	public String getEMP_NO() {
		return EMP_NO;
	}

	public String getGET_CARD_ADDRESS() {
		return GET_CARD_ADDRESS;
	}

	public String getGET_CARD_EXPIRE_DATE() {
		return GET_CARD_EXPIRE_DATE;
	}

	public String getGET_CARD_ORDER() {
		return GET_CARD_ORDER;
	}

	public String getGET_CARD_TIME() {
		return GET_CARD_TIME;
	}

	public String getSTATUS() {
		return STATUS;
	}

	/**
	 * Each setter replaces exactly one field, accepts null, and touches no other field.
	 */
	public void setBANK_TYPE(String bANK_TYPE) {
		BANK_TYPE = bANK_TYPE;
	}

	public void setCARD_BETWEEN_TIME(String cARD_BETWEEN_TIME) {
		CARD_BETWEEN_TIME = cARD_BETWEEN_TIME;
	}

	public void setCARD_STATUS(String cARD_STATUS) {
		CARD_STATUS = cARD_STATUS;
	}

	public void setEMP_FACTORY(String eMP_FACTORY) {
		EMP_FACTORY = eMP_FACTORY;
	}

	public void setEMP_NAME(String eMP_NAME) {
		EMP_NAME = eMP_NAME;
	}

	public void setEMP_NO(String eMP_NO) {
		EMP_NO = eMP_NO;
	}

	public void setGET_CARD_ADDRESS(String gET_CARD_ADDRESS) {
		GET_CARD_ADDRESS = gET_CARD_ADDRESS;
	}

	public void setGET_CARD_EXPIRE_DATE(String gET_CARD_EXPIRE_DATE) {
		GET_CARD_EXPIRE_DATE = gET_CARD_EXPIRE_DATE;
	}

	public void setGET_CARD_ORDER(String gET_CARD_ORDER) {
		GET_CARD_ORDER = gET_CARD_ORDER;
	}

	public void setGET_CARD_TIME(String gET_CARD_TIME) {
		GET_CARD_TIME = gET_CARD_TIME;
	}

	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}

}
