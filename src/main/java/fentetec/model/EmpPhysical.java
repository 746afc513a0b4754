/*
 * Holds one record of nine String fields with plain getters and setters, and supports Java
 * serialization. It can be built empty or through a constructor that takes all nine values in
 * declaration order. No field is checked or derived from another. No serialVersionUID is declared,
 * so the runtime derives one from the class structure, and changing its members stops earlier
 * serialized instances from being read.
 */
package fentetec.model;

import java.io.Serializable;

/**
 * 员工体检模型
 * @name:EmpPhysical
 */

public class EmpPhysical implements Serializable {
    private String STATUS;
    private String EMP_NO;
    private String EMP_NAME;
    private String EMP_PHYSICAL_TYPE;
    private String EMP_PHYSICAL_TIME;
    private String PHYSICAL_FRUIT;
    /**
     * Set and read independently of PHYSICAL_FRUIT; no code here keeps the two consistent.
     */
    private String PHYSICAL_FRUIT_DETAILED;
    private String PROPOSE;
    /**
     * STATUS and PHYSICAL_STATUS are separate fields with separate accessors; setting one never
     * changes the other.
     */
    private String PHYSICAL_STATUS;

    public EmpPhysical() {

    }

    /**
     * The nine String arguments are assigned by position, so the compiler cannot catch two swapped
     * values such as emp_physical_type and emp_physical_time.
     */
    public EmpPhysical(String status, String emp_no, String emp_name,
                       String emp_physical_type, String emp_physical_time,
                       String physical_fruit, String physical_fruit_detailed,
                       String propose, String physical_status) {
        super();
        STATUS = status;
        EMP_NO = emp_no;
        EMP_NAME = emp_name;
        EMP_PHYSICAL_TYPE = emp_physical_type;
        EMP_PHYSICAL_TIME = emp_physical_time;
        PHYSICAL_FRUIT = physical_fruit;
        PHYSICAL_FRUIT_DETAILED = physical_fruit_detailed;
        PROPOSE = propose;
        PHYSICAL_STATUS = physical_status;
    }

    /**
     * Getters return null for any field not yet set.
     */
    public String getEMP_NAME() {
        return EMP_NAME;
    }

    public String getEMP_NO() {
        return EMP_NO;
    }

    public String getEMP_PHYSICAL_TIME() {
        return EMP_PHYSICAL_TIME;
    }

    public String getEMP_PHYSICAL_TYPE() {
        return EMP_PHYSICAL_TYPE;
    }

    public String getPHYSICAL_FRUIT() {
        return PHYSICAL_FRUIT;
    }

    public String getPHYSICAL_FRUIT_DETAILED() {
        return PHYSICAL_FRUIT_DETAILED;
    }

    public String getPHYSICAL_STATUS() {
        return PHYSICAL_STATUS;
    }

    public String getPROPOSE() {
        return PROPOSE;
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

    public void setEMP_PHYSICAL_TIME(String emp_physical_time) {
        EMP_PHYSICAL_TIME = emp_physical_time;
    }

    public void setEMP_PHYSICAL_TYPE(String emp_physical_type) {
        EMP_PHYSICAL_TYPE = emp_physical_type;
    }

    public void setPHYSICAL_FRUIT(String physical_fruit) {
        PHYSICAL_FRUIT = physical_fruit;
    }

    public void setPHYSICAL_FRUIT_DETAILED(String physical_fruit_detailed) {
        PHYSICAL_FRUIT_DETAILED = physical_fruit_detailed;
    }

    public void setPHYSICAL_STATUS(String physical_status) {
        PHYSICAL_STATUS = physical_status;
    }

    public void setPROPOSE(String propose) {
        PROPOSE = propose;
    }

    public void setSTATUS(String status) {
        STATUS = status;
    }

}
