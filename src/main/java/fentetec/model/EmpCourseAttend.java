/*
 * Holds nine String values, CCOURSENAME, CDATE, CTIME, CNAME, CCLASSROOM, CFACTORY, CJOBNO, XYNAME
 * and KAOQIN. They are set by the constructor or by setters and returned unchanged by the getters.
 */
package fentetec.model;

public class EmpCourseAttend {
	private String CCOURSENAME;
	private String CDATE;
	private String CTIME;
	private String CNAME;
	private String CCLASSROOM;
	private String CFACTORY;
	private String CJOBNO;
	private String XYNAME;
	private String KAOQIN;

	/**
	 * The no-argument constructor leaves all nine fields null.
	 */
	public EmpCourseAttend() {

	}

	/**
	 * Parameters follow field declaration order, with CCOURSENAME first and KAOQIN last. Every
	 * parameter is a String, so order mistakes compile and only show in the stored values.
	 */
	public EmpCourseAttend(String cCOURSENAME, String cDATE, String cTIME,
			String cNAME, String cCLASSROOM, String cFACTORY, String cJOBNO,
			String xYNAME, String kAOQIN) {
		CCOURSENAME = cCOURSENAME;
		CDATE = cDATE;
		CTIME = cTIME;
		CNAME = cNAME;
		CCLASSROOM = cCLASSROOM;
		CFACTORY = cFACTORY;
		CJOBNO = cJOBNO;
		XYNAME = xYNAME;
		KAOQIN = kAOQIN;
	}

	public String getCCLASSROOM() {
		return CCLASSROOM;
	}

	public String getCCOURSENAME() {
		return CCOURSENAME;
	}

	public String getCDATE() {
		return CDATE;
	}

	public String getCFACTORY() {
		return CFACTORY;
	}

	public String getCJOBNO() {
		return CJOBNO;
	}

	public String getCNAME() {
		return CNAME;
	}

	public String getCTIME() {
		return CTIME;
	}

	public String getKAOQIN() {
		return KAOQIN;
	}

	public String getXYNAME() {
		return XYNAME;
	}

	/**
	 * Setters do no trimming or validation, so CDATE and CTIME keep whatever text they are given.
	 */
	public void setCCLASSROOM(String cCLASSROOM) {
		CCLASSROOM = cCLASSROOM;
	}

	public void setCCOURSENAME(String cCOURSENAME) {
		CCOURSENAME = cCOURSENAME;
	}

	public void setCDATE(String cDATE) {
		CDATE = cDATE;
	}

	public void setCFACTORY(String cFACTORY) {
		CFACTORY = cFACTORY;
	}

	public void setCJOBNO(String cJOBNO) {
		CJOBNO = cJOBNO;
	}

	public void setCNAME(String cNAME) {
		CNAME = cNAME;
	}

	public void setCTIME(String cTIME) {
		CTIME = cTIME;
	}

	public void setKAOQIN(String kAOQIN) {
		KAOQIN = kAOQIN;
	}

	public void setXYNAME(String xYNAME) {
		XYNAME = xYNAME;
	}
}
