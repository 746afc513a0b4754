/*
 * Subclassing TypeToken keeps the List<NewsContent> type argument at runtime, which lets Gson turn
 * a JSON array into NewsContent objects.
 */
package fentetec.employee;

import fentetec.model.NewsContent;

import java.util.List;

/**
 * Parameterized with List<NewsContent>. NewsUpdateTask builds one for each parse.
 */
final class NewsDetailContentListType extends com.google.gson.reflect.TypeToken<List<NewsContent>> {
	
	final NewsUpdateTask task;
	
	NewsDetailContentListType(NewsUpdateTask task) {
		this.task = task;
	}
}
