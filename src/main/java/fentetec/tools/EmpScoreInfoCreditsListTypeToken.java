/*
 * Describes List<EmpScoreInfo_credits> for Gson, whose no-argument TypeToken constructor reads
 * this type argument from the subclass declaration at runtime.
 */
package fentetec.tools;

import com.google.gson.reflect.TypeToken;
import fentetec.model.EmpScoreInfo_credits;

import java.util.List;

final class EmpScoreInfoCreditsListTypeToken extends TypeToken<List<EmpScoreInfo_credits>> {
	final ServiceClient owner;

	EmpScoreInfoCreditsListTypeToken(ServiceClient client) {
		super();
		this.owner = client;
	}
}
