/*
 * Creates the tables of a local SQLite database through Android's SQLiteOpenHelper: 25 tables,
 * each with an autoincrement _id and otherwise text-affinity columns, most carrying an emp_no
 * column. onCreate runs once for a new database file and executes all 25 definitions.
 * createAllTables executes the same definitions against any SQLiteDatabase it is given, partly by
 * calling the single-table create methods, which can also be called alone. Every statement uses IF
 * NOT EXISTS, so repeated calls leave existing tables and rows alone but never change an existing
 * table's columns. Each definition is written out in two or three places, and those copies must
 * stay identical for databases built by different paths to match.
 */
package fentetec.tools;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Holds no instance state of its own; every create method is static, so it can run on a
 * SQLiteDatabase obtained from this helper or from anywhere else.
 */
public final class EmpDatabaseHelper extends SQLiteOpenHelper {
    private static String databaseName = "emp";
    private static int databaseVersion = 1;

    /**
     * Only records the name and version; SQLiteOpenHelper opens or creates the file lazily, on the
     * first getWritableDatabase or getReadableDatabase call, and that is when onCreate may run.
     * The parameter databaseName shadows the static field of the same name, so the caller's value
     * is the file name handed to super.
     */
    public EmpDatabaseHelper(Context context, String databaseName) {
        // A null CursorFactory gives the default cursors. With version 1, a file whose stored
        // version is 0 gets onCreate, a file already at 1 gets no callback, and a file above 1
        // reaches the default onDowngrade, which throws.
        super(context, databaseName, null, 1);
    }

