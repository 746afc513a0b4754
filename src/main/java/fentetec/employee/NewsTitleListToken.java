package fentetec.employee;

import com.a.a.c.a_2;

import fentetec.model.NewsTitle;

import java.util.List;

final class NewsTitleListToken extends a_2<List<NewsTitle>> {

	final NoticeFetchTask task;
	
	NewsTitleListToken(NoticeFetchTask t) {
		task = t;
	}
	
}
