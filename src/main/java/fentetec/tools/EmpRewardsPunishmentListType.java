/*
 * Gson TypeToken capturing List<EmpRewardsPunishment>; its getType() lets Gson deserialize a JSON
 * array into that generic list.
 */
package fentetec.tools;

import com.google.gson.reflect.TypeToken;
import fentetec.model.EmpRewardsPunishment;

import java.util.List;

final class EmpRewardsPunishmentListType extends TypeToken<List<EmpRewardsPunishment>> {
    final ServiceClient serviceClient;

    EmpRewardsPunishmentListType(ServiceClient serviceClient) {
        this.serviceClient = serviceClient;
    }
}
