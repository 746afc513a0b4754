/*
 * Holds one record of eight String fields, each with a plain getter and setter. No constructor is
 * declared, so only the implicit no-argument one exists. Every field starts as null and is filled
 * one setter call at a time.
 */
package fentetec.model;

/**
 * 员工社保模型
 * @name:EmpSocialInfo
 */
public class EmpSocialInfo {
    private String COMPUTER_NO;
    private String EMP_CARD_ID;
    private String EMP_NAME;
    private String EMP_NO;
    /**
     * The accessors are named getHOUSEHOLE_TYPE and setHOUSEHOLE_TYPE, matching this field's
     * spelling, so callers must use that exact name.
     */
    private String HOUSEHOLE_TYPE;
    private String INSURANCE_ADDRESS;
    private String PROCESS_WINDOW;
    private String STATUS;

    public String getCOMPUTER_NO() {
        return COMPUTER_NO;
    }

    public String getEMP_CARD_ID() {
        return EMP_CARD_ID;
    }

    public String getEMP_NAME() {
        return EMP_NAME;
    }

    public String getEMP_NO() {
        return EMP_NO;
    }

    public String getHOUSEHOLE_TYPE() {
        return HOUSEHOLE_TYPE;
    }

    public String getINSURANCE_ADDRESS() {
        return INSURANCE_ADDRESS;
    }

    public String getPROCESS_WINDOW() {
        return PROCESS_WINDOW;
    }

    public String getSTATUS() {
        return STATUS;
    }

    /**
     * Setters assign the argument unchanged, so null or empty strings are stored as given.
     */
    public void setCOMPUTER_NO(String computer_no) {
        COMPUTER_NO = computer_no;
    }

    public void setEMP_CARD_ID(String emp_card_id) {
        EMP_CARD_ID = emp_card_id;
    }

    public void setEMP_NAME(String emp_name) {
        EMP_NAME = emp_name;
    }

    public void setEMP_NO(String emp_no) {
        EMP_NO = emp_no;
    }

    public void setHOUSEHOLE_TYPE(String househole_type) {
        HOUSEHOLE_TYPE = househole_type;
    }

    public void setINSURANCE_ADDRESS(String insurance_address) {
        INSURANCE_ADDRESS = insurance_address;
    }

    public void setPROCESS_WINDOW(String process_window) {
        PROCESS_WINDOW = process_window;
    }

    public void setSTATUS(String status) {
        STATUS = status;
    }

}
