/*
 * Holds one record of five String fields with plain getters and setters and no validation. It is
 * created empty, with all fields null, or through a constructor that takes the five values in
 * declaration order.
 */
package fentetec.model;

/**
 * 员工居留证模型
 * @name:EmpResidencePermit
 */
public class EmpResidencePermit {
    private String STATUS;
    private String EMP_NO;
    private String EMP_NAME;
    private String HANDLE_TIME;
    private String FACTORY_AREA;

    public EmpResidencePermit() {

    }

    /**
     * Arguments are positional Strings, so passing handle_time and factory_area in swapped order
     * compiles and stores each in the wrong field.
     */
    public EmpResidencePermit(String status, String emp_no, String emp_name,
                              String handle_time, String factory_area) {
        super();
        STATUS = status;
        EMP_NO = emp_no;
        EMP_NAME = emp_name;
        HANDLE_TIME = handle_time;
        FACTORY_AREA = factory_area;
    }

    public String getEMP_NAME() {
        return EMP_NAME;
    }

    public String getEMP_NO() {
        return EMP_NO;
    }

    public String getFACTORY_AREA() {
        return FACTORY_AREA;
    }

    public String getHANDLE_TIME() {
        return HANDLE_TIME;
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

    public void setFACTORY_AREA(String factory_area) {
        FACTORY_AREA = factory_area;
    }

    public void setHANDLE_TIME(String handle_time) {
        HANDLE_TIME = handle_time;
    }

    /**
     * STATUS is free text; no value set here is checked or restricted.
     */
    public void setSTATUS(String status) {
        STATUS = status;
    }

}
