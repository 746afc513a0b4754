package fentetec.employee;

import com.google.gson.reflect.TypeToken;

import fentetec.model.NewsTitle;

import java.util.List;

final class NewsTitleListToken extends TypeToken<List<NewsTitle>> {

	final NoticeFetchTask task;
	
	NewsTitleListToken(NoticeFetchTask t) {
		task = t;
	}
	
}
