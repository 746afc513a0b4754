/*
 * Callback a host activity implements to handle the contact tab's action button.
 */
package fentetec.employee;

public interface ContactActionListener {
	void onContactActionClicked();
}
