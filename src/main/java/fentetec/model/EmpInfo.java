/*
 * Carries one employee record of eighteen String fields and can be written and read with Java
 * serialization. It is built either empty through the no-argument constructor and filled by
 * setters, or in one step through the constructor that takes every field. Getters and setters only
 * read and assign fields. Nothing is validated, parsed or derived, so dates, counts and flags stay
 * in whatever text form the caller supplied.
 */
package fentetec.model;

import java.io.Serializable;

/**
 * 员工对象
 * @name:EmpInfo
 */
public class EmpInfo implements Serializable {
    /**
     * Fixed version number for Java serialization. A stream written under one value is rejected
     * when a class declaring another value reads it, so change this only when old serialized forms
     * must no longer load.
     */
    private static final long serialVersionUID = 1L;
    private String STATUS;
    private String EMP_NO;
    private String EMP_NAME;
    private String IN_FOXCONN_DATE;
    private String WORK_YEARS;
    private String DEPT_NAME;
    private String HEAD_SHIP;
    private String POST_LEVEL;
    private String PHONE_NUMBER;
    private String EMAIL;
    private String QQ_NUM;
    private String WEIXIN_NUM;
    private String PASSWORD;
    private String CREATE_USER;
    private String CREATE_DATE;
    private String UPDATE_USER;
    private String UPDATE_DATE;
    private String DEL_FLAG;

    /**
     * Leaves every field null, for code that creates the object first and fills it through
     * setters.
     */
    public EmpInfo() {

    }

    /**
     * All eighteen arguments are Strings in the same order as the field declarations, so a swapped
     * argument still compiles; for example, passing the name where the employee number belongs
     * stores it in EMP_NO.
     */
    public EmpInfo(String status, String emp_no, String emp_name,
                   String in_foxconn_date, String work_years, String dept_name,
                   String head_ship, String post_level, String phone_number,
                   String email, String qq_num, String weixin_num,String password,
                   String create_user, String create_date, String update_user,
                   String update_date, String del_flag) {
        super();
        STATUS = status;
        EMP_NO = emp_no;
        EMP_NAME = emp_name;
        IN_FOXCONN_DATE = in_foxconn_date;
        // Kept as text like the other fields; no arithmetic or check ties it to IN_FOXCONN_DATE.
        WORK_YEARS = work_years;
        DEPT_NAME = dept_name;
        HEAD_SHIP = head_ship;
        POST_LEVEL = post_level;
        PHONE_NUMBER = phone_number;
        EMAIL = email;
        QQ_NUM = qq_num;
        WEIXIN_NUM = weixin_num;
        PASSWORD = password;
        CREATE_USER = create_user;
        CREATE_DATE = create_date;
        UPDATE_USER = update_user;
        UPDATE_DATE = update_date;
        DEL_FLAG = del_flag;
    }

    /**
     * Getters return the field as stored, so an unset field comes back as null rather than an
     * empty string.
     */
    public String getCREATE_DATE() {
        return CREATE_DATE;
    }

    public String getCREATE_USER() {
        return CREATE_USER;
    }

    public String getDEL_FLAG() {
        return DEL_FLAG;
    }

    public String getDEPT_NAME() {
        return DEPT_NAME;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public String getEMP_NAME() {
        return EMP_NAME;
    }

    public String getEMP_NO() {
        return EMP_NO;
    }

    public String getHEAD_SHIP() {
        return HEAD_SHIP;
    }

    public String getIN_FOXCONN_DATE() {
        return IN_FOXCONN_DATE;
    }

    /**
     * Returns the stored text exactly as it was set; this class applies no transformation.
     */
    public String getPASSWORD() {
        return PASSWORD;
    }

    public String getPHONE_NUMBER() {
        return PHONE_NUMBER;
    }

    public String getPOST_LEVEL() {
        return POST_LEVEL;
    }

    public String getQQ_NUM() {
        return QQ_NUM;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public String getUPDATE_DATE() {
        return UPDATE_DATE;
    }

    public String getUPDATE_USER() {
        return UPDATE_USER;
    }

    public String getWEIXIN_NUM() {
        return WEIXIN_NUM;
    }

    public String getWORK_YEARS() {
        return WORK_YEARS;
    }

    /**
     * Setters overwrite without checks and accept null, which clears the field.
     */
    public void setCREATE_DATE(String create_date) {
        CREATE_DATE = create_date;
    }

    public void setCREATE_USER(String create_user) {
        CREATE_USER = create_user;
    }

    public void setDEL_FLAG(String del_flag) {
        DEL_FLAG = del_flag;
    }

    public void setDEPT_NAME(String dept_name) {
        DEPT_NAME = dept_name;
    }

    public void setEMAIL(String email) {
        EMAIL = email;
    }

    public void setEMP_NAME(String emp_name) {
        EMP_NAME = emp_name;
    }

    public void setEMP_NO(String emp_no) {
        EMP_NO = emp_no;
    }

    public void setHEAD_SHIP(String head_ship) {
        HEAD_SHIP = head_ship;
    }

    public void setIN_FOXCONN_DATE(String in_foxconn_date) {
        IN_FOXCONN_DATE = in_foxconn_date;
    }

    public void setPASSWORD(String password) {
        PASSWORD = password;
    }

    public void setPHONE_NUMBER(String phone_number) {
        PHONE_NUMBER = phone_number;
    }

    public void setPOST_LEVEL(String post_level) {
        POST_LEVEL = post_level;
    }

    public void setQQ_NUM(String qq_num) {
        QQ_NUM = qq_num;
    }

    public void setSTATUS(String status) {
        STATUS = status;
    }

    public void setUPDATE_DATE(String update_date) {
        UPDATE_DATE = update_date;
    }

    public void setUPDATE_USER(String update_user) {
        UPDATE_USER = update_user;
    }

    public void setWEIXIN_NUM(String weixin_num) {
        WEIXIN_NUM = weixin_num;
    }

    public void setWORK_YEARS(String work_years) {
        WORK_YEARS = work_years;
    }

}
