/*
 * A Gson TypeToken whose getType() yields List<EmpMoveRest>, so Gson can turn a JSON array into
 * that list.
 */
package fentetec.tools;

import com.google.gson.reflect.TypeToken;
import fentetec.model.EmpMoveRest;

import java.util.List;

final class EmpMoveRestListType extends TypeToken<List<EmpMoveRest>> {
    final ServiceClient serviceClient;

    EmpMoveRestListType(ServiceClient serviceClient) {
        this.serviceClient = serviceClient;
    }
}
