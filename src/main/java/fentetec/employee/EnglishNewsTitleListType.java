/*
 * A TypeToken subclass whose generic superclass lets Gson deserialize a JSON array into
 * List<NewsTitle>.
 */
package fentetec.employee;

import fentetec.model.NewsTitle;

import java.util.List;

final class EnglishNewsTitleListType extends com.google.gson.reflect.TypeToken<List<NewsTitle>> {
	final LoadNoticeTask owner;
    EnglishNewsTitleListType(LoadNoticeTask owner) {
        this.owner = owner;
    }
}
