/*
 * Wraps a single String field with a getter, a setter and a one-argument constructor; the
 * no-argument constructor leaves the field null.
 */
package fentetec.model;

/**
 * 员工学分信息_年份模型
 * @name:EmpScoreInfo_year
 */
public class EmpScoreInfo_year {
    private String CYEAR;

    public EmpScoreInfo_year() {
    }

    public EmpScoreInfo_year(String cyear) {
        super();
        CYEAR = cyear;
    }

    public String getCYEAR() {
        return CYEAR;
    }

    public void setCYEAR(String cyear) {
        CYEAR = cyear;
    }
}
