/*
 * Rebuilds the complaint list on ComplainAndAnswerActivity whenever the filter switch changes.
 * Checked loads entries with flag "N" into allComplains, and unchecked uses flag "Y". At most the
 * first ten are copied into shownComplains, and a new ComplainAdapter bound to that list is set on
 * complainList. ComplainShowMoreClickListener and ComplainScrollRunnable later page in the rest
 * from allComplains, so both lists must stay as filled here.
 */
package fentetec.employee;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import fentetec.model.EmpComplainAndSpeak;
import fentetec.tools.ComplainAdapter;

import java.util.ArrayList;

final class ComplainFilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final ComplainAndAnswerActivity activity;
	
	ComplainFilterCheckedListener(ComplainAndAnswerActivity paramComplainAndAnswerActivity){
		activity = paramComplainAndAnswerActivity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked)
		{
			// The second argument is empty here, while ComplainQuestionHistoryListener passes the
			// employee number there and leaves the third argument empty.
			activity.allComplains = activity.dataQuery.queryComplainAndSpeak(activity.database, "", "N");
			if (activity.allComplains.size() == 0)
			{
				Toast.makeText(activity, "暂时没有问题！", Toast.LENGTH_SHORT).show();
				activity.loadMoreText.setVisibility(View.GONE);
				activity.loadMoreProgress.setVisibility(View.GONE);
				// The list is cleared in place rather than replaced, so the paging code keeps
				// appending to this same object. The new adapter over the empty list blanks the
				// old rows.
				activity.shownComplains.clear();
				// The cast requires shownComplains to be an ArrayList at runtime. The "N" given to
				// the adapter matches the flag used in the query.
				activity.complainAdapter = new ComplainAdapter(activity, activity, (ArrayList<EmpComplainAndSpeak>)activity.shownComplains, activity.empNo, "N", activity.businessGroup, activity.factory);
				activity.complainList.setAdapter(activity.complainAdapter);
			} else
			{
				activity.shownComplains.clear();
				// With more than ten entries, only indices 0 to 9 are copied and the load-more
				// text is shown, so 23 entries show 10 at first. With ten or fewer, all are copied
				// and load-more stays hidden.
				if (activity.allComplains.size() > 10)
				{
					activity.loadMoreText.setVisibility(View.VISIBLE);
					activity.loadMoreProgress.setVisibility(View.GONE);
					for (int i = 0; i < 10; i++)
					{
						activity.shownComplains.add(activity.allComplains.get(i));
					}
				} else
				{
					activity.loadMoreText.setVisibility(View.GONE);
					activity.loadMoreProgress.setVisibility(View.GONE);
					for (int j = 0; j < activity.allComplains.size(); j++)
					{
						activity.shownComplains.add(activity.allComplains.get(j));
					}
				}
				activity.complainAdapter = new ComplainAdapter(activity, activity, (ArrayList<EmpComplainAndSpeak>)activity.shownComplains, activity.empNo, "N", activity.businessGroup, activity.factory);
				activity.complainList.setAdapter(activity.complainAdapter);
			}
		} else
		{
			// The unchecked branch repeats the checked one, with flag "Y" for both the query and
			// the adapter.
			activity.allComplains = activity.dataQuery.queryComplainAndSpeak(activity.database, "", "Y");
			if (activity.allComplains.size() == 0)
			{
				Toast.makeText(activity, "暂时没有问题！", Toast.LENGTH_SHORT).show();
				activity.loadMoreText.setVisibility(View.GONE);
				activity.loadMoreProgress.setVisibility(View.GONE);
				activity.shownComplains.clear();
				activity.complainAdapter = new ComplainAdapter(activity, activity, (ArrayList<EmpComplainAndSpeak>)activity.shownComplains, activity.empNo, "Y", activity.businessGroup, activity.factory);
				activity.complainList.setAdapter(activity.complainAdapter);
			} else
			{
				activity.shownComplains.clear();
				if (activity.allComplains.size() > 10)
				{
					activity.loadMoreText.setVisibility(View.VISIBLE);
					activity.loadMoreProgress.setVisibility(View.GONE);
					for (int i = 0; i < 10; i++)
					{
						activity.shownComplains.add(activity.allComplains.get(i));
					}
				} else
				{
					activity.loadMoreText.setVisibility(View.GONE);
					activity.loadMoreProgress.setVisibility(View.GONE);
					for (int j = 0; j < activity.allComplains.size(); j++)
					{
						activity.shownComplains.add(activity.allComplains.get(j));
					}
				}
				activity.complainAdapter = new ComplainAdapter(activity, activity, (ArrayList<EmpComplainAndSpeak>)activity.shownComplains, activity.empNo, "Y", activity.businessGroup, activity.factory);
				activity.complainList.setAdapter(activity.complainAdapter);
			}
		}
	}
}
