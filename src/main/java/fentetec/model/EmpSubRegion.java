/*
 * Holds one record of seven String fields, read and written through plain getters and setters. It
 * is created empty or through the seven-argument constructor. No value is parsed, checked or
 * derived from another.
 */
package fentetec.model;

/**
 * 员工地域模型
 * @name:EmpSubRegion
 */
public class EmpSubRegion {
    private String STATUS;
    private String EMP_NO;
    private String EMP_NAME;
    private String REGION_PLACE;
    private String REGION_TYPE;
    private String START_TIME;
    /**
     * START_TIME and END_TIME are plain text; nothing here checks that the end follows the start
     * or that either is set.
     */
    private String END_TIME;

    public EmpSubRegion() {

    }

    /**
     * Arguments go by position to the field of the same name. Because all are Strings, swapping
     * region_place and region_type compiles and silently stores each in the other's field.
     */
    public EmpSubRegion(String status, String emp_no, String emp_name,
                        String region_place, String region_type, String start_time,
                        String end_time) {
        super();
        STATUS = status;
        EMP_NO = emp_no;
        EMP_NAME = emp_name;
        REGION_PLACE = region_place;
        REGION_TYPE = region_type;
        START_TIME = start_time;
        END_TIME = end_time;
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

    public String getREGION_PLACE() {
        return REGION_PLACE;
    }

    public String getREGION_TYPE() {
        return REGION_TYPE;
    }

    public String getSTART_TIME() {
        return START_TIME;
    }

    public String getSTATUS() {
        return STATUS;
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

    public void setREGION_PLACE(String region_place) {
        REGION_PLACE = region_place;
    }

    public void setREGION_TYPE(String region_type) {
        REGION_TYPE = region_type;
    }

    public void setSTART_TIME(String start_time) {
        START_TIME = start_time;
    }

    public void setSTATUS(String status) {
        STATUS = status;
    }
}
