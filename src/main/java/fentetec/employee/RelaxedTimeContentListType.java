/*
 * Gson type token for List<NewsContent>, so JSON arrays deserialize with their element type kept.
 */
package fentetec.employee;

import com.google.gson.reflect.TypeToken;

import fentetec.model.NewsContent;

import java.util.List;

final class RelaxedTimeContentListType extends TypeToken<List<NewsContent>> {

	final NoticeFetchTask task;
	
	RelaxedTimeContentListType(NoticeFetchTask task) {
		this.task = task;
	}
	
}
