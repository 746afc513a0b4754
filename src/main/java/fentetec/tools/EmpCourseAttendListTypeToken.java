/*
 * Lets Gson parse JSON arrays into List<EmpCourseAttend>, because the subclass declaration keeps
 * the element type that erasure would otherwise drop.
 */
package fentetec.tools;

import com.google.gson.reflect.TypeToken;
import fentetec.model.EmpCourseAttend;

import java.util.List;

final class EmpCourseAttendListTypeToken extends TypeToken<List<EmpCourseAttend>> {
	final ServiceClient owner;

	EmpCourseAttendListTypeToken(ServiceClient client) {
		super();
		this.owner = client;
	}
}
