package fentetec.employee;

import android.content.SharedPreferences;
import android.util.Log;

import fentetec.tools.AppUpdater;

final class QuestionnaireSaver implements Runnable {
	final MainActivity activity;
	private final AppUpdater info;
	private final SharedPreferences.Editor editor;

	QuestionnaireSaver(MainActivity activity, AppUpdater info, SharedPreferences.Editor editor) {
		this.activity = activity;
		this.info = info;
		this.editor = editor;
	}

	public final void run() {
		try {
			Log.e("main(", "sleep");
			Thread.sleep(3000L);
			Log.e("main", "sleep ok");
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		String questionnaire = this.info.downloadUrl;
		this.activity.unusedStrOne = questionnaire;
		String startDate = this.info.fileName;
		this.activity.unusedStrTwo = startDate;
		String endDate = this.info.appName;
		this.activity.unusedStrThree = endDate;
		if (this.activity.unusedStrOne != null && this.activity.unusedStrTwo != null && this.activity.unusedStrThree != null) {
			this.editor.putString("serverQuestionnaire", this.activity.unusedStrOne);
			this.editor.putString("questionnairestartdate", this.activity.unusedStrTwo);
			this.editor.putString("questionnaireenddate", this.activity.unusedStrThree);
			this.editor.commit();
		}

	}
}
