/*
 * Records List<EmpPhysical> as its superclass type argument, which Gson reads to build typed lists
 * from JSON.
 */
package fentetec.tools;

import com.google.gson.reflect.TypeToken;
import fentetec.model.EmpPhysical;

import java.util.List;

final class EmpPhysicalListTypeToken extends TypeToken<List<EmpPhysical>> {
	final ServiceClient owner;

	EmpPhysicalListTypeToken(ServiceClient client) {
		super();
		this.owner = client;
	}
}
