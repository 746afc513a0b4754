/*
 * Holds one content entry of a news item (text, image, dates, editor and a delete flag) as
 * Strings. Only the default constructor exists, so unset fields are null. It is Serializable with
 * a fixed version number.
 */
package fentetec.model;

import java.io.Serializable;

public class NewsContent implements Serializable {
	private static final long serialVersionUID = 1L;
	private String TITLE_ID;	// ID
	private String ITEM;		// 版本顺序
	private String CONTENT; 	// 新闻正文
	/**
	 * A single image field, where News splits the image into a path and a name.
	 */
	private String CONTENT_IMAGE;// 内容图片
	private String CREATE_DATE;	// 创建日期
	private String END_DATE;	// 有效日期
	private String UPDATE_USER;	// 修改人
	/**
	 * Kept as plain text; this class never acts on it.
	 */
	private String DEL_FLAG;	// 删除flag

	/**
	 * Static accessor for the serial version constant; it needs no instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	public String getCONTENT() {
		return CONTENT;
	}
	public String getCONTENT_IMAGE() {
		return CONTENT_IMAGE;
	}
	public String getCREATE_DATE() {
		return CREATE_DATE;
	}
	public String getDEL_FLAG() {
		return DEL_FLAG;
	}
	public String getEND_DATE() {
		return END_DATE;
	}
	public String getITEM() {
		return ITEM;
	}
	public String getTITLE_ID() {
		return TITLE_ID;
	}
	public String getUPDATE_USER() {
		return UPDATE_USER;
	}
	public void setCONTENT(String cONTENT) {
		CONTENT = cONTENT;
	}
	public void setCONTENT_IMAGE(String cONTENT_IMAGE) {
		CONTENT_IMAGE = cONTENT_IMAGE;
	}
	public void setCREATE_DATE(String cREATE_DATE) {
		CREATE_DATE = cREATE_DATE;
	}
	public void setDEL_FLAG(String dEL_FLAG) {
		DEL_FLAG = dEL_FLAG;
	}
	public void setEND_DATE(String eND_DATE) {
		END_DATE = eND_DATE;
	}
	public void setITEM(String iTEM) {
		ITEM = iTEM;
	}
	public void setTITLE_ID(String tITLE_ID) {
		TITLE_ID = tITLE_ID;
	}
	public void setUPDATE_USER(String uPDATE_USER) {
		UPDATE_USER = uPDATE_USER;
	}

}
