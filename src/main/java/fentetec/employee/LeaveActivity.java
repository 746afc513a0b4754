/*
 * Shows one employee's leave records for a month in a list, using the employee number, name and
 * device mac saved in the loginMsg preferences. onCreate opens the local EMPWORK database and
 * makes sure the leave table exists. It then queries stored leaves for the current year-month. If
 * none are stored it runs LeaveLoadTask; otherwise showLeaves binds them at once. The month
 * button, back button and refresh image each get a listener holding this activity, and the
 * package-visible fields are the state those listeners, the handler and the task share.
 */
package fentetec.employee;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import fentetec.model.EmpLeave;
import fentetec.tools.AlternateBackgroundAdapter;
import fentetec.tools.CDes;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;
import fentetec.tools.ServiceClient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class LeaveActivity extends Activity {
    Button monthButton;
    private Button backButton;
    private SharedPreferences prefs;
    String empNo;
    private String userName;
    String bgName;
    String factoryName;
    String password;
    private final int requestCodeOne=1;
    private final int requestCodeTwo=2;
    private final int requestCodeThree=3;
    private final int requestCodeFour=4;
    private final int requestCodeFive=5;
    String yearMonth;
    List<EmpLeave> leaves;
    private ListView leaveList;
    private ImageView refreshButton;
    ProgressDialog progressDialog;
    private TextView empNoView;
    private TextView userNameView;
    private EmpDatabaseHelper dbHelper;
    SQLiteDatabase db;
    EmpSqlHelper leaveDao;
    ServiceClient leaveCache;
    private CDes des;
    String desKey;
    String mac;
    String encryptedEmpNo;

    // Searches the view tree depth-first for the first DatePicker
    DatePicker findDatePicker(ViewGroup group) {
        // Returns null when group is null or holds no DatePicker at any depth; a DatePicker child
        // is returned before any later sibling's subtree is searched, so the first one in child
        // order wins.
        if (group != null) {
            for (int i = 0, j = group.getChildCount(); i < j; i++) {
                View child = group.getChildAt(i);
                if (child instanceof DatePicker) {
                    return (DatePicker) child;
                } else if (child instanceof ViewGroup) {
                    DatePicker result = findDatePicker((ViewGroup) child);
                    if (result != null)
                        return result;
                }
            }
        }
        return null;
    }


    /**
     * Turns each EmpLeave into a map whose five keys match the adapter's from-array, so the i-th
     * key fills the view with the i-th id in list_leave; an empty list yields an adapter with no
     * rows. The ListView is looked up again on every call and its previous adapter replaced.
     */
    void showLeaves(List<EmpLeave> leaves){
        Log.e("listSize", leaves.size()+"");
        ArrayList<HashMap<String, Object>> listItem = new ArrayList<HashMap<String, Object>>();
        for(int i=0; i<leaves.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("leave_work_date", leaves.get(i).getWORK_DATE());
            map.put("leave_start_time", leaves.get(i).getSTART_TIME());
            map.put("leave_end_time", leaves.get(i).getEND_TIME());
            map.put("leave_hours", leaves.get(i).getLEAVE_HOURS());
            map.put("leave_is_invalid", leaves.get(i).getIS_INVALID());
            listItem.add(map);
        }

        Log.e("Leave", ""+listItem.size());
        //真正显示的listItem与布局的哪些对象绑定
        AlternateBackgroundAdapter mSchedule=new AlternateBackgroundAdapter(this,
                listItem,R.layout.list_leave,new String[]{"leave_work_date","leave_start_time","leave_end_time",
                "leave_hours","leave_is_invalid"},
                new int[]{R.id.leave_work_date,R.id.leave_start_time,R.id.leave_end_time,R.id.leave_hours,R.id.leave_is_invalid});
        //动态布局的加载过程，先获得id，然后再这个id上绑定适配器
        leaveList=(ListView)findViewById(R.id.list_leave);
        leaveList.setAdapter(mSchedule);

    }

    /**
     * Created as a field initializer, so the handler exists before onCreate runs.
     */
    @SuppressLint("HandlerLeak")
    Handler handler=new LeaveHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.leave_list);
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("内容更新中，请稍候...");
        progressDialog.setCancelable(false);

        dbHelper = new EmpDatabaseHelper(this, "EMPWORK");
        // The database is opened once here and held until onDestroy closes it, so every query in
        // this activity reuses the same connection.
        db = dbHelper.getReadableDatabase();
        leaveDao = new EmpSqlHelper();
        leaveCache = new ServiceClient() ;
        // The table must exist before the queryLeaves call below reads from it.
        dbHelper.createLeaveTable(db);
        des =new CDes();
        prefs = getSharedPreferences("loginMsg", MODE_PRIVATE);
        empNo=prefs.getString("empNo", "");
        userName=prefs.getString("name", "");
        bgName = prefs.getString("strBG", "");
        factoryName = prefs.getString("strFactory", "");
        password =prefs.getString("password", "");
        // The DES key is derived from the employee number and then used to encrypt that same
        // number; both are kept in fields rather than recomputed later.
        desKey=des.key(empNo);
        encryptedEmpNo=des.encryptdes(empNo, desKey);
        mac=prefs.getString("mac", "");

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1; the padding below turns a month of 3 into
        // 03, so yearMonth always has the form year-MM, which is the string queryLeaves filters
        // on.
        int month = calendar.get(Calendar.MONTH)+1;
        String stringMonth;

        if(month < 10)
            stringMonth = "0" + month;
        else
            stringMonth = "" + month;

        yearMonth = year + "-" + stringMonth;
        empNoView = (TextView)findViewById(R.id.empNo);
        userNameView = (TextView)findViewById(R.id.userName);
        monthButton = (Button)findViewById(R.id.month);
        monthButton.setText(" " + yearMonth);
        empNoView.setText(empNo);
        userNameView.setText(userName);
        monthButton.setOnClickListener(new LeaveDateClickListener(this,calendar));

        backButton=(Button)findViewById(R.id.back);
        backButton.setOnClickListener(new LeaveCloseListener(this));

        refreshButton = (ImageView)findViewById(R.id.testAction);
        refreshButton.setOnClickListener(new LeaveRefreshListener(LeaveActivity.this));

        // 查询请假信息
        leaves = leaveDao.queryLeaves(db,empNo,yearMonth);
        // Stored rows are used first, and the network load starts only when the month has none, so
        // a month with no leave at all starts a load every time the screen opens.
        if(leaves.size() == 0) {
            new LeaveLoadTask(this).execute("");
        }else {
            showLeaves(leaves);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database opened in onCreate, which stays open for the activity's whole
        // lifetime.
        db.close();
    }
}
