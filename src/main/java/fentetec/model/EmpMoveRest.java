/*
 * Holds one record of eight String fields, read and written through plain getters and setters with
 * no validation. It is created either empty, with every field null, or fully populated through the
 * constructor that takes all eight values in declaration order.
 */
package fentetec.model;

/**
 * 出勤调移模型
 * @name:EmpMoveRest
 */
public class EmpMoveRest {

    private String STATUS;
    private String EMP_NO;
    private String EMP_NAME;
    private String WORK_DATE;
    private String START_TIME;
    private String END_TIME;
    /**
     * Stored text, not derived from START_TIME and END_TIME; nothing here keeps the three
     * consistent, so callers must change them together.
     */
    private String MOVE_REST_HOURS;
    private String REASON;

    public EmpMoveRest() {
    }

    /**
     * Each argument is assigned to the field of the same name. With eight String parameters,
     * swapping two, such as start_time and end_time, compiles and silently stores the wrong
     * values.
     */
    public EmpMoveRest(String status, String emp_no, String emp_name,
                       String work_date, String start_time, String end_time,
                       String move_rest_hours, String reason) {
        super();
        STATUS = status;
        EMP_NO = emp_no;
        EMP_NAME = emp_name;
        WORK_DATE = work_date;
        START_TIME = start_time;
        END_TIME = end_time;
        MOVE_REST_HOURS = move_rest_hours;
        REASON = reason;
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

    public String getMOVE_REST_HOURS() {
        return MOVE_REST_HOURS;
    }

    public String getREASON() {
        return REASON;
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

    public void setMOVE_REST_HOURS(String move_rest_hours) {
        MOVE_REST_HOURS = move_rest_hours;
    }

    public void setREASON(String reason) {
        REASON = reason;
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
