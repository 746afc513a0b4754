package fentetec.employee;

import fentetec.model.NewsContent;

import java.util.List;

/**
 * Parameterized with List<NewsContent>. NewsUpdateTask builds one for each parse.
 */
final class NewsContentListType2 extends com.google.gson.reflect.TypeToken<List<NewsContent>> {
	
	final NewsUpdateTask task;
	
	NewsContentListType2(NewsUpdateTask task) {
		this.task = task;
	}
}
