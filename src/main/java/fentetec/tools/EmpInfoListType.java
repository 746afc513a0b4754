/*
 * Captures List<EmpInfo> as a Gson TypeToken so a JSON array can be deserialized into that list.
 */
package fentetec.tools;

import com.google.gson.reflect.TypeToken;
import fentetec.model.EmpInfo;

import java.util.List;

final class EmpInfoListType extends TypeToken<List<EmpInfo>> {
    final ServiceClient serviceClient;

    EmpInfoListType(ServiceClient serviceClient) {
        this.serviceClient = serviceClient;
    }
}
