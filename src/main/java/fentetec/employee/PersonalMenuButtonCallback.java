/*
 * A callback that a host activity implements to be told when the personal menu button is clicked.
 */
package fentetec.employee;

public abstract interface PersonalMenuButtonCallback
{
  public abstract void onPersonalMenuButtonClick();
}
