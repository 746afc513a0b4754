/*
 * Copies the questionnaire address and its start and end dates from an AppUpdater into
 * MainActivity, after a 3000 ms wait. It saves them with the given editor only when all three are
 * present.
 */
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
			// This sleep delays whichever thread runs this Runnable; an interrupt only ends the
			// wait early.
			Thread.sleep(3000L);
			Log.e("main", "sleep ok");
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		String questionnaire = this.info.questionnaireUrl;
		this.activity.strConnect = questionnaire;
		String startDate = this.info.questionnaireStartDate;
		this.activity.strCrop = startDate;
		String endDate = this.info.questionnaireEndDate;
		this.activity.strTime = endDate;
		// If any of the three values is null, nothing is written, and earlier stored questionnaire
		// values stay as they were.
		if (this.activity.strConnect != null && this.activity.strCrop != null && this.activity.strTime != null) {
			this.editor.putString("serverQuestionnaire", this.activity.strConnect);
			this.editor.putString("questionnairestartdate", this.activity.strCrop);
			this.editor.putString("questionnaireenddate", this.activity.strTime);
			this.editor.commit();
		}

	}
}
