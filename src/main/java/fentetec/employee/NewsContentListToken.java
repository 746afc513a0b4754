package fentetec.employee;

import com.a.a.c.a_2;

import fentetec.model.NewsContent;

import java.util.List;

final class NewsContentListToken extends a_2<List<NewsContent>> {

	final NoticeFetchTask task;
	
	NewsContentListToken(NoticeFetchTask t) {
		task = t;
	}
	
}
