/*
 * Callback a host activity implements to handle the physical exam tab's action button.
 */
package fentetec.employee;

public interface PhysicalActionListener {
	void onActionClicked();
}
