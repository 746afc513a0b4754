/*
 * Subclassing TypeToken keeps List<Questionnaire> in the generic superclass, where Gson reads the
 * element type for the fetched array.
 */
package fentetec.employee;

import com.google.gson.reflect.TypeToken;

import fentetec.model.Questionnaire;

import java.util.List;

final class QuestionnaireListType extends TypeToken<List<Questionnaire>> 
{
	final QuestionnaireFetchThread owner;

    QuestionnaireListType(QuestionnaireFetchThread owner)
    {
        this.owner = owner;
    }
}
