/*
 * Gives Gson the full type List<EmpScoreInfo_detail>, which subclassing keeps because generic
 * arguments are otherwise erased at runtime.
 */
package fentetec.tools;

import com.google.gson.reflect.TypeToken;
import fentetec.model.EmpScoreInfo_detail;

import java.util.List;

final class EmpScoreInfoDetailListTypeToken extends TypeToken<List<EmpScoreInfo_detail>> {
	final ServiceClient owner;

	EmpScoreInfoDetailListTypeToken(ServiceClient client) {
		super();
		this.owner = client;
	}
}
