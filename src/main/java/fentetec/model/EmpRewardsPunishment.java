/*
 * Holds one record of seven String fields, read and written through plain getters and setters. It
 * can be built empty and filled by setters, or populated in one call by the seven-argument
 * constructor. No value is parsed, checked or derived.
 */
package fentetec.model;

/**
 * 员工赏罚模型
 * @name:EmpRewardsPunishment
 */

public class EmpRewardsPunishment {

    private String STATUS;
    private String EMP_NO;
    private String EMP_NAME;
    private String CLOSE_DATE;
    /**
     * RAP_TIME and CLOSE_DATE are both stored as text and never compared, so no order between them
     * is enforced here.
     */
    private String RAP_TIME;
    private String RAP_LEVEL;
    private String RAP_REASON;

    public EmpRewardsPunishment() {

    }

    /**
     * Arguments are assigned by position to the field of the same name; because all are Strings,
     * swapped values still compile.
     */
    public EmpRewardsPunishment(String status, String emp_no, String emp_name,
                                String close_date, String rap_time, String rap_level,
                                String rap_reason) {
        super();
        STATUS = status;
        EMP_NO = emp_no;
        EMP_NAME = emp_name;
        CLOSE_DATE = close_date;
        RAP_TIME = rap_time;
        RAP_LEVEL = rap_level;
        RAP_REASON = rap_reason;
    }

    public String getCLOSE_DATE() {
        return CLOSE_DATE;
    }

    public String getEMP_NAME() {
        return EMP_NAME;
    }

    public String getEMP_NO() {
        return EMP_NO;
    }

    public String getRAP_LEVEL() {
        return RAP_LEVEL;
    }

    public String getRAP_REASON() {
        return RAP_REASON;
    }

    public String getRAP_TIME() {
        return RAP_TIME;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setCLOSE_DATE(String close_date) {
        CLOSE_DATE = close_date;
    }

    public void setEMP_NAME(String emp_name) {
        EMP_NAME = emp_name;
    }

    public void setEMP_NO(String emp_no) {
        EMP_NO = emp_no;
    }

    public void setRAP_LEVEL(String rap_level) {
        RAP_LEVEL = rap_level;
    }

    public void setRAP_REASON(String rap_reason) {
        RAP_REASON = rap_reason;
    }

    public void setRAP_TIME(String rap_time) {
        RAP_TIME = rap_time;
    }

    public void setSTATUS(String status) {
        STATUS = status;
    }


}
