/*
 * Holds one news item as String fields reached through getters and setters. It has only the
 * default constructor, so every field starts null. It is Serializable, and the static
 * getSerialversionuid exposes the fixed version number. Title and content each keep an image path
 * and an image name in separate fields that are never joined here.
 */
package fentetec.model;

import java.io.Serializable;

public class News implements Serializable {
	/**
	 * Changing this value breaks reading back instances serialized under the old one.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The only camel-case field; its accessors are getNewsId and setNewsId rather than the
	 * upper-case pattern the rest use.
	 */
	private String newsId;

	private String NOTICE_TYPE;
	private String ITEM;
	private String SUBJECT;
	private String TITLE_IMAGE_PATH;// 标题图片路径
	private String TITLE_IMAGE_NAME;// 新闻标题图片名称
	private String END_DATE;
	private String CONTENT;// 新闻正文
	private String CONTENT_IMAGE_PATH;// 内容图片路径
	private String CONTENT_IMAGE_NAME;// 内容图片名称
	private String CREATE_USER;
	private String CREATE_DATE;

	/**
	 * Static, so it can be called without an instance; it just returns the constant above.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getCONTENT() {
		return CONTENT;
	}

	public String getCONTENT_IMAGE_NAME() {
		return CONTENT_IMAGE_NAME;
	}

	public String getCONTENT_IMAGE_PATH() {
		return CONTENT_IMAGE_PATH;
	}

	public String getCREATE_DATE() {
		return CREATE_DATE;
	}

	public String getCREATE_USER() {
		return CREATE_USER;
	}

	public String getEND_DATE() {
		return END_DATE;
	}

	public String getITEM() {
		return ITEM;
	}

	public String getNOTICE_TYPE() {
		return NOTICE_TYPE;
	}

	public String getNewsId() {
		return newsId;
	}

	public String getSUBJECT() {
		return SUBJECT;
	}

	public String getTITLE_IMAGE_NAME() {
		return TITLE_IMAGE_NAME;
	}

	public String getTITLE_IMAGE_PATH() {
		return TITLE_IMAGE_PATH;
	}

	public void setCONTENT(String cONTENT) {
		CONTENT = cONTENT;
	}

	public void setCONTENT_IMAGE_NAME(String cONTENT_IMAGE_NAME) {
		CONTENT_IMAGE_NAME = cONTENT_IMAGE_NAME;
	}

	public void setCONTENT_IMAGE_PATH(String cONTENT_IMAGE_PATH) {
		CONTENT_IMAGE_PATH = cONTENT_IMAGE_PATH;
	}

	public void setCREATE_DATE(String cREATE_DATE) {
		CREATE_DATE = cREATE_DATE;
	}

	public void setCREATE_USER(String cREATE_USER) {
		CREATE_USER = cREATE_USER;
	}

	public void setEND_DATE(String eND_DATE) {
		END_DATE = eND_DATE;
	}

	public void setITEM(String iTEM) {
		ITEM = iTEM;
	}

	public void setNOTICE_TYPE(String nOTICE_TYPE) {
		NOTICE_TYPE = nOTICE_TYPE;
	}

	public void setNewsId(String newsId) {
		this.newsId = newsId;
	}

	public void setSUBJECT(String sUBJECT) {
		SUBJECT = sUBJECT;
	}

	public void setTITLE_IMAGE_NAME(String tITLE_IMAGE_NAME) {
		TITLE_IMAGE_NAME = tITLE_IMAGE_NAME;
	}

	public void setTITLE_IMAGE_PATH(String tITLE_IMAGE_PATH) {
		TITLE_IMAGE_PATH = tITLE_IMAGE_PATH;
	}

}
