/*
 * Captures List<NewsTitle> as a TypeToken so Gson can rebuild the generic list from JSON.
 */
package fentetec.employee;

import com.google.gson.reflect.TypeToken;

import fentetec.model.NewsTitle;

import java.util.List;

final class NewsTitleListType extends TypeToken<List<NewsTitle>> {
	final NewsTitleFetchTask fetchTask;

	NewsTitleListType(NewsTitleFetchTask task) {
		fetchTask = task;
	}
}
