package fentetec.employee;

import com.google.gson.reflect.TypeToken;

import fentetec.model.NewsContent;

import java.util.List;

final class NewsContentListToken extends TypeToken<List<NewsContent>> {

	final NoticeFetchTask task;
	
	NewsContentListToken(NoticeFetchTask t) {
		task = t;
	}
	
}
