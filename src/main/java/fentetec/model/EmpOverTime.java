/*
 * Holds one record of eight String fields, with plain getters and setters and support for Java
 * serialization. Instances are created empty or through a seven-argument constructor, then
 * adjusted through setters. No serialVersionUID is declared, so the runtime computes one from the
 * class shape; adding or removing members makes earlier serialized instances unreadable.
 */
package fentetec.model;

import java.io.Serializable;

/**
 * 员工加班模型
 * @name:EmpOverTime
 */
public class EmpOverTime implements Serializable {
    /**
     * Not set by the seven-argument constructor, so it stays null until setOVERTIME_TYPE is
     * called.
     */
    private String OVERTIME_TYPE;
    private String STATUS;
    private String EMP_NO;
    private String EMP_NAME;
    private String WORK_DATE;
    private String START_TIME;
    private String END_TIME;
    private String OVERTIME_HOURS;

    public EmpOverTime() {

    }

    /**
     * Sets every field except OVERTIME_TYPE; for example, new EmpOverTime(s, no, name, d, st, et,
     * h) leaves getOVERTIME_TYPE() returning null.
     */
    public EmpOverTime(String status, String emp_no, String emp_name,
                       String work_date, String start_time, String end_time,
                       String overtime_hours) {
        super();
        STATUS = status;
        EMP_NO = emp_no;
        EMP_NAME = emp_name;
        WORK_DATE = work_date;
        START_TIME = start_time;
        END_TIME = end_time;
        OVERTIME_HOURS = overtime_hours;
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

    public String getOVERTIME_HOURS() {
        return OVERTIME_HOURS;
    }

    public String getOVERTIME_TYPE() {
        return OVERTIME_TYPE;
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

    public void setOVERTIME_HOURS(String overtime_hours) {
        OVERTIME_HOURS = overtime_hours;
    }

    public void setOVERTIME_TYPE(String overtime_type) {
        OVERTIME_TYPE = overtime_type;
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
