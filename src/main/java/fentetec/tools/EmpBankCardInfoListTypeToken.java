/*
 * Captures List<EmpBankCardInfo> as its superclass type argument, so Gson can rebuild a typed list
 * from JSON.
 */
package fentetec.tools;

import com.google.gson.reflect.TypeToken;
import fentetec.model.EmpBankCardInfo;

import java.util.List;

final class EmpBankCardInfoListTypeToken extends TypeToken<List<EmpBankCardInfo>> {
	final ServiceClient owner;

	EmpBankCardInfoListTypeToken(ServiceClient client) {
		super();
		this.owner = client;
	}
}
