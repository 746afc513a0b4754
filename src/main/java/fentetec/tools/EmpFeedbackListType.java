/*
 * Subclasses Gson's TypeToken so getType() reports List<EmpFeedback>, letting Gson parse a JSON
 * array into that list type.
 */
package fentetec.tools;

import com.google.gson.reflect.TypeToken;
import fentetec.model.EmpFeedback;

import java.util.List;

final class EmpFeedbackListType extends TypeToken<List<EmpFeedback>> {
    final ServiceClient serviceClient;

    EmpFeedbackListType(ServiceClient serviceClient) {
        this.serviceClient = serviceClient;
    }
}
