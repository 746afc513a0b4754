package fentetec.employee;

import com.google.gson.reflect.TypeToken;

import fentetec.model.NewsTitle;

import java.util.List;

final class RelaxedNewsTitleListType extends TypeToken<List<NewsTitle>> {

	final NoticeFetchTask task;
	
	RelaxedNewsTitleListType(NoticeFetchTask task) {
		this.task = task;
	}
	
}