    /**
     * 创建所有表
     */
    public static void createAllTables(SQLiteDatabase db) {
        // Uses the SQLiteDatabase passed in and opens no transaction of its own, so if one
        // statement throws, the tables created before it stay and the rest are skipped; a caller
        // needing all-or-nothing has to wrap the call in beginTransaction and endTransaction. The
        // tables and their columns match onCreate, only in another order, which is harmless
        // because no table declares a foreign key or trigger on another.
        createFeedbackTable(db);
        createEmpInfoTable(db);
        createOvertimeTable(db);
        createLeaveTable(db);
        createWorkDateTable(db);
        // Every varchar(n) column gets TEXT affinity in SQLite and n is not enforced, so a
        // 60-character value is stored whole in a varchar(40) column. _id integer primary key
        // aliases the rowid, and autoincrement keeps the ids of deleted rows from being reused. No
        // column besides _id is unique, so duplicate emp_no rows are accepted.
        String sql = "create table IF NOT EXISTS emp_card(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "card_place varchar(40)," +
                "sub_card varchar(40)," +
                "card_date varchar(40)," +
                "card_time varchar(40)," +
                "collect_time varchar(40)," +
                "create_user varchar(40)," +
                "create_date varchar(40)," +
                "update_user varchar(40)," +
                "update_date varchar(40)," +
                "del_flag varchar(40))";
        // execSQL runs one statement and returns nothing; it throws SQLException on failure, and
        // because of IF NOT EXISTS a second call on the same database does nothing.
        db.execSQL(sql);
        // The name column here is spelled enp_name, as in emp_house_fund, while the other tables
        // use emp_name; queries on these two tables must use that spelling.
        String sql2 = "create table if not exists emp_social_info(" +
                "_id integer primary key autoincrement ," +
                "status varchar(20)," +
                "emp_no varchar(20)," +
                "enp_name varchar(20)," +
                "househole_type varchar(20)," +
                "emp_card_id varchar(60)," +
                "computer_no varchar(40)," +
                "insurance_address varchar(20)," +
                "process_window varchar(20))";
        // Same definition as sql5 in onCreate; keep both in step.
        db.execSQL(sql2);
        // Placed between inline statements; the position does not matter because no table refers
        // to another.
        createHouseFundTable(db);

        // Same as sql7 in onCreate. Dates and times in this table are text, so whatever format the
        // writer uses is stored as is and compared as strings.
        String sql5 = "create table IF NOT EXISTS emp_change_work(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "work_date varchar(40)," +
                "start_time varchar(40)," +
                "end_time varchar(40)," +
                "change_work_hours varchar(20)," +
                "repair_work_date varchar(40)," +
                "repair_start_time varchar(40)," +
                "repair_end_time varchar(40))";
        db.execSQL(sql5);
        // Same as sql8 in onCreate. end_time is declared varchar(20) while its neighbours use 40;
        // with TEXT affinity neither length limits what is stored.
        String sql6 = "create table IF NOT EXISTS emp_attendance_exception(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "work_date varchar(40)," +
                "date_type varchar(40)," +
                "hwt_code varchar(40)," +
                "hwt_type varchar(100)," +
                "start_time varchar(40)," +
                "first_start_time varchar(40)," +
                "on_duty_result varchar(40)," +
                "delay_time varchar(40)," +
                "on_duty_open varchar(40)," +
                "end_time varchar(20)," +
                "second_end_time varchar(40)," +
                "off_duty_result varchar(40)," +
                "early_time varchar(40)," +
                "off_duty_open varchar(40))";
        db.execSQL(sql6);
        // Same columns as createSubRegionTable and sql22 in onCreate; this method writes its own
        // copy instead of calling createSubRegionTable, so an edit to any copy must be repeated in
        // the other two.
        String sql22 = "create table IF NOT EXISTS emp_sub_region(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "region_place varchar(40)," +
                "region_type varchar(40)," +
                "start_time varchar(40)," +
                "end_time varchar(40))";
        db.execSQL(sql22);
        // The hour and day counts here are text, so comparisons and ORDER BY work on strings: '12'
        // sorts before '8' because '1' is less than '8', unless the query casts, for example
        // CAST(rest_hours AS REAL).
        String sql7 = "create table IF NOT EXISTS emp_year_rest(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "last_year_cnt varchar(40)," +
                "rest_year varchar(40)," +
                "rest_hours varchar(40)," +
                "rest_hours_3 varchar(40)," +
                "rest_hours_6 varchar(40)," +
                "rest_hours_12 VARCHAR(40)," +
                "already_rest_hours varchar(40)," +
                "dimission_rest_hours varchar(40)," +
                "sick_days varchar(40))";
        db.execSQL(sql7);
        // Matches createResidencePermitTable and sql10 in onCreate.
        String sql8 = "create table IF NOT EXISTS emp_residence_permit(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "handle_time varchar(40)," +
                "factory_area varchar(40))";
        db.execSQL(sql8);
        // Matches createMoveRestTable and sql11 in onCreate.
        String sql9 = "create table IF NOT EXISTS emp_move_rest(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "work_date varchar(40)," +
                "start_time varchar(40)," +
                "end_time varchar(40)," +
                "move_rest_hours varchar(40)," +
                "reason varchar(40))";
        db.execSQL(sql9);
        // Matches createRewardsPunishmentTable and sql12 in onCreate; the 500 declared for
        // rap_reason is not enforced either.
        String sql10 = "create table IF NOT EXISTS emp_rewards_punishment(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "close_date varchar(40)," +
                "rap_time varchar(40)," +
                "rap_level varchar(40)," +
                "rap_reason varchar(500))";
        db.execSQL(sql10);
        // Matches createPhysicalTable and sql14 in onCreate; physical_fruit_detailed is declared
        // 500 wide, the rest 40.
        String sql12 = "create table IF NOT EXISTS emp_physical(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "emp_physical_type varchar(40)," +
                "emp_physical_time varchar(40)," +
                "physical_fruit varchar(40)," +
                "physical_fruit_detailed varchar(500)," +
                "propose varchar(40)," +
                "physical_status varchar(40))";
        db.execSQL(sql12);
        // Matches createBankCardInfoTable and sql15 in onCreate; get_card_time is declared
        // varchar(500) while the other columns use 40.
        String sql13 = "create table IF NOT EXISTS emp_bankcardinfo(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "card_status varchar(40)," +
                "get_card_order varchar(40)," +
                "get_card_time varchar(500)," +
                "get_card_address varchar(40)," +
                "get_card_expire_date varchar(40)," +
                "emp_factory varchar(40)," +
                "bank_type varchar(40)," +
                "card_between_time varchar(40))";
        db.execSQL(sql13);
        //投诉建议
        String sql14 = "create table IF NOT EXISTS emp_complainandquestion(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "complainandquestion_id varchar(40)," +
                "emp_no varchar(40)," +
                "content varchar(40)," +
                "status_desc varchar(40)," +
                "creater varchar(40)," +
                "create_date varchar(40))";
        // Same as sql16 in onCreate. complainandquestion_id is a text column apart from _id, and
        // no UNIQUE constraint is declared on it, so the database accepts repeats.
        db.execSQL(sql14);
        //回复表
        String sql15 = "create table IF NOT EXISTS emp_complainandanswer(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "complainandanswer_id varchar(40)," +
                "complainandanswer_parent_id varchar(40)," +
                "answer_content varchar(500)," +
                "answer_empno varchar(40)," +
                "answer_time varchar(40)," +
                "emp_no varchar(40))";
        // Same as sql17 in onCreate. complainandanswer_parent_id has no declared foreign key, so
        // the database does not check its value against any other table.
        db.execSQL(sql15);
        //新闻公告
        String news_title = "create table IF NOT EXISTS news_title(" +
                "_id integer primary key autoincrement," +
                "item varchar(40)," +
                "subject varchar(80)," +
                "group_name varchar(40)," +
                "sys_name varchar(40)," +
                "factory varchar(40)," +
                "notice_type varchar(40)," +
                "end_date varchar(100)," +
                "title_image varchar(100)," +
                "update_date varchar(100)," +
                "update_user varchar(40)," +
                "title_info text)";
        // title_info is declared text, which has the same TEXT affinity as the varchar columns;
        // this table and news_content have no emp_no column.
        db.execSQL(news_title);
        //新闻公告内容
        String news_content = "create table IF NOT EXISTS news_content(" +
                "_id integer primary key autoincrement," +
                "item varchar(40)," +
                "title_id varchar(40)," +
                "content text," +
                "content_image varchar(100)," +
                "create_date varchar(100)," +
                "update_user varchar(20)," +
                "del_flag varchar(20)," +
                "end_date varchar(100))";
        // title_id is text with no declared foreign key, so deleting a news_title row leaves
        // news_content rows in place.
        db.execSQL(news_content);
        //员工学分
        String sql16 = "create table IF NOt EXISTS emp_scoreinfo_year(" +
                "_id integer primary key autoincrement," +
                "emp_no varchar(40)," +
                "year varchar(10))";
        // The three emp_scoreinfo statements repeat createScoreInfoTables word for word; the
        // mixed-case IF NOt EXISTS parses the same because SQL keywords are case-insensitive.
        db.execSQL(sql16);
        //年度学分
        String sql19 = "create table IF NOt EXISTS emp_scoreinfo_credits(" +
                "_id integer primary key autoincrement," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "must_hour varchar(40)," +
                "year varchar(10)," +
                "now_hour varchar(40))";
        db.execSQL(sql19);
        //详情
        String sql20 = "create table IF NOt EXISTS emp_scoreinfo_detail(" +
                "_id integer primary key autoincrement," +
                "emp_no varchar(40)," +
                "year varchar(10)," +
                "class varchar(100)," +
                "cclasstype varchar(40)," +
                "date varchar(40)," +
                "ifteacher varchar(10)," +
                "havehour varchar(10))";
        // Same as sql20 in onCreate; year is varchar(10) in all three score tables.
        db.execSQL(sql20);
        // Runs last and, like the other steps, outside any transaction opened here, so a failure
        // at this point leaves all earlier tables in place.
        createCourseAttendTable(db);
    }

