/*
 * Holds one record of seven String fields with plain getters and setters and no validation. It is
 * built empty or through a seven-argument constructor that assigns the values in declaration
 * order.
 */
package fentetec.model;

/**
 * 员工学分明细信息模型
 * @name:EmpScoreInfo_detail
 */
public class EmpScoreInfo_detail {
    private String CJOBNO;
    /**
     * The accessors for this field are getCYERA and setCYERA; code that matches by name must use
     * CYERA, not the CYEAR used in the other score records.
     */
    private String CYERA;
    private String CCLASS;
    private String CCLASSTYPE;
    private String CDATE;
    private String IIFTEACHER;
    /**
     * IHAVEHOUR is text; no sum or conversion of hours happens here.
     */
    private String IHAVEHOUR;

    public EmpScoreInfo_detail() {
    }

    /**
     * Arguments are positional Strings: the fourth, c_class_type, is stored in CCLASSTYPE, and
     * swapping any two still compiles.
     */
    public EmpScoreInfo_detail(String cjobno, String cyera, String cclass,
                               String c_class_type, String cdate, String iifteacher,
                               String ihavehour) {
        super();
        CJOBNO = cjobno;
        CYERA = cyera;
        CCLASS = cclass;
        CCLASSTYPE = c_class_type;
        CDATE = cdate;
        IIFTEACHER = iifteacher;
        IHAVEHOUR = ihavehour;
    }

    public String getCCLASS() {
        return CCLASS;
    }

    public String getCCLASSTYPE() {
        return CCLASSTYPE;
    }

    public String getCDATE() {
        return CDATE;
    }

    public String getCJOBNO() {
        return CJOBNO;
    }

    public String getCYERA() {
        return CYERA;
    }

    public String getIHAVEHOUR() {
        return IHAVEHOUR;
    }

    public String getIIFTEACHER() {
        return IIFTEACHER;
    }

    public void setCCLASS(String cclass) {
        CCLASS = cclass;
    }

    public void setCCLASSTYPE(String cclassType) {
        CCLASSTYPE = cclassType;
    }

    public void setCDATE(String cdate) {
        CDATE = cdate;
    }

    public void setCJOBNO(String cjobno) {
        CJOBNO = cjobno;
    }

    public void setCYERA(String cyera) {
        CYERA = cyera;
    }

    public void setIHAVEHOUR(String ihavehour) {
        IHAVEHOUR = ihavehour;
    }

    public void setIIFTEACHER(String iifteacher) {
        IIFTEACHER = iifteacher;
    }

}
