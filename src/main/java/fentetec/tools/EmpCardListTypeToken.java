/*
 * Subclassing TypeToken keeps List<EmpCard> available at runtime, so Gson can deserialize a JSON
 * array into EmpCard objects.
 */
package fentetec.tools;

import com.google.gson.reflect.TypeToken;
import fentetec.model.EmpCard;

import java.util.List;

final class EmpCardListTypeToken extends TypeToken<List<EmpCard>> {
	final ServiceClient owner;

	EmpCardListTypeToken(ServiceClient client) {
		super();
		this.owner = client;
	}
}
