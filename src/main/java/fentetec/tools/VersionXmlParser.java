/*
 * Reads an XML stream as UTF-8 with a pull parser and returns a map from tag name to trimmed text
 * for the seven tags in KEYS, skipping every other element.
 */
package fentetec.tools;

import android.util.Xml;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * 解析服务器上的版本文件 version.xml：每个已知元素的文字按其标签名放入结果。
 */
public final class VersionXmlParser {
	private static final List<String> KEYS = Arrays.asList("version",
			"updateContent", "name", "url", "questionnaire",
			"questionnairestartdate", "questionnaireenddate");

	public static HashMap<String, String> parse(InputStream inputStream)
			throws Exception {
		HashMap<String, String> versionInfo = new HashMap<String, String>();
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(inputStream, "UTF-8");
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser
				.next()) {
			// nextText reads the element's text and moves the parser to its end tag; if a key
			// appears twice, the later value replaces the earlier one.
			if (event == XmlPullParser.START_TAG
					&& KEYS.contains(parser.getName()))
				versionInfo.put(parser.getName(), parser.nextText().trim());
		}
		return versionInfo;
	}
}
