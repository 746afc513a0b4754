/*
 * Implemented by a host activity to receive the student menu fragment's button clicks.
 */
package fentetec.employee;

public abstract interface StudentMenuButtonCallback
{
  public abstract void onStudentMenuButtonClick();
}
