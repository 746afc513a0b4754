/*
 * Holds one record of seven String fields, each read by a plain getter and written by a plain
 * setter with no checks or conversion. No constructor is declared, so only the implicit
 * no-argument one exists. Every field starts as null, and callers fill the record one setter call
 * at a time.
 */
package fentetec.model;

/**
 * 员工购房基金模型
 * @name:EmpHouseFund
 */
public class EmpHouseFund {
    private String BUY_ADDRESS;
    private String CARD_TIME;
    private String COMPANY_CARD_NO;
    private String EMP_CARD_NO;
    private String EMP_NAME;
    private String EMP_NO;
    private String STATUS;

    public String getBUY_ADDRESS() {
        return BUY_ADDRESS;
    }

    public String getCARD_TIME() {
        return CARD_TIME;
    }

    public String getCOMPANY_CARD_NO() {
        return COMPANY_CARD_NO;
    }

    public String getEMP_CARD_NO() {
        return EMP_CARD_NO;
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

    /**
     * Setters store the argument as given, so null or empty strings are kept unchanged.
     */
    public void setBUY_ADDRESS(String buy_address) {
        BUY_ADDRESS = buy_address;
    }

    public void setCARD_TIME(String card_time) {
        CARD_TIME = card_time;
    }

    public void setCOMPANY_CARD_NO(String company_card_no) {
        COMPANY_CARD_NO = company_card_no;
    }

    public void setEMP_CARD_NO(String emp_card_no) {
        EMP_CARD_NO = emp_card_no;
    }

    public void setEMP_NAME(String emp_name) {
        EMP_NAME = emp_name;
    }

    public void setEMP_NO(String emp_no) {
        EMP_NO = emp_no;
    }

    public void setSTATUS(String status) {
        STATUS = status;
    }

}