    /**
     * 创建意见反馈表
     */
    public static void createFeedbackTable(SQLiteDatabase db) {
        // Called first by createAllTables; the same definition is sql13 in onCreate. content and
        // answer are declared 500 wide, the other columns 40.
        String sql = "create table IF NOT EXISTS emp_feedback(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "contact_info varchar(40)," +
                "content varchar(500)," +
                "answer varchar(500)," +
                "type varchar(40)," +
                "dispose varchar(40)," +
                "create_user varchar(40)," +
                "create_date varchar(40)," +
                "update_user varchar(40))";
        db.execSQL(sql);
    }

    //学分
    public static void createScoreInfoTables(SQLiteDatabase db) {
        //员工学分
        String sql16 = "create table IF NOt EXISTS emp_scoreinfo_year(" +
                "_id integer primary key autoincrement," +
                "emp_no varchar(40)," +
                "year varchar(10))";
        // Creates the score tables in the order year, credits, detail; createAllTables and
        // onCreate hold identical copies, so on a database built by either this changes nothing.
        db.execSQL(sql16);
        //年度学分
        String sql19 = "create table IF NOt EXISTS emp_scoreinfo_credits(" +
                "_id integer primary key autoincrement," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "must_hour varchar(40)," +
                "year varchar(10)," +
                "now_hour varchar(40))";
        db.execSQL(sql19);
        //详情
        String sql20 = "create table IF NOt EXISTS emp_scoreinfo_detail(" +
                "_id integer primary key autoincrement," +
                "emp_no varchar(40)," +
                "year varchar(10)," +
                "class varchar(100)," +
                "cclasstype varchar(40)," +
                "date varchar(40)," +
                "ifteacher varchar(10)," +
                "havehour varchar(10))";
        db.execSQL(sql20);
    }


