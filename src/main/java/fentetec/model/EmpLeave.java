/*
 * Holds one record of eight String fields, with getters and setters that only read and assign
 * them. It can be created empty and filled through setters, or filled in one call through the
 * constructor that takes every field. Unlike EmpInfo, it does not implement Serializable.
 */
package fentetec.model;

/**
 * 员工请假模型
 * @name:EmpLeave
 */
public class EmpLeave {
    private String STATUS;
    private String EMP_NO;
    private String EMP_NAME;
    private String WORK_DATE;
    private String START_TIME;
    private String END_TIME;
    /**
     * Stored as text and not computed from START_TIME and END_TIME, so a caller that changes
     * either time must update this field as well.
     */
    private String LEAVE_HOURS;
    private String IS_INVALID;

    public EmpLeave() {

    }

    /**
     * Arguments map one-to-one to fields in declaration order; because all are Strings, the
     * compiler does not catch arguments passed in the wrong order.
     */
    public EmpLeave(String status, String emp_no, String emp_name,
                    String work_date, String start_time, String end_time,
                    String leave_hours, String is_invalid) {
        super();
        STATUS = status;
        EMP_NO = emp_no;
        EMP_NAME = emp_name;
        WORK_DATE = work_date;
        START_TIME = start_time;
        END_TIME = end_time;
        LEAVE_HOURS = leave_hours;
        IS_INVALID = is_invalid;
    }

    public String getEMP_NAME() {
        return EMP_NAME;
    }

    public String getEMP_NO() {
        return EMP_NO;
    }

    public String getEND_TIME() {
        return END_TIME;
    }

    public String getIS_INVALID() {
        return IS_INVALID;
    }

    public String getLEAVE_HOURS() {
        return LEAVE_HOURS;
    }

    public String getSTART_TIME() {
        return START_TIME;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public String getWORK_DATE() {
        return WORK_DATE;
    }

    public void setEMP_NAME(String emp_name) {
        EMP_NAME = emp_name;
    }

    public void setEMP_NO(String emp_no) {
        EMP_NO = emp_no;
    }

    public void setEND_TIME(String end_time) {
        END_TIME = end_time;
    }

    public void setIS_INVALID(String is_invalid) {
        IS_INVALID = is_invalid;
    }

    public void setLEAVE_HOURS(String leave_hours) {
        LEAVE_HOURS = leave_hours;
    }

    public void setSTART_TIME(String start_time) {
        START_TIME = start_time;
    }

    public void setSTATUS(String status) {
        STATUS = status;
    }

    public void setWORK_DATE(String work_date) {
        WORK_DATE = work_date;
    }

}
