/*
 * Holds one record of five String fields with plain getters and setters. It is created empty or
 * through a constructor that takes all five values in declaration order. No field is parsed or
 * checked.
 */
package fentetec.model;

/**
 * 员工学分信息_学分汇总模型
 * @name:EmpScoreInfo_credits
 */
public class EmpScoreInfo_credits {
    private String CJOBNO;
    private String CNAME;
    private String CMUSTHOUR;
    private String CYEAR;
    /**
     * CNOWHOUR and CMUSTHOUR are independent text values; nothing here compares them or computes
     * one from the other.
     */
    private String CNOWHOUR;

    public EmpScoreInfo_credits() {
    }

    /**
     * Constructor arguments are positional Strings, so swapping cmusthour and cnowhour still
     * compiles.
     */
    public EmpScoreInfo_credits(String cjobno, String cname, String cmusthour,
                                String cyear, String cnowhour) {
        super();
        CJOBNO = cjobno;
        CNAME = cname;
        CMUSTHOUR = cmusthour;
        CYEAR = cyear;
        CNOWHOUR = cnowhour;
    }

    public String getCJOBNO() {
        return CJOBNO;
    }

    public String getCMUSTHOUR() {
        return CMUSTHOUR;
    }

    public String getCNAME() {
        return CNAME;
    }

    public String getCNOWHOUR() {
        return CNOWHOUR;
    }

    public String getCYEAR() {
        return CYEAR;
    }

    public void setCJOBNO(String cjobno) {
        CJOBNO = cjobno;
    }

    public void setCMUSTHOUR(String cmusthour) {
        CMUSTHOUR = cmusthour;
    }

    public void setCNAME(String cname) {
        CNAME = cname;
    }

    public void setCNOWHOUR(String cnowhour) {
        CNOWHOUR = cnowhour;
    }

    public void setCYEAR(String cyear) {
        CYEAR = cyear;
    }
}