    //课堂考勤
    public static void createCourseAttendTable(SQLiteDatabase db) {
        //课堂考勤
        String sql16 = "create table IF NOt EXISTS emp_course_attend(" +
                "_id integer primary key autoincrement," +
                "ccoursename varchar(100)," +
                "work_date varchar(40)," +
                "ctime varchar(40)," +
                "cname varchar(40)," +
                "cclassroom varchar(40)," +
                "cfactory varchar(40)," +
                "emp_no varchar(40)," +
                "xyname varchar(40)," +
                "kaoqin varchar(40))";
        // Called by createAllTables; onCreate builds its own copy as sql24, so both must change
        // together.
        db.execSQL(sql16);
    }

    /**
     * 创建银行卡信息表
     */
    public static void createBankCardInfoTable(SQLiteDatabase db) {
        // Identical to sql13 in createAllTables, which inlines this statement rather than calling
        // the method, and to sql15 in onCreate.
        String sql13 = "create table IF NOT EXISTS emp_bankcardinfo(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "card_status varchar(40)," +
                "get_card_order varchar(40)," +
                "get_card_time varchar(500)," +
                "get_card_address varchar(40)," +
                "get_card_expire_date varchar(40)," +
                "emp_factory varchar(40)," +
                "bank_type varchar(40)," +
                "card_between_time varchar(40))";
        db.execSQL(sql13);
    }

    /**
     * 创建员工信息表
     */
    public static void createEmpInfoTable(SQLiteDatabase db) {
        // Called by createAllTables; the first string in onCreate is the same definition, so both
        // copies must change together.
        String sql = "create table IF NOT EXISTS emp_info(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "in_foxconn_date varchar(40)," +
                "work_years varchar(40)," +
                "dept_name varchar(40)," +
                "head_ship varchar(40)," +
                "post_level varchar(40)," +
                "phone_number varchar(40)," +
                "email varchar(40)," +
                "qq varchar(40)," +
                "weixin varchar(40)," +
                "password varchar(40)," +
                "create_user varchar(40)," +
                "create_date varchar(40)," +
                "update_user varchar(40)," +
                "update_date varchar(40)," +
                "del_flag varchar(40))";
        db.execSQL(sql);
    }

