/*
 * Gson TypeToken capturing List<EmpResidencePermit>; its getType() lets Gson deserialize a JSON
 * array into that generic list.
 */
package fentetec.tools;

import com.google.gson.reflect.TypeToken;
import fentetec.model.EmpResidencePermit;

import java.util.List;

final class EmpResidencePermitListType extends TypeToken<List<EmpResidencePermit>> {
    final ServiceClient serviceClient;

    EmpResidencePermitListType(ServiceClient serviceClient) {
        this.serviceClient = serviceClient;
    }
}
