/*
 * Builds the contact screen. It inflates the layout, looks up nineteen TextViews and gives each
 * one its own click listener constructed with this fragment. The listeners reach the views back
 * through the fragment's fields, which is why the views are stored as fields rather than locals.
 * CallPrimaryListener dials using the text of the first view, and CallSecondaryListener uses the
 * text of the tenth.
 */
package fentetec.employee;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public final class ContactFragment extends Fragment{
	
	/**
	 * Listeners read these fields only on click, so onCreateView() must assign them before any click can
	 * happen.
	 */
	TextView extensionView1,extensionView2,extensionView3,extensionView4,extensionView5,extensionView6,extensionView7,extensionView8,extensionView9,extensionView10,extensionView11,extensionView12,extensionView13,extensionView14,extensionView15,extensionView16,extensionView17,extensionView18,extensionView19;

	@Override
	public final View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState){
		// Inflating with a null parent means the layout's root is not given layout parameters from
		// the container.
		final View view=inflater.inflate(R.layout.activity_contact, null);	
		// The first view comes from the primarycall id rather than an extensionview id, and
		// CallPrimaryListener reads its text as the extension to dial.
		extensionView1=(TextView) view.findViewById(R.id.primarycall);
		extensionView2=(TextView) view.findViewById(R.id.extensionview2);
		extensionView3=(TextView) view.findViewById(R.id.extensionview3);
		extensionView4=(TextView) view.findViewById(R.id.extensionview4);
		extensionView5=(TextView) view.findViewById(R.id.extensionview5);		
		extensionView6=(TextView) view.findViewById(R.id.extensionview6);
		extensionView7=(TextView) view.findViewById(R.id.extensionview7);
		extensionView8=(TextView) view.findViewById(R.id.extensionview8);	
		extensionView9=(TextView) view.findViewById(R.id.extensionview9);
		// The tenth view likewise uses the secondarycall id, and CallSecondaryListener reads its
		// text.
		extensionView10=(TextView) view.findViewById(R.id.secondarycall);
		extensionView11=(TextView) view.findViewById(R.id.extensionview11);
		extensionView12=(TextView) view.findViewById(R.id.extensionview12);
		extensionView13=(TextView) view.findViewById(R.id.extensionview13);
		extensionView14=(TextView) view.findViewById(R.id.extensionview14);
		extensionView15=(TextView) view.findViewById(R.id.extensionview15);
		extensionView16=(TextView) view.findViewById(R.id.extensionview16);
		extensionView17=(TextView) view.findViewById(R.id.extensionview17);	
		extensionView18=(TextView) view.findViewById(R.id.extensionview18);
		extensionView19=(TextView) view.findViewById(R.id.extensionview19);
		
		// Each of the nineteen views gets a separate listener that holds this fragment. Every
		// lookup above must find its view, or the matching setOnClickListener call fails.
		extensionView1.setOnClickListener(new CallPrimaryListener(this));
		
		extensionView2.setOnClickListener(new LonghuaExtCallSecondListener(this));
		
		extensionView3.setOnClickListener(new LonghuaExtCallThirdListener(this));
		
		extensionView4.setOnClickListener(new LonghuaExtCallFourthListener(this));
		
		extensionView5.setOnClickListener(new LonghuaExtCallFifthListener(this));
		
		extensionView6.setOnClickListener(new LonghuaExtCallSixthListener(this));

		extensionView7.setOnClickListener(new LonghuaExtCallSeventhListener(this));

		extensionView8.setOnClickListener(new LonghuaExtCallEighthListener(this));
		
		extensionView9.setOnClickListener(new LonghuaExtCallNinthListener(this));
		
		extensionView10.setOnClickListener(new CallSecondaryListener(this));
		
		extensionView11.setOnClickListener(new LonghuaExtCallEleventhListener(this));

		extensionView12.setOnClickListener(new LonghuaDirectCallTwelfthListener(this));
		
		extensionView13.setOnClickListener(new LonghuaDirectCallThirteenthListener(this));
		
		extensionView14.setOnClickListener(new LonghuaDirectCallFourteenthListener(this));

		extensionView15.setOnClickListener(new LonghuaDirectCallFifteenthListener(this));

		extensionView16.setOnClickListener(new LonghuaDirectCallSixteenthListener(this));
		
		extensionView17.setOnClickListener(new LonghuaDirectCallSeventeenthListener(this));
		
		extensionView18.setOnClickListener(new LonghuaDirectCallEighteenthListener(this));

		extensionView19.setOnClickListener(new LonghuaDirectCallNineteenthListener(this));
		
		// The returned view becomes the fragment's root view.
		return view;
	}
}
