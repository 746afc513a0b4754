package fentetec.employee;

import fentetec.model.NewsTitle;

import java.util.List;

final class NewsTitleListType2 extends com.google.gson.reflect.TypeToken<List<NewsTitle>> {
	final LoadNoticeTask owner;
    NewsTitleListType2(LoadNoticeTask ownerArg) {
        this.owner = ownerArg;
    }
}
