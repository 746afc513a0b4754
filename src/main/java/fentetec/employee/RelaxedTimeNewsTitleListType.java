/*
 * Gson type token for List<NewsTitle>, so JSON arrays deserialize with their element type kept.
 */
package fentetec.employee;

import com.google.gson.reflect.TypeToken;

import fentetec.model.NewsTitle;

import java.util.List;

final class RelaxedTimeNewsTitleListType extends TypeToken<List<NewsTitle>> {

	final NoticeFetchTask task;
	
	RelaxedTimeNewsTitleListType(NoticeFetchTask task) {
		this.task = task;
	}
	
}
