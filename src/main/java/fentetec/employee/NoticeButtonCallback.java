/*
 * Implemented by a host activity to receive the notice menu fragment's button clicks.
 */
package fentetec.employee;

public abstract interface NoticeButtonCallback
{
  public abstract void onNoticeButtonClick();
}
