package fentetec.employee;

import fentetec.model.NewsContent;

import java.util.List;

final class NewsContentListType extends com.a.a.c.a_2<List<NewsContent>> {
	final LoadNoticeTask owner;
	NewsContentListType(LoadNoticeTask ownerArg) {
        this.owner = ownerArg;
    }
}
