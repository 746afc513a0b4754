/*
 * Shows a menu panel of tiles above a content frame. Tapping one of five tiles puts a new fragment
 * into the content frame under a fixed tag, hides the panel and raises the frame. When the
 * matching callback from one of the implemented interfaces is invoked, it removes that fragment by
 * the same tag and shows the panel again. The tags fragment_a to fragment_e link each tile to one
 * callback, so a tag changed on only one side leaves that fragment in place. The remaining three
 * tiles only show a toast, and the back key needs two presses within two seconds before the
 * process ends.
 */
package fentetec.employee;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

@SuppressLint("NewApi")
public class EightLiveActivity extends Activity
implements View.OnClickListener, PersonalMenuButtonCallback, StudentMenuButtonCallback, NoticeButtonCallback, ContactActionListener, PhysicalActionListener {
    /**
     * Menu tiles; onCreate wires each to onClick, which tells them apart by view id.
     */
    private FrameLayout personalTile;
    private FrameLayout studentTile;
    private FrameLayout noticeTile;
    private FrameLayout contactTile;
    private FrameLayout physicalTile;
    private FrameLayout  designTile;
    private FrameLayout  housekeeperTile;
    private FrameLayout  irregularTile;
    /**
     * Receives fragments through replace on R.id.content_frame and is raised above the panel while
     * a fragment is shown.
     */
    private FrameLayout  contentFrame;
    /**
     * Layout that holds the tiles; set to GONE while a fragment is open and back to VISIBLE by the
     * callbacks and showPanel.
     */
    private LinearLayout panel;
    
    /**
     * Both fields are reassigned on every tile tap or callback instead of being kept across calls.
     */
    private Fragment currentFragment;
    private FragmentTransaction fragmentTransaction;

    /**
     * Shows the panel and puts it above the content frame without touching any fragment.
     */
    public final void showPanel() {
        panel.setVisibility(View.VISIBLE);
        panel.bringToFront();
    }

    @Override
    public final void onPersonalMenuButtonClick() {
        // Removes the fragment that the personal tile added under fragment_a, then restores the
        // panel; the four callbacks below do the same for their own tags.
        fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.remove(getFragmentManager().findFragmentByTag("fragment_a"));
        fragmentTransaction.commit();
        panel.setVisibility(View.VISIBLE);
        panel.bringToFront();
    }

    @Override
    public final void onStudentMenuButtonClick() {
    	fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.remove(getFragmentManager().findFragmentByTag("fragment_b"));
        fragmentTransaction.commit();
        panel.setVisibility(View.VISIBLE);
        panel.bringToFront();
    }

    @Override
    public final void onNoticeButtonClick() {
    	fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.remove(getFragmentManager().findFragmentByTag("fragment_c"));
        fragmentTransaction.commit();
        panel.setVisibility(View.VISIBLE);
        panel.bringToFront();
    }

    @Override
    public final void onContactActionClicked() {
    	fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.remove(getFragmentManager().findFragmentByTag("fragment_d"));
        fragmentTransaction.commit();
        panel.setVisibility(View.VISIBLE);
        panel.bringToFront();
    }

    @Override
    public final void onActionClicked() {
    	// Pairs with the physical tile, whose fragment is tagged fragment_e.
    	fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.remove(getFragmentManager().findFragmentByTag("fragment_e"));
        fragmentTransaction.commit();
        panel.setVisibility(View.VISIBLE);
        panel.bringToFront();
    }

    @Override
    public void onClick(View view) {
        // Each of the five fragment cases builds a new instance, so tapping the same tile again
        // replaces the old fragment instead of reusing it.
        switch (view.getId()) {
        case R.id.personal_layout:
            currentFragment = new PersonalMenuFragment();
            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.content_frame, currentFragment, "fragment_a");
            fragmentTransaction.commit();
            // GONE rather than INVISIBLE, so the panel takes no space and gets no taps until a
            // callback shows it again.
            panel.setVisibility(View.GONE);
            contentFrame.bringToFront();
            break;
        case R.id.student_layout:
        	currentFragment = new StudentMenuFragment();
            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.content_frame, currentFragment, "fragment_b");
            fragmentTransaction.commit();
            panel.setVisibility(View.GONE);
            contentFrame.bringToFront();
            break;
        case R.id.notice_layout:
        	currentFragment = new NoticeMenuFragment();
            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.content_frame, currentFragment, "fragment_c");
            fragmentTransaction.commit();
            panel.setVisibility(View.GONE);
            contentFrame.bringToFront();
            break;
        case R.id.action_layout:
        	currentFragment = new ContactGridFragment();
            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.content_frame, currentFragment, "fragment_d");
            fragmentTransaction.commit();
            panel.setVisibility(View.GONE);
            contentFrame.bringToFront();
            break;
        case R.id.physical_layout:
        	currentFragment = new PhysicalGridFragment();
            fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.content_frame, currentFragment, "fragment_e");
            fragmentTransaction.commit();
            panel.setVisibility(View.GONE);
            contentFrame.bringToFront();
            break;
        // These three tiles share one branch that only shows a short toast saying the feature is
        // under development; no fragment is added and the panel stays visible.
        case R.id.design_layout:
        case R.id.housekeeper_layout:
        case R.id.irregular_layout:
        	
        	Toast.makeText(EightLiveActivity.this, "开发中，敬请期待", Toast.LENGTH_SHORT).show();
        	break;
        default:
           break;
        }

    }
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press is always outside the window.
     */
    private long lastBackPressTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below, which resolve ids against activity_eight_live; each
        // cast assumes the layout declares that view type for the id.
        setContentView(R.layout.activity_eight_live);
        // Stores this instance in a static field of ActivityHolder so code outside the activity
        // can reach it.
        ActivityHolder.currentActivity = this;

        //初始化视图
        personalTile = (FrameLayout) findViewById(R.id.personal_layout);
        studentTile = (FrameLayout) findViewById(R.id.student_layout);
        noticeTile = (FrameLayout) findViewById(R.id.notice_layout);
        contactTile = (FrameLayout) findViewById(R.id.action_layout);
        physicalTile = (FrameLayout) findViewById(R.id.physical_layout);
        designTile = (FrameLayout) findViewById(R.id.design_layout);
        housekeeperTile = (FrameLayout) findViewById(R.id.housekeeper_layout);
        irregularTile = (FrameLayout) findViewById(R.id.irregular_layout);
        contentFrame = (FrameLayout) findViewById(R.id.content_frame);
        panel = (LinearLayout) findViewById(R.id.mainmenu_layout);
        
        //绑定监听器
        personalTile.setOnClickListener(this);
        // Every tile, including personalTile just above, routes its taps to onClick on this
        // activity.
        studentTile.setOnClickListener(this);
        noticeTile.setOnClickListener(this);
        contactTile.setOnClickListener(this);
        physicalTile.setOnClickListener(this);
        designTile.setOnClickListener(this);
        housekeeperTile.setOnClickListener(this);
        irregularTile.setOnClickListener(this);
        
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
    		// Example: a toast shown at 2000 ms and a press at 5000 ms give 3000 > 2000, so the
    		// toast shows again and the timer resets; a press at 3500 ms gives 1500 and exits.
    		if (System.currentTimeMillis() - lastBackPressTime > 2000) {
        	Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        	lastBackPressTime = System.currentTimeMillis();
      		} else {
      		
      			// finish closes the activity, and System.exit then ends the whole process with
      			// status 1.
      			finish();
      			System.exit(1);
      			
      		}
    		// Returning true consumes the back key, so the default handling, which would close the
    		// activity on the first press, does not run.
    		return true;
    	} else {
    		return super.onKeyDown(keyCode, event);
    	}
    }   
}
