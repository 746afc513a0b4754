/*
 * A Gson TypeToken whose getType() yields List<EmpYearRest>, so Gson can turn a JSON array into
 * that list.
 */
package fentetec.tools;

import com.google.gson.reflect.TypeToken;
import fentetec.model.EmpYearRest;

import java.util.List;

final class EmpYearRestListType extends TypeToken<List<EmpYearRest>> {
    final ServiceClient serviceClient;

    EmpYearRestListType(ServiceClient serviceClient) {
        this.serviceClient = serviceClient;
    }
}
