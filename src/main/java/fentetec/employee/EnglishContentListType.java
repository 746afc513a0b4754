/*
 * A TypeToken subclass whose generic superclass lets Gson deserialize a JSON array into
 * List<NewsContent>.
 */
package fentetec.employee;

import fentetec.model.NewsContent;

import java.util.List;

final class EnglishContentListType extends com.google.gson.reflect.TypeToken<List<NewsContent>> {
	final LoadNoticeTask task;
	EnglishContentListType(LoadNoticeTask task) {
        this.task = task;
    }
}
