/*
 * Holds the summary side of one news item as String fields set through setters after the default
 * constructor. These cover subject, type, summary text, title image, validity date, group, factory
 * and last-update details. It is Serializable with a fixed version number, and it performs no
 * checks, so missing values stay null.
 */
package fentetec.model;

import java.io.Serializable;

public class NewsTitle implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String ITEM;
	private String SYS_NAME;
	private String SUBJECT;
	private String NOTICE_TYPE;	// 分类
	private String TITLE_INFO;	// 新闻摘要
	private String TITLE_IMAGE;	// 标题图片
	/**
	 * Stored as text; this class never compares it with any date.
	 */
	private String END_DATE;	// 有效日期
	private String GROUP_NAME;
	private String FACTORY;		// 厂区
	private String UPDATE_DATE;	// 修改日期
	/**
	 * Only the latest editor and update date are kept; setting them overwrites the earlier values.
	 */
	private String UPDATE_USER; // 修改人

	
	/**
	 * Static accessor for the serial version constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}


	public String getEND_DATE() {
		return END_DATE;
	}


	public String getFACTORY() {
		return FACTORY;
	}


	public String getGROUP_NAME() {
		return GROUP_NAME;
	}


	public String getITEM() {
		return ITEM;
	}


	public String getNOTICE_TYPE() {
		return NOTICE_TYPE;
	}


	public String getSUBJECT() {
		return SUBJECT;
	}


	public String getSYS_NAME() {
		return SYS_NAME;
	}


	public String getTITLE_IMAGE() {
		return TITLE_IMAGE;
	}


	public String getTITLE_INFO() {
		return TITLE_INFO;
	}


	public String getUPDATE_DATE() {
		return UPDATE_DATE;
	}


	public String getUPDATE_USER() {
		return UPDATE_USER;
	}


	public void setEND_DATE(String eND_DATE) {
		END_DATE = eND_DATE;
	}


	public void setFACTORY(String fACTORY) {
		FACTORY = fACTORY;
	}


	public void setGROUP_NAME(String gROUP_NAME) {
		GROUP_NAME = gROUP_NAME;
	}


	public void setITEM(String iTEM) {
		ITEM = iTEM;
	}


	public void setNOTICE_TYPE(String nOTICE_TYPE) {
		NOTICE_TYPE = nOTICE_TYPE;
	}


	public void setSUBJECT(String sUBJECT) {
		SUBJECT = sUBJECT;
	}


	public void setSYS_NAME(String sYS_NAME) {
		SYS_NAME = sYS_NAME;
	}


	public void setTITLE_IMAGE(String tITLE_IMAGE) {
		TITLE_IMAGE = tITLE_IMAGE;
	}


	public void setTITLE_INFO(String tITLE_INFO) {
		TITLE_INFO = tITLE_INFO;
	}


	public void setUPDATE_DATE(String uPDATE_DATE) {
		UPDATE_DATE = uPDATE_DATE;
	}


	public void setUPDATE_USER(String uPDATE_USER) {
		UPDATE_USER = uPDATE_USER;
	}

}
