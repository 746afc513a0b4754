/*
 * A Gson TypeToken whose getType() yields List<EmpSubRegion>, so Gson can turn a JSON array into
 * that list.
 */
package fentetec.tools;

import com.google.gson.reflect.TypeToken;
import fentetec.model.EmpSubRegion;

import java.util.List;

final class EmpSubRegionListType extends TypeToken<List<EmpSubRegion>> {
    final ServiceClient serviceClient;

    EmpSubRegionListType(ServiceClient serviceClient) {
        this.serviceClient = serviceClient;
    }
}