    /**
     * 创建工时日历表
     */
    public static void createWorkDateTable(SQLiteDatabase db) {
        // Called by createAllTables; matches sql3 in onCreate. work_time1 to work_time5 are five
        // separate columns, so a row holds at most five such values.
        String sql = "create table IF NOT EXISTS emp_work_date(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "work_date varchar(40)," +
                "date_type varchar(40)," +
                "work_type varchar(40)," +
                "work_time1 varchar(40)," +
                "work_time2 varchar(40)," +
                "work_time3 varchar(40)," +
                "work_time4 varchar(40)," +
                "work_time5 varchar(40)," +
                "create_user varchar(40)," +
                "create_date varchar(40)," +
                "update_user varchar(40)," +
                "update_date varchar(40)," +
                "del_flag varchar(40))";
        db.execSQL(sql);
    }

    /**
     * 创建公积金表
     */
    public static void createHouseFundTable(SQLiteDatabase db) {
        // Called by createAllTables; sql6 in onCreate has the same definition, including the
        // enp_name column.
        String sql4 = "create table if not exists emp_house_fund(" +
                "_id integer primary key autoincrement ," +
                "status varchar(20)," +
                "emp_no varchar(20)," +
                "enp_name varchar(20)," +
                "card_time varchar(20)," +
                "company_card_no varchar(60)," +
                "emp_card_no varchar(40)," +
                "buy_address varchar(20))";
        db.execSQL(sql4);
    }

    /**
     * 创建加班表
     */
    public static void createOvertimeTable(SQLiteDatabase db) {
        // Called by createAllTables; matches sql1 in onCreate. overtime_hours is text, yet SUM
        // still adds numeric-looking values: '2.5' and '1' give 3.5, while text that is not a
        // number counts as 0.
        String sql = "create table IF NOT EXISTS emp_overtime(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "work_date varchar(40)," +
                "start_time varchar(40)," +
                "end_time varchar(40)," +
                "overtime_hours varchar(20))";
        db.execSQL(sql);
    }

    /**
     * 创建请假表
     */
    public static void createLeaveTable(SQLiteDatabase db) {
        // Called by createAllTables; matches sql2 in onCreate. leave_hours and is_invalid come
        // back from a Cursor as strings through getString, or converted by SQLite through getInt
        // or getDouble.
        String sql = "create table IF NOT EXISTS emp_leave(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "work_date varchar(40)," +
                "start_time varchar(40)," +
                "end_time varchar(40)," +
                "leave_hours varchar(20)," +
                "is_invalid varchar(40))";
        db.execSQL(sql);
    }

    /**
     * 创建子场区表
     */
    public static void createSubRegionTable(SQLiteDatabase db) {
        // Same text as the inline sql22 in both createAllTables and onCreate, so on a database
        // built by either path this has no effect.
        String sql = "create table IF NOT EXISTS emp_sub_region(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "region_place varchar(40)," +
                "region_type varchar(40)," +
                "start_time varchar(40)," +
                "end_time varchar(40))";
        db.execSQL(sql);
    }

    /**
     * 创建奖惩表
     */
    public static void createRewardsPunishmentTable(SQLiteDatabase db) {
        // Matches sql10 in createAllTables and sql12 in onCreate.
        String sql10 = "create table IF NOT EXISTS emp_rewards_punishment(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "close_date varchar(40)," +
                "rap_time varchar(40)," +
                "rap_level varchar(40)," +
                "rap_reason varchar(500))";
        db.execSQL(sql10);
    }

    /**
     * 创建居住证表
     */
    public static void createResidencePermitTable(SQLiteDatabase db) {
        // Matches sql8 in createAllTables and sql10 in onCreate.
        String sql8 = "create table IF NOT EXISTS emp_residence_permit(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "handle_time varchar(40)," +
                "factory_area varchar(40))";
        db.execSQL(sql8);
    }

    /**
     * 创建体检表
     */
    public static void createPhysicalTable(SQLiteDatabase db) {
        // Matches sql12 in createAllTables and sql14 in onCreate.
        String sql12 = "create table IF NOT EXISTS emp_physical(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "emp_physical_type varchar(40)," +
                "emp_physical_time varchar(40)," +
                "physical_fruit varchar(40)," +
                "physical_fruit_detailed varchar(500)," +
                "propose varchar(40)," +
                "physical_status varchar(40))";
        db.execSQL(sql12);
    }

