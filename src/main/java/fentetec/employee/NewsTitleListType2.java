package fentetec.employee;

import fentetec.model.NewsTitle;

import java.util.List;

final class NewsTitleListType2 extends com.a.a.c.a_2<List<NewsTitle>> {
	final LoadNoticeTask owner;
    NewsTitleListType2(LoadNoticeTask ownerArg) {
        this.owner = ownerArg;
    }
}
