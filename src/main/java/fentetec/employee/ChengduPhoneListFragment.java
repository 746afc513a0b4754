/*
 * Builds the Chengdu contact list from contact_phone_list, keeps its twelve number views in
 * package fields, and gives each view its own call listener. Items one to eleven dial "888888,"
 * followed by their text, and the twelfth dials its text directly. Each listener holds this
 * fragment and reads one fixed field on every click, so onCreateView must assign all the fields
 * before returning the view.
 */
package fentetec.employee;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * The fields are package-visible because the call listeners read them directly from this fragment.
 */
public final class ChengduPhoneListFragment extends Fragment {
	TextView firstPhoneView;//保存第一个热线电话的控件
	TextView secondPhoneView;//保存第二个热线电话的控件
	TextView thirdPhoneView;//保存第三个热线电话的控件
	TextView fourthPhoneView;//保存第四个热线电话的控件
	TextView fifthPhoneView;//保存第五个热线电话的控件
	TextView sixthPhoneView;//保存第六个热线电话的控件
	TextView seventhPhoneView;//保存第七个热线电话的控件
	TextView eighthPhoneView;//保存第八个热线电话的控件
	TextView ninthPhoneView;//保存第九个热线电话的控件
	TextView tenthPhoneView;//保存第十个热线电话的控件
	TextView eleventhPhoneView;//保存第十一个热线电话的控件
	TextView twelfthPhoneView;//保存第十二个热线电话的控件
	
	//创建电话列表界面并为每个电话绑定拨号动作
	@Override
	public final View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
		// With a null parent, the root's layout params from the XML are not applied against
		// container, and the view is not attached here. The returned view is attached by the
		// fragment's host.
		View view=inflater.inflate(R.layout.contact_phone_list, null);
		// If the layout lacks one of these ids, findViewById returns null and the matching
		// setOnClickListener call below throws NullPointerException.
		firstPhoneView=(TextView)view.findViewById(R.id.contact_list_first_tel);
		secondPhoneView=(TextView)view.findViewById(R.id.contact_list_second_tel);
		thirdPhoneView=(TextView)view.findViewById(R.id.contact_list_third_tel);
		fourthPhoneView=(TextView)view.findViewById(R.id.contact_list_fourth_tel);
		fifthPhoneView=(TextView)view.findViewById(R.id.contact_list_fifth_tel);
		sixthPhoneView=(TextView)view.findViewById(R.id.contact_list_sixth_tel);
		seventhPhoneView=(TextView)view.findViewById(R.id.contact_list_seventh_tel);
		eighthPhoneView=(TextView)view.findViewById(R.id.contact_list_eighth_tel);
		ninthPhoneView=(TextView)view.findViewById(R.id.contact_list_ninth_tel);
		tenthPhoneView=(TextView)view.findViewById(R.id.contact_list_tenth_tel);
		eleventhPhoneView=(TextView)view.findViewById(R.id.contact_list_eleventh_tel);
		twelfthPhoneView=(TextView)view.findViewById(R.id.contact_list_twelfth_tel);
		// Every view gets a new listener instance. Pairing a view with another item's listener
		// would dial that other item's text, because each listener reads one fixed field.
		firstPhoneView.setOnClickListener(new ChengduExtCallFirstListener(this));
		secondPhoneView.setOnClickListener(new ChengduExtCallSecondListener(this));
		thirdPhoneView.setOnClickListener(new ChengduExtCallThirdListener(this));
		fourthPhoneView.setOnClickListener(new ChengduExtCallFourthListener(this));
		fifthPhoneView.setOnClickListener(new ChengduExtCallFifthListener(this));
		sixthPhoneView.setOnClickListener(new ChengduExtCallSixthListener(this));
		seventhPhoneView.setOnClickListener(new ChengduExtCallSeventhListener(this));
		eighthPhoneView.setOnClickListener(new ChengduExtCallEighthListener(this));
		ninthPhoneView.setOnClickListener(new ChengduExtCallNinthListener(this));
		tenthPhoneView.setOnClickListener(new ChengduExtCallTenthListener(this));
		eleventhPhoneView.setOnClickListener(new ChengduExtCallEleventhListener(this));
		// The only item wired to a direct-call listener.
		twelfthPhoneView.setOnClickListener(new ChengduDirectCallTwelfthListener(this));
		return view;
	}
}