    /**
     * 创建移动补休表
     */
    public static void createMoveRestTable(SQLiteDatabase db) {
        // Matches sql9 in createAllTables and sql11 in onCreate.
        String sql9 = "create table IF NOT EXISTS emp_move_rest(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "work_date varchar(40)," +
                "start_time varchar(40)," +
                "end_time varchar(40)," +
                "move_rest_hours varchar(40)," +
                "reason varchar(40))";
        db.execSQL(sql9);
    }


    /**
     * SQLiteOpenHelper calls this only when the opened file's stored version is 0, inside a
     * transaction it begins itself; the version is set to 1 and the transaction committed only if
     * this method returns normally.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        // The same message is logged at the end, so a log with only this first line means a
        // statement in between threw.
        Log.i("chuangjian", "oncreate()");
        // All statement strings are built first and executed together below. The sqlN names here
        // do not line up with the sqlN names in createAllTables, so compare copies by table name.
        String sql = "create table IF NOT EXISTS emp_info(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "in_foxconn_date varchar(40)," +
                "work_years varchar(40)," +
                "dept_name varchar(40)," +
                "head_ship varchar(40)," +
                "post_level varchar(40)," +
                "phone_number varchar(40)," +
                "email varchar(40)," +
                "qq varchar(40)," +
                "weixin varchar(40)," +
                "password varchar(40)," +
                "create_user varchar(40)," +
                "create_date varchar(40)," +
                "update_user varchar(40)," +
                "update_date varchar(40)," +
                "del_flag varchar(40))";
        String sql1 = "create table IF NOT EXISTS emp_overtime(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "work_date varchar(40)," +
                "start_time varchar(40)," +
                "end_time varchar(40)," +
                "overtime_hours varchar(20))";
        String sql2 = "create table IF NOT EXISTS emp_leave(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "work_date varchar(40)," +
                "start_time varchar(40)," +
                "end_time varchar(40)," +
                "leave_hours varchar(20)," +
                "is_invalid varchar(40))";
        String sql3 = "create table IF NOT EXISTS emp_work_date(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "work_date varchar(40)," +
                "date_type varchar(40)," +
                "work_type varchar(40)," +
                "work_time1 varchar(40)," +
                "work_time2 varchar(40)," +
                "work_time3 varchar(40)," +
                "work_time4 varchar(40)," +
                "work_time5 varchar(40)," +
                "create_user varchar(40)," +
                "create_date varchar(40)," +
                "update_user varchar(40)," +
                "update_date varchar(40)," +
                "del_flag varchar(40))";
        String sql4 = "create table IF NOT EXISTS emp_card(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "card_place varchar(40)," +
                "sub_card varchar(40)," +
                "card_date varchar(40)," +
                "card_time varchar(40)," +
                "collect_time varchar(40)," +
                "create_user varchar(40)," +
                "create_date varchar(40)," +
                "update_user varchar(40)," +
                "update_date varchar(40)," +
                "del_flag varchar(40))";
        // sql5 here is emp_social_info, while sql5 in createAllTables is emp_change_work.
        String sql5 = "create table if not exists emp_social_info(" +
                "_id integer primary key autoincrement ," +
                "status varchar(20)," +
                "emp_no varchar(20)," +
                "enp_name varchar(20)," +
                "househole_type varchar(20)," +
                "emp_card_id varchar(60)," +
                "computer_no varchar(40)," +
                "insurance_address varchar(20)," +
                "process_window varchar(20))";
        String sql6 = "create table if not exists emp_house_fund(" +
                "_id integer primary key autoincrement ," +
                "status varchar(20)," +
                "emp_no varchar(20)," +
                "enp_name varchar(20)," +
                "card_time varchar(20)," +
                "company_card_no varchar(60)," +
                "emp_card_no varchar(40)," +
                "buy_address varchar(20))";
        String sql7 = "create table IF NOT EXISTS emp_change_work(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "work_date varchar(40)," +
                "start_time varchar(40)," +
                "end_time varchar(40)," +
                "change_work_hours varchar(20)," +
                "repair_work_date varchar(40)," +
                "repair_start_time varchar(40)," +
                "repair_end_time varchar(40))";
        String sql8 = "create table IF NOT EXISTS emp_attendance_exception(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "work_date varchar(40)," +
                "date_type varchar(40)," +
                "hwt_code varchar(40)," +
                "hwt_type varchar(100)," +
                "start_time varchar(40)," +
                "first_start_time varchar(40)," +
                "on_duty_result varchar(40)," +
                "delay_time varchar(40)," +
                "on_duty_open varchar(40)," +
                "end_time varchar(20)," +
                "second_end_time varchar(40)," +
                "off_duty_result varchar(40)," +
                "early_time varchar(40)," +
                "off_duty_open varchar(40))";
        String sql9 = "create table IF NOT EXISTS emp_year_rest(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "last_year_cnt varchar(40)," +
                "rest_year varchar(40)," +
                "rest_hours varchar(40)," +
                "rest_hours_3 varchar(40)," +
                "rest_hours_6 varchar(40)," +
                "rest_hours_12 VARCHAR(40)," +
                "already_rest_hours varchar(40)," +
                "dimission_rest_hours varchar(40)," +
                "sick_days varchar(40))";
        String sql10 = "create table IF NOT EXISTS emp_residence_permit(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "handle_time varchar(40)," +
                "factory_area varchar(40))";
        String sql11 = "create table IF NOT EXISTS emp_move_rest(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "work_date varchar(40)," +
                "start_time varchar(40)," +
                "end_time varchar(40)," +
                "move_rest_hours varchar(40)," +
                "reason varchar(40))";
        String sql12 = "create table IF NOT EXISTS emp_rewards_punishment(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "close_date varchar(40)," +
                "rap_time varchar(40)," +
                "rap_level varchar(40)," +
                "rap_reason varchar(500))";
        String sql13 = "create table IF NOT EXISTS emp_feedback(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "contact_info varchar(40)," +
                "content varchar(500)," +
                "answer varchar(500)," +
                "type varchar(40)," +
                "dispose varchar(40)," +
                "create_user varchar(40)," +
                "create_date varchar(40)," +
                "update_user varchar(40))";

        String sql14 = "create table IF NOT EXISTS emp_physical(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "emp_physical_type varchar(40)," +
                "emp_physical_time varchar(40)," +
                "physical_fruit varchar(40)," +
                "physical_fruit_detailed varchar(500)," +
                "propose varchar(40)," +
                "physical_status varchar(40))";
        String sql15 = "create table IF NOT EXISTS emp_bankcardinfo(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "card_status varchar(40)," +
                "get_card_order varchar(40)," +
                "get_card_time varchar(500)," +
                "get_card_address varchar(40)," +
                "get_card_expire_date varchar(40)," +
                "emp_factory varchar(40)," +
                "bank_type varchar(40)," +
                "card_between_time varchar(40))";
        //投诉建议表
        String sql16 = "create table IF NOT EXISTS emp_complainandquestion(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "complainandquestion_id varchar(40)," +
                "emp_no varchar(40)," +
                "content varchar(40)," +
                "status_desc varchar(40)," +
                "creater varchar(40)," +
                "create_date varchar(40))";

        //回复表
        String sql17 = "create table IF NOT EXISTS emp_complainandanswer(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "complainandanswer_id varchar(40)," +
                "complainandanswer_parent_id varchar(40)," +
                "answer_content varchar(500)," +
                "answer_empno varchar(40)," +
                "answer_time varchar(40)," +
                "emp_no varchar(40))";
        //员工学分
        String sql18 = "create table IF NOt EXISTS emp_scoreinfo_year(" +
                "_id integer primary key autoincrement," +
                "emp_no varchar(40)," +
                "year varchar(10))";
        //年度学分
        String sql19 = "create table IF NOt EXISTS emp_scoreinfo_credits(" +
                "_id integer primary key autoincrement," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "must_hour varchar(40)," +
                "year varchar(10)," +
                "now_hour varchar(40))";

        //详情
        String sql20 = "create table IF NOt EXISTS emp_scoreinfo_detail(" +
                "_id integer primary key autoincrement," +
                "emp_no varchar(40)," +
                "year varchar(10)," +
                "class varchar(100)," +
                "cclasstype varchar(40)," +
                "date varchar(40)," +
                "ifteacher varchar(10)," +
                "havehour varchar(10))";
        //新闻公告
        String news_title = "create table IF NOT EXISTS news_title(" +
                "_id integer primary key autoincrement," +
                "item varchar(40)," +
                "subject varchar(80)," +
                "group_name varchar(40)," +
                "sys_name varchar(40)," +
                "factory varchar(40)," +
                "notice_type varchar(40)," +
                "end_date varchar(100)," +
                "title_image varchar(100)," +
                "update_date varchar(100)," +
                "update_user varchar(40)," +
                "title_info text)";
        //新闻公告内容
        String news_content = "create table IF NOT EXISTS news_content(" +
                "_id integer primary key autoincrement," +
                "item varchar(40)," +
                "title_id varchar(40)," +
                "content text," +
                "content_image varchar(100)," +

                "create_date varchar(100)," +
                "update_user varchar(20)," +
                "del_flag varchar(20)," +
                "end_date varchar(100))";


        // Last string of the batch; the blank line inside the concatenation adds nothing to the
        // SQL.
        String sql22 = "create table IF NOT EXISTS emp_sub_region(" +
                "_id integer primary key autoincrement," +
                "status varchar(40)," +
                "emp_no varchar(40)," +
                "emp_name varchar(40)," +
                "region_place varchar(40)," +
                "region_type varchar(40)," +

                "start_time varchar(40)," +
                "end_time varchar(40))";

        // Executed in the order built; if any throws, the surrounding transaction rolls back every
        // table made so far, the version stays 0, and onCreate runs again on the next open.
        db.execSQL(sql);
        db.execSQL(sql1);
        db.execSQL(sql2);
        db.execSQL(sql3);
        db.execSQL(sql4);
        db.execSQL(sql5);
        db.execSQL(sql6);
        db.execSQL(sql7);
        db.execSQL(sql8);
        db.execSQL(sql9);
        db.execSQL(sql10);
        db.execSQL(sql11);
        db.execSQL(sql12);
        db.execSQL(sql13);
        db.execSQL(sql14);
        db.execSQL(sql15);
        db.execSQL(sql16);
        db.execSQL(sql17);
        db.execSQL(sql18);
        db.execSQL(sql19);
        db.execSQL(sql20);
        // The news tables come before emp_sub_region here, unlike in createAllTables; the order
        // has no effect because no table refers to another.
        db.execSQL(news_title);
        db.execSQL(news_content);
        db.execSQL(sql22);


        //课堂考勤
        String sql24 = "create table IF NOt EXISTS emp_course_attend(" +
                "_id integer primary key autoincrement," +
                "ccoursename varchar(100)," +
                "work_date varchar(40)," +
                "ctime varchar(40)," +
                "cname varchar(40)," +
                "cclassroom varchar(40)," +
                "cfactory varchar(40)," +
                "emp_no varchar(40)," +
                "xyname varchar(40)," +
                "kaoqin varchar(40))";
        // Defined and executed after the batch but inside the same transaction, so a failure here
        // also rolls back the earlier tables.
        db.execSQL(sql24);

        // Reached only when every statement above has succeeded.
        Log.i("chuangjian", "oncreate()");
    }

    /**
     * With the version fixed at 1, SQLiteOpenHelper never calls this: a stored version of 0 goes
     * to onCreate and 1 needs no change. oldVersion and newVersion carry the stored and requested
     * versions.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
