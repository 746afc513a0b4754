/*
 * Represents one card record as thirteen String fields. It holds EMP_NO and EMP_NAME, the card
 * fields CARD_PLACE, SUB_CARD, CARD_DATE, CARD_TIME and COLLECT_TIME, the creator and updater with
 * their dates, DEL_FLAG and STATUS. Because it implements Serializable and every field is a
 * String, instances can be written through Java object serialization with no custom handling.
 */
package fentetec.model;

import java.io.Serializable;

public class EmpCard implements Serializable {

	/**
	 * Java serialization compares this value when reading an object back. Changing it makes
	 * previously serialized EmpCard data fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String STATUS;
	private String EMP_NO;
	private String EMP_NAME;
	private String CARD_PLACE;
	private String SUB_CARD;
	private String CARD_DATE;
	private String CARD_TIME;
	private String COLLECT_TIME;
	private String CREATE_USER;
	private String CREATE_DATE;
	private String UPDATE_USER;
	private String UPDATE_DATE;
	private String DEL_FLAG;

	public EmpCard() {

	}

	/**
	 * Parameters follow field declaration order, with DEL_FLAG last. Every one is a String, so
	 * swapping CARD_DATE and CARD_TIME, for example, compiles and goes unnoticed.
	 */
	public EmpCard(String sTATUS, String eMP_NO, String eMP_NAME,
			String cARD_PLACE, String sUB_CARD, String cARD_DATE,
			String cARD_TIME, String cOLLECT_TIME, String cREATE_USER,
			String cREATE_DATE, String uPDATE_USER, String uPDATE_DATE,
			String dEL_FLAG) {
		STATUS = sTATUS;
		EMP_NO = eMP_NO;
		EMP_NAME = eMP_NAME;
		CARD_PLACE = cARD_PLACE;
		SUB_CARD = sUB_CARD;
		CARD_DATE = cARD_DATE;
		CARD_TIME = cARD_TIME;
		COLLECT_TIME = cOLLECT_TIME;
		CREATE_USER = cREATE_USER;
		CREATE_DATE = cREATE_DATE;
		UPDATE_USER = uPDATE_USER;
		UPDATE_DATE = uPDATE_DATE;
		DEL_FLAG = dEL_FLAG;
	}

	public String getCARD_DATE() {
		return CARD_DATE;
	}

	public String getCARD_PLACE() {
		return CARD_PLACE;
	}

	public String getCARD_TIME() {
		return CARD_TIME;
	}

	public String getCOLLECT_TIME() {
		return COLLECT_TIME;
	}

	public String getCREATE_DATE() {
		return CREATE_DATE;
	}

	public String getCREATE_USER() {
		return CREATE_USER;
	}

	public String getDEL_FLAG() {
		return DEL_FLAG;
	}

	public String getEMP_NAME() {
		return EMP_NAME;
	}

	public String getEMP_NO() {
		return EMP_NO;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public String getSUB_CARD() {
		return SUB_CARD;
	}

	public String getUPDATE_DATE() {
		return UPDATE_DATE;
	}

	public String getUPDATE_USER() {
		return UPDATE_USER;
	}

	public void setCARD_DATE(String cARD_DATE) {
		CARD_DATE = cARD_DATE;
	}

	public void setCARD_PLACE(String cARD_PLACE) {
		CARD_PLACE = cARD_PLACE;
	}

	public void setCARD_TIME(String cARD_TIME) {
		CARD_TIME = cARD_TIME;
	}

	public void setCOLLECT_TIME(String cOLLECT_TIME) {
		COLLECT_TIME = cOLLECT_TIME;
	}

	public void setCREATE_DATE(String cREATE_DATE) {
		CREATE_DATE = cREATE_DATE;
	}

	public void setCREATE_USER(String cREATE_USER) {
		CREATE_USER = cREATE_USER;
	}

	/**
	 * DEL_FLAG is stored like any other value and nothing in this class reads it. Setting it does
	 * not hide the object or change what the other getters return.
	 */
	public void setDEL_FLAG(String dEL_FLAG) {
		DEL_FLAG = dEL_FLAG;
	}

	public void setEMP_NAME(String eMP_NAME) {
		EMP_NAME = eMP_NAME;
	}

	public void setEMP_NO(String eMP_NO) {
		EMP_NO = eMP_NO;
	}

	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}

	public void setSUB_CARD(String sUB_CARD) {
		SUB_CARD = sUB_CARD;
	}

	public void setUPDATE_DATE(String uPDATE_DATE) {
		UPDATE_DATE = uPDATE_DATE;
	}

	public void setUPDATE_USER(String uPDATE_USER) {
		UPDATE_USER = uPDATE_USER;
	}

}
