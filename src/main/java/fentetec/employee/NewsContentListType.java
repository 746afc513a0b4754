package fentetec.employee;

import fentetec.model.NewsContent;

import java.util.List;

final class NewsContentListType extends com.google.gson.reflect.TypeToken<List<NewsContent>> {
	final LoadNoticeTask owner;
	NewsContentListType(LoadNoticeTask ownerArg) {
        this.owner = ownerArg;
    }
}
