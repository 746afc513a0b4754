/*
 * Builds a phone list screen by inflating contactbook_3, binding fourteen TextViews to the IDs
 * contact_gl1 to contact_gl14, and giving each view its own click listener. Each listener receives
 * this fragment. Because the view fields are package-private, the listeners can reach them through
 * that reference. The fields are set only inside onCreateView, so they are valid only while the
 * fragment has a view.
 */
package fentetec.employee;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public final class GuanlanPhoneListFragment extends Fragment {
   /**
    * These are null until onCreateView runs, and they are assigned again whenever the fragment's
    * view is recreated.
    */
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

   /**
    * Only inflater is used, and container and savedInstanceState are ignored. The method returns
    * the root of contactbook_3 with all fourteen views bound and their listeners attached.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
      // With a null parent the root's layout attributes are ignored and the view is returned
      // unattached
      View view = inflater.inflate(R.layout.contactbook_3, null);
      // Field n is bound to contact_gln, and it gets the listener with the matching ordinal
      // further down, so the numbering must stay aligned across the fields, the IDs and the
      // listener classes.
      this.phoneView1 = (TextView) view.findViewById(R.id.contact_gl1);
      this.phoneView2 = (TextView) view.findViewById(R.id.contact_gl2);
      this.phoneView3 = (TextView) view.findViewById(R.id.contact_gl3);
      this.phoneView4 = (TextView) view.findViewById(R.id.contact_gl4);
      this.phoneView5 = (TextView) view.findViewById(R.id.contact_gl5);
      this.phoneView6 = (TextView) view.findViewById(R.id.contact_gl6);
      this.phoneView7 = (TextView) view.findViewById(R.id.contact_gl7);
      this.phoneView8 = (TextView) view.findViewById(R.id.contact_gl8);
      this.phoneView9 = (TextView) view.findViewById(R.id.contact_gl9);
      this.phoneView10 = (TextView) view.findViewById(R.id.contact_gl10);
      this.phoneView11 = (TextView) view.findViewById(R.id.contact_gl11);
      this.phoneView12 = (TextView) view.findViewById(R.id.contact_gl12);
      this.phoneView13 = (TextView) view.findViewById(R.id.contact_gl13);
      this.phoneView14 = (TextView) view.findViewById(R.id.contact_gl14);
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
      // Because the view was inflated without a parent, the fragment manager attaches it to the
      // container itself.
      return view;
   }
}
