package fentetec.employee;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public final class GuanlanPhoneListFragment extends Fragment {
   TextView phoneView1;
   TextView phoneView2;
   TextView phoneView3;
   TextView phoneView4;
   TextView phoneView5;
   TextView phoneView6;
   TextView phoneView7;
   TextView phoneView8;
   TextView phoneView9;
   TextView phoneView10;
   TextView phoneView11;
   TextView phoneView12;
   TextView phoneView13;
   TextView phoneView14;

   @Override
   public final View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
      // With a null parent the root's layout attributes are ignored and the view is returned
      // unattached
      View view = inflater.inflate(2130903064, null);
      this.phoneView1 = (TextView) view.findViewById(2131296470);
      this.phoneView2 = (TextView) view.findViewById(2131296471);
      this.phoneView3 = (TextView) view.findViewById(2131296472);
      this.phoneView4 = (TextView) view.findViewById(2131296473);
      this.phoneView5 = (TextView) view.findViewById(2131296474);
      this.phoneView6 = (TextView) view.findViewById(2131296475);
      this.phoneView7 = (TextView) view.findViewById(2131296476);
      this.phoneView8 = (TextView) view.findViewById(2131296477);
      this.phoneView9 = (TextView) view.findViewById(2131296478);
      this.phoneView10 = (TextView) view.findViewById(2131296479);
      this.phoneView11 = (TextView) view.findViewById(2131296480);
      this.phoneView12 = (TextView) view.findViewById(2131296481);
      this.phoneView13 = (TextView) view.findViewById(2131296482);
      this.phoneView14 = (TextView) view.findViewById(2131296483);
      // Every ID above must exist in this layout; findViewById returns null otherwise and
      // setOnClickListener throws NullPointerException
      this.phoneView1.setOnClickListener(new GuanlanExtCallFirstListener(this));
      this.phoneView2.setOnClickListener(new GuanlanExtCallSecondListener(this));
      this.phoneView3.setOnClickListener(new GuanlanExtCallThirdListener(this));
      this.phoneView4.setOnClickListener(new GuanlanExtCallFourthListener(this));
      this.phoneView5.setOnClickListener(new GuanlanExtCallFifthListener(this));
      this.phoneView6.setOnClickListener(new GuanlanExtCallSixthListener(this));
      this.phoneView7.setOnClickListener(new GuanlanExtCallSeventhListener(this));
      this.phoneView8.setOnClickListener(new GuanlanExtCallEighthListener(this));
      this.phoneView9.setOnClickListener(new GuanlanExtCallNinthListener(this));
      this.phoneView10.setOnClickListener(new GuanlanExtCallTenthListener(this));
      this.phoneView11.setOnClickListener(new GuanlanExtCallEleventhListener(this));
      this.phoneView12.setOnClickListener(new GuanlanExtCallTwelfthListener(this));
      this.phoneView13.setOnClickListener(new GuanlanExtCallThirteenthListener(this));
      // Item 14 dials its number without the "888888," prefix that items 1 to 13 add
      this.phoneView14.setOnClickListener(new GuanlanDirectCallFourteenthListener(this));
      return view;
   }
}
