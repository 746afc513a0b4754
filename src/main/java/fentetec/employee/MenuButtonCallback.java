package fentetec.employee;

public abstract interface MenuButtonCallback
{
  public abstract void onMenuButtonClick();
}
