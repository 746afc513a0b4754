/*
 * Lets Gson turn a JSON array into List<EmpScoreInfo_year> by reading the element type from this
 * class's superclass signature.
 */
package fentetec.tools;

import com.google.gson.reflect.TypeToken;
import fentetec.model.EmpScoreInfo_year;

import java.util.List;

final class EmpScoreInfoYearListTypeToken extends TypeToken<List<EmpScoreInfo_year>> {
	final ServiceClient owner;

	EmpScoreInfoYearListTypeToken(ServiceClient client) {
		super();
		this.owner = client;
	}
}
