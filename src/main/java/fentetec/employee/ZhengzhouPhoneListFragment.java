/*
 * Builds the Zhengzhou contact page. It inflates contactbook_4, stores twelve TextViews in package
 * fields and gives each view its own listener class. Each listener holds this fragment and reads
 * its matching field on click, so these fields are state shared between the fragment and the
 * listeners. The fields must be assigned before any click arrives, which onCreateView ensures by
 * finding the views before attaching listeners. Every onCreateView call looks the views up again
 * and rebinds fresh listeners, so the fields always refer to the current layout.
 */
package fentetec.employee;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public final class ZhengzhouPhoneListFragment extends Fragment {
   /**
    * The fields are package-private so the listener classes can read them. Field N pairs with
    * listener N, for example secondPhoneView5 with ZhengzhouExtCallFifthListener.
    */
   TextView secondPhoneView1;
   TextView secondPhoneView2;
   TextView secondPhoneView3;
   TextView secondPhoneView4;
   TextView secondPhoneView5;
   TextView secondPhoneView6;
   TextView secondPhoneView7;
   TextView secondPhoneView8;
   TextView secondPhoneView9;
   TextView secondPhoneView10;
   TextView secondPhoneView11;
   TextView secondPhoneView12;

   @Override
   public final View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
      // Passing null as parent means the root's layout attributes are ignored and nothing is
      // attached
      View view = inflater.inflate(R.layout.contactbook_4, null);
      // IDs contact_zz1 through contact_zz12 map in order to fields 1 through 12.
      secondPhoneView1 = (TextView) view.findViewById(R.id.contact_zz1);
      secondPhoneView2 = (TextView) view.findViewById(R.id.contact_zz2);
      secondPhoneView3 = (TextView) view.findViewById(R.id.contact_zz3);
      secondPhoneView4 = (TextView) view.findViewById(R.id.contact_zz4);
      secondPhoneView5 = (TextView) view.findViewById(R.id.contact_zz5);
      secondPhoneView6 = (TextView) view.findViewById(R.id.contact_zz6);
      secondPhoneView7 = (TextView) view.findViewById(R.id.contact_zz7);
      secondPhoneView8 = (TextView) view.findViewById(R.id.contact_zz8);
      secondPhoneView9 = (TextView) view.findViewById(R.id.contact_zz9);
      secondPhoneView10 = (TextView) view.findViewById(R.id.contact_zz10);
      secondPhoneView11 = (TextView) view.findViewById(R.id.contact_zz11);
      secondPhoneView12 = (TextView) view.findViewById(R.id.contact_zz12);
      // All twelve IDs must be present in this layout, since findViewById returns null for a
      // missing one
      secondPhoneView1.setOnClickListener(new ZhengzhouExtCallFirstListener(this));
      secondPhoneView2.setOnClickListener(new ZhengzhouExtCallSecondListener(this));
      secondPhoneView3.setOnClickListener(new ZhengzhouExtCallThirdListener(this));
      secondPhoneView4.setOnClickListener(new ZhengzhouExtCallFourthListener(this));
      secondPhoneView5.setOnClickListener(new ZhengzhouExtCallFifthListener(this));
      secondPhoneView6.setOnClickListener(new ZhengzhouExtCallSixthListener(this));
      secondPhoneView7.setOnClickListener(new ZhengzhouExtCallSeventhListener(this));
      secondPhoneView8.setOnClickListener(new ZhengzhouExtCallEighthListener(this));
      secondPhoneView9.setOnClickListener(new ZhengzhouExtCallNinthListener(this));
      secondPhoneView10.setOnClickListener(new ZhengzhouExtCallTenthListener(this));
      secondPhoneView11.setOnClickListener(new ZhengzhouExtCallEleventhListener(this));
      // Every item in this list dials with the "888888," prefix, reading the view's text at click
      // time
      secondPhoneView12.setOnClickListener(new ZhengzhouExtCallTwelfthListener(this));
      // The fragment manager attaches the returned root to the container, because inflation here
      // did not attach it.
      return view;
   }
}
