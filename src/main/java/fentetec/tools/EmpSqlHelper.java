/*
 * Reads and writes per-employee SQLite tables (clock-ins, schedules, leave, overtime, profile,
 * complaint and course records) through static helpers that all take the caller's open
 * SQLiteDatabase. Insert helpers pass each model object's getter values to bindArgs and run one
 * statement per object. Query helpers run select * with bound arguments and copy columns by
 * position into new model objects, often trimming dates and times for display. Month-scoped
 * queries rewrite a dash-separated month into a slash LIKE pattern. Two instance methods delete an
 * employee's rows using fixed table-name arrays; no transaction is opened here.
 */
package fentetec.tools;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import fentetec.model.EmpAttendanceException;
import fentetec.model.EmpBankCardInfo;
import fentetec.model.EmpCard;
import fentetec.model.EmpChangeWork;
import fentetec.model.EmpComplainAndSpeak;
import fentetec.model.EmpCourseAttend;
import fentetec.model.EmpFeedback;
import fentetec.model.EmpHouseFund;
import fentetec.model.EmpInfo;
import fentetec.model.EmpLeave;
import fentetec.model.EmpMoveRest;
import fentetec.model.EmpOverTime;
import fentetec.model.EmpPhysical;
import fentetec.model.EmpResidencePermit;
import fentetec.model.EmpRewardsPunishment;
import fentetec.model.EmpScoreInfo_credits;
import fentetec.model.EmpScoreInfo_detail;
import fentetec.model.EmpScoreInfo_year;
import fentetec.model.EmpSocialInfo;
import fentetec.model.EmpSubRegion;
import fentetec.model.EmpWorkDate;
import fentetec.model.EmpYearRest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 关于整个数据库的操作定义这
 */
public final class EmpSqlHelper {

	// 将参数统一转为字符串绑定，null 按 "null" 文本写入
	private static String[] bindArgs(Object... values) {
		// Values are bound by position, so the order passed here must match the placeholders of
		// the statement; for example, bindArgs(7, "A") yields {"7", "A"}, and numbers are bound in
		// their text form.
		String[] args = new String[values.length];
		for (int i = 0; i < values.length; i++) {
			args[i] = String.valueOf(values[i]);
		}
		return args;
	}

	// ////////////////////////////////打卡数据
	// ///////////////////////////////////////////////

	// 插入打卡信息
	public static void insertCards(SQLiteDatabase db, List<EmpCard> cardsList) {
		// Runs one execSQL per element, in list order. An empty list inserts nothing but still
		// logs success, and an error partway through leaves the earlier rows inserted unless the
		// caller holds a transaction.
		for (EmpCard card : cardsList) {
			db.execSQL("insert into emp_card(status,emp_no,emp_name,card_place,sub_card,card_date,card_time,collect_time,create_user,create_date,update_user,update_date,del_flag)"
					+ "values (?,?,?,?,?,?,?,?,?,?,?,?,?)",
					bindArgs(card.getSTATUS(), card.getEMP_NO(),
							card.getEMP_NAME(), card.getCARD_PLACE(),
							card.getSUB_CARD(), card.getCARD_DATE(),
							card.getCARD_TIME(), card.getCOLLECT_TIME(),
							card.getCREATE_USER(), card.getCREATE_DATE(),
							card.getUPDATE_USER(), card.getUPDATE_DATE(),
							card.getDEL_FLAG()));
		}
		Log.i("dbmsg", "empCard插入成功");
	}

	// 根据日期替换打卡信息表内容
	public static void replaceCards(SQLiteDatabase db, List<EmpCard> cardsList,
			String startDate) {

		// The pattern wraps startDate in % on both sides, so every card_date that contains that
		// text anywhere is removed across all employees. The new rows are then written with only
		// the first eight columns, leaving the audit columns unset by this statement.
		db.execSQL("delete from emp_card where card_date like ? ",
				bindArgs("%" + startDate + "%"));

		for (EmpCard card : cardsList) {
			db.execSQL("insert INTO emp_card (status , emp_no , emp_name ,  card_place , sub_card, card_date,card_time,collect_time )"
					+ "VALUES (?,?,?,?,?,?,?,?);",
					bindArgs(card.getSTATUS(), card.getEMP_NO(),
							card.getEMP_NAME(), card.getCARD_PLACE(),
							card.getSUB_CARD(), card.getCARD_DATE(),
							card.getCARD_TIME(), card.getCOLLECT_TIME()));
		}
	}

	// 查询打卡信息
	public static List<EmpCard> queryCards(SQLiteDatabase db, String empNo,
			String mCurrentDate) {
		// A dash-separated month such as "yyyy-MM" becomes "yyyy/MM/%", so only card_date values
		// that begin with that month and a slash match. A value already using slashes passes
		// through replace unchanged.
		mCurrentDate = mCurrentDate.replace("-", "/");
		mCurrentDate = mCurrentDate + "/%";
		Log.i("date", mCurrentDate);
		List<EmpCard> cardList = new ArrayList<EmpCard>();
		String sql = "select * from emp_card where emp_no=? and card_date like ?"
				+ " order by card_date desc, card_time desc";
		// Rows come newest first, by card_date and then card_time within a day. Both columns are
		// text, so this order holds only for zero-padded values.
		Cursor cursor = db.rawQuery(sql, bindArgs(empNo, mCurrentDate));
		EmpCard card;
		while (cursor.moveToNext()) {
			card = new EmpCard();
			// Column indexes follow the insertCards layout with emp_no at index 2; index 6 is
			// card_date, 7 is card_time and 8 is collect_time.
			String tempDate = cursor.getString(6);
			String card_date = "　"
					+ tempDate.substring(tempDate.indexOf("/") + 1,
							tempDate.length());
			Log.i("cardDate", card_date);
			String card_time = cursor.getString(7);
			Log.i("CardTime", card_time);
			String temp_collect_time = cursor.getString(8);
			// Drops the first ten characters, the date part of a value shaped like "yyyy/MM/dd
			// HH:mm:ss", leaving " HH:mm:ss" with its leading space. A value shorter than ten
			// characters throws StringIndexOutOfBoundsException.
			String collect_time = temp_collect_time.substring(10,
					temp_collect_time.length());
			Log.i("collectime", collect_time);
			// STATUS and the create/update columns are not copied back, so the returned cards
			// carry only these display fields.
			card.setEMP_NO(cursor.getString(2));
			card.setEMP_NAME(cursor.getString(3));
			card.setCARD_PLACE(cursor.getString(4));
			card.setSUB_CARD(cursor.getString(5));
			card.setCARD_DATE(card_date);
			card.setCARD_TIME(card_time);
			card.setCOLLECT_TIME(collect_time);
			cardList.add(card);
		}
		return cardList;
	}

	// 根据人员工号删除指定表信息
	public static void deleteByEmp(SQLiteDatabase db, String empno,
			String tableName) {
		// The table name is concatenated into the SQL because placeholders bind only values; only
		// emp_no is bound, and the named table must have an emp_no column.
		db.execSQL(" delete from " + tableName + " where emp_no=?",
				bindArgs(empno));
	}

	// 根据人员工号及日期删除指定表信息
	public static void deleteByEmpAndWorkDate(SQLiteDatabase db, String empno,
			String workDate, String tableName) {

		// work_date is matched by exact text equality, so workDate must use the same textual form
		// as the stored value.
		db.execSQL("delete from " + tableName
				+ " where emp_no=? and work_date=?", bindArgs(empno, workDate));
	}

	// 根据人员工号、日期范围删除指定表信息
	public static void deleteByEmpAndWorkDateRange(SQLiteDatabase db,
			String empno, String startDate, String endDate, String tableName) {

		// Both bounds are inclusive and compared as text, which orders correctly only when both
		// sides share one zero-padded layout; a startDate greater than endDate deletes nothing.
		db.execSQL("delete from " + tableName
				+ " where emp_no=? and work_date>=? and work_date <=?",
				bindArgs(empno, startDate, endDate));
	}

	// 查询指定表中匹配月份的最近工作日期，无记录时返回该月1号
	public static String queryLatestWorkDate(SQLiteDatabase db, String month,
			String tableName) {
		// limit 0,1 keeps at most the greatest matching work_date, so getCount is 0 or 1. The
		// %month% pattern matches the month text anywhere in the value, across all employees.
		Cursor cursor = db.rawQuery("select work_date from " + tableName
				+ " where work_date like ?   order by work_date desc limit 0,1",
				bindArgs("%" + month + "%"));
		String latestDate;
		if (cursor.getCount() == 1) {
			cursor.moveToFirst();
			latestDate = cursor.getString(0);
			Log.e("reDate", latestDate);
		} else {
			// With no match, the result is the first day of the month: month "yyyy/MM" gives
			// "yyyy/MM/01". Here month is therefore expected in slash form, whereas the query
			// helpers accept the dash form.
			latestDate = month + "/01";
		}
		return latestDate;
	}

	// ///////////////////////////////////基本信息
	// /////////////////////////////////////////////

	// 插入基本信息
	public static void insertEmpInfo(SQLiteDatabase db, EmpInfo emp) {
		// The eighteen column names, the eighteen placeholders and the eighteen getters must stay
		// in the same order, because binding is purely positional.
		db.execSQL("insert into emp_info(status,emp_no,emp_name,in_foxconn_date,work_years,dept_name,head_ship,post_level,phone_number,email,qq,weixin,password,create_user,create_date,update_user,update_date,del_flag)"
				+ "  values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);",
				bindArgs(emp.getSTATUS(), emp.getEMP_NO(), emp.getEMP_NAME(),
						emp.getIN_FOXCONN_DATE(), emp.getWORK_YEARS(),
						emp.getDEPT_NAME(), emp.getHEAD_SHIP(),
						emp.getPOST_LEVEL(), emp.getPHONE_NUMBER(),
						emp.getEMAIL(), emp.getQQ_NUM(), emp.getWEIXIN_NUM(),
						emp.getPASSWORD(), emp.getCREATE_USER(),
						emp.getCREATE_DATE(), emp.getUPDATE_USER(),
						emp.getUPDATE_DATE(), emp.getDEL_FLAG()));
		Log.i("dbmsg", "empINFO");
		Log.e("yes", "empINFO");
	}

	// 查询基本信息 传入当前员工号即可
	public static EmpInfo queryEmpInfo(SQLiteDatabase db, String empNo) {
		EmpInfo ei = new EmpInfo();
		// If several rows share the emp_no, only the first returned row is read. With no row, a
		// non-null EmpInfo is still returned with no setter called, so null cannot signal a
		// missing employee.
		Cursor c = db.rawQuery("select * from emp_info where emp_no=?",
				bindArgs(empNo));
		if (c.moveToNext()) {
			// Indexes 2 to 12 follow the insert order after status; the password and audit columns
			// are not read back.
			ei.setEMP_NO(c.getString(2));
			ei.setEMP_NAME(c.getString(3));
			ei.setIN_FOXCONN_DATE(c.getString(4));
			ei.setWORK_YEARS(c.getString(5));
			ei.setDEPT_NAME(c.getString(6));
			ei.setHEAD_SHIP(c.getString(7));
			ei.setPOST_LEVEL(c.getString(8));
			ei.setPHONE_NUMBER(c.getString(9));
			ei.setEMAIL(c.getString(10));
			ei.setQQ_NUM(c.getString(11));
			ei.setWEIXIN_NUM(c.getString(12));
		}
		return ei;
	}

	// ///////////////////////////////////体检信息
	// /////////////////////////////////////

	// 插入体检信息
	public static void insertPhysical(SQLiteDatabase db, EmpPhysical physical) {
		// Takes a single record rather than a list, so each call adds one row and writes no log.
		db.execSQL("insert into emp_physical(status,emp_no,emp_name,emp_physical_type,emp_physical_time,physical_fruit,physical_fruit_detailed,propose,physical_status)"
				+ "values (?,?,?,?,?,?,?,?,?)",
				bindArgs(physical.getSTATUS(), physical.getEMP_NO(),
						physical.getEMP_NAME(),
						physical.getEMP_PHYSICAL_TYPE(),
						physical.getEMP_PHYSICAL_TIME(),
						physical.getPHYSICAL_FRUIT(),
						physical.getPHYSICAL_FRUIT_DETAILED(),
						physical.getPROPOSE(), physical.getPHYSICAL_STATUS()));
	}

	// 查询体检信息
	public static EmpPhysical queryPhysical(SQLiteDatabase db, String empNo) {
		EmpPhysical physical = new EmpPhysical();
		Cursor c = db.rawQuery("select * from emp_physical where emp_no=?",
				bindArgs(empNo));
		// Only the first matching row is used; with no match, the returned object has had no
		// setter called.
		if (c.moveToNext()) {
			physical.setEMP_NO(c.getString(2));
			physical.setEMP_NAME(c.getString(3));
			physical.setEMP_PHYSICAL_TYPE(c.getString(4));
			physical.setEMP_PHYSICAL_TIME(c.getString(5));
			physical.setPHYSICAL_FRUIT(c.getString(6));
			physical.setPHYSICAL_FRUIT_DETAILED(c.getString(7));
			physical.setPROPOSE(c.getString(8));
			physical.setPHYSICAL_STATUS(c.getString(9));
		}
		return physical;
	}

	// ///////////////////////////////////银行卡信息
	// /////////////////////////////////////

	// 插入银行卡信息
	public static void insertBankCard(SQLiteDatabase db,
			EmpBankCardInfo bankCard) {
		// Eleven columns, placeholders and getters map by position; queryBankCard reads them back
		// from indexes 2 to 11.
		db.execSQL("insert into emp_bankcardinfo(status,emp_no,emp_name,card_status,get_card_order,get_card_time,get_card_address,get_card_expire_date,emp_factory,bank_type,card_between_time)"
				+ "values (?,?,?,?,?,?,?,?,?,?,?)",
				bindArgs(bankCard.getSTATUS(), bankCard.getEMP_NO(),
						bankCard.getEMP_NAME(), bankCard.getCARD_STATUS(),
						bankCard.getGET_CARD_ORDER(),
						bankCard.getGET_CARD_TIME(),
						bankCard.getGET_CARD_ADDRESS(),
						bankCard.getGET_CARD_EXPIRE_DATE(),
						bankCard.getEMP_FACTORY(), bankCard.getBANK_TYPE(),
						bankCard.getCARD_BETWEEN_TIME()));
	}

	// 查询银行卡信息
	public static EmpBankCardInfo queryBankCard(SQLiteDatabase db, String empNo) {
		EmpBankCardInfo bankCardInfo = new EmpBankCardInfo();
		Cursor c = db.rawQuery("select * from emp_bankcardinfo where emp_no=?",
				bindArgs(empNo));
		// First matching row only, as in queryEmpInfo.
		if (c.moveToNext()) {
			bankCardInfo.setEMP_NO(c.getString(2));
			bankCardInfo.setEMP_NAME(c.getString(3));
			bankCardInfo.setCARD_STATUS(c.getString(4));
			bankCardInfo.setGET_CARD_ORDER(c.getString(5));
			bankCardInfo.setGET_CARD_TIME(c.getString(6));
			bankCardInfo.setGET_CARD_ADDRESS(c.getString(7));
			bankCardInfo.setGET_CARD_EXPIRE_DATE(c.getString(8));
			bankCardInfo.setEMP_FACTORY(c.getString(9));
			bankCardInfo.setBANK_TYPE(c.getString(10));
			bankCardInfo.setCARD_BETWEEN_TIME(c.getString(11));
		}
		return bankCardInfo;
	}

	// ///////////////////////////////////公积金信息
	// /////////////////////////////////////

	// 插入公积金信息
	public static void insertHouseFund(SQLiteDatabase db, EmpHouseFund eHF) {
		// Seven values map by position to the listed columns; queryHouseFund reads them back from
		// indexes 2 to 7.
		db.execSQL("insert into emp_house_fund(status ,emp_no ,enp_name,card_time ,company_card_no ,emp_card_no,buy_address) "
				+ " values (?,?,?,?,?,?,?);",
				bindArgs(eHF.getSTATUS(), eHF.getEMP_NO(), eHF.getEMP_NAME(),
						eHF.getCARD_TIME(), eHF.getCOMPANY_CARD_NO(),
						eHF.getEMP_CARD_NO(), eHF.getBUY_ADDRESS()));
	}

	// 查询公积金信息
	public static EmpHouseFund queryHouseFund(SQLiteDatabase db, String empNo) {
		EmpHouseFund emp = new EmpHouseFund();
		String sql = "select * from emp_house_fund where emp_no=?";
		Cursor c = db.rawQuery(sql, bindArgs(empNo));

		// A while loop rather than if: with several rows, each row overwrites the fields, so the
		// last row the cursor returns wins. With none, no setter is called.
		while (c.moveToNext()) {
			emp.setEMP_NO(c.getString(2));
			emp.setEMP_NAME(c.getString(3));
			emp.setCARD_TIME(c.getString(4));
			emp.setCOMPANY_CARD_NO(c.getString(5));
			emp.setEMP_CARD_NO(c.getString(6));
			emp.setBUY_ADDRESS(c.getString(7));
		}
		return emp;
	}

	// ///////////////////////////////////社保信息
	// /////////////////////////////////////

	// 查询社保信息
	public static EmpSocialInfo querySocialInfo(SQLiteDatabase db, String empNo) {
		EmpSocialInfo esi = new EmpSocialInfo();
		String sql = "select * from emp_social_info where emp_no=?";
		Cursor c = db.rawQuery(sql, bindArgs(empNo));
		// Same last-row-wins mapping as queryHouseFund, over indexes 2 to 8.
		while (c.moveToNext()) {
			esi.setEMP_NO(c.getString(2));
			esi.setEMP_NAME(c.getString(3));
			esi.setHOUSEHOLE_TYPE(c.getString(4));
			esi.setEMP_CARD_ID(c.getString(5));
			esi.setCOMPUTER_NO(c.getString(6));
			esi.setINSURANCE_ADDRESS(c.getString(7));
			esi.setPROCESS_WINDOW(c.getString(8));
		}
		return esi;
	}

	// ///////////////////////////////////员工住宿区方式、车间、房间信息
	// /////////////////////////////////////
	// 插入员工住宿区方式、车间、房间信息
	public static void insertSubRegions(SQLiteDatabase db,
			List<EmpSubRegion> subRegionList) {
		// Rows are written in list order; querySubRegions later reorders them by end_time.
		for (EmpSubRegion region : subRegionList) {
			db.execSQL("insert into emp_sub_region(status,emp_no,emp_name,region_place,region_type,start_time,end_time)"
					+ "values (?,?,?,?,?,?,?)",
					bindArgs(region.getSTATUS(), region.getEMP_NO(),
							region.getEMP_NAME(), region.getREGION_PLACE(),
							region.getREGION_TYPE(), region.getSTART_TIME(),
							region.getEND_TIME()));
		}
		Log.i("dbmsg", "empSubRegionSql插入成功");
	}

	// 查询员工住宿区方式、车间、房间信息
	public static List<EmpSubRegion> querySubRegions(SQLiteDatabase db,
			String empNo) {
		List<EmpSubRegion> subRgList = new ArrayList<EmpSubRegion>();
		// end_time is sorted as text, descending, so the most recent period comes first when all
		// values share one format.
		String sql = "select * from emp_sub_region where emp_no=? order by end_time desc ";
		Cursor cursor = db.rawQuery(sql, bindArgs(empNo));
		EmpSubRegion subRegion;
		while (cursor.moveToNext()) {
			subRegion = new EmpSubRegion();
			String temp = cursor.getString(4);
			// substring(0, length) returns the same text, so the only change is the full-width
			// space prefix; a null column value throws NullPointerException.
			String region_place = "　"+temp.substring(0,temp.length());
			Log.i("region_place", region_place);
			temp = cursor.getString(5);
			// These full-length substrings copy the values unchanged but make a null column throw
			// instead of passing through.
			String region_type = temp.substring(0,temp.length());
			temp = cursor.getString(6);
			String start_time = temp.substring(0,temp.length());

			temp = cursor.getString(7);
			String end_time = temp.substring(0,temp.length());
			subRegion.setEMP_NO(cursor.getString(2));
			subRegion.setEMP_NAME(cursor.getString(3));
			subRegion.setREGION_PLACE(region_place);
			subRegion.setREGION_TYPE(region_type);
			subRegion.setSTART_TIME(start_time);
			subRegion.setEND_TIME(end_time);
			subRgList.add(subRegion);
		}
		return subRgList;
	}

	// ///////////////////////////////////年休假
	// /////////////////////////////////////
	// 插入年休信息
	public static void insertYearRests(SQLiteDatabase db,
			List<EmpYearRest> yearRestList) {
		for (EmpYearRest yr : yearRestList) {
			// Twelve columns in fixed order; the hour breakdowns are stored exactly as the getters
			// return them, with no computation here.
			db.execSQL("insert into emp_year_rest(status,emp_no,emp_name,last_year_cnt,rest_year,rest_hours,rest_hours_3,rest_hours_6,rest_hours_12,already_rest_hours,dimission_rest_hours,sick_days)"
					+ "values (?,?,?,?,?,?,?,?,?,?,?,?)",
					bindArgs(yr.getSTATUS(), yr.getEMP_NO(), yr.getEMP_NAME(),
							yr.getLAST_YEAR_CNT(), yr.getREST_YEAR(),
							yr.getREST_HOURS(), yr.getREST_HOURS_3(),
							yr.getREST_HOURS_6(), yr.getREST_HOURS_12(),
							yr.getALREADY_REST_HOURS(),
							yr.getDIMISSION_REST_HOURS(), yr.getSICK_DAYS()));
		}
		Log.i("EmpYearRest", "EmpYearRest插入成功");

	}

	// 查询年休信息
	public static EmpYearRest queryYearRest(SQLiteDatabase db, String empNo) {
		EmpYearRest emp = new EmpYearRest();
		String sql = "select * from emp_year_rest where emp_no = ?";
		Cursor c = db.rawQuery(sql, bindArgs(empNo));

		// Last matching row wins; indexes 4 to 12 follow the insert order of the twelve columns.
		while (c.moveToNext()) {
			emp.setEMP_NO(c.getString(2));
			emp.setEMP_NAME(c.getString(3));
			emp.setLAST_YEAR_CNT(c.getString(4));
			emp.setREST_YEAR(c.getString(5));
			emp.setREST_HOURS(c.getString(6));
			emp.setREST_HOURS_3(c.getString(7));
			emp.setREST_HOURS_6(c.getString(8));
			emp.setREST_HOURS_12(c.getString(9));
			emp.setALREADY_REST_HOURS(c.getString(10));
			emp.setDIMISSION_REST_HOURS(c.getString(11));
			emp.setSICK_DAYS(c.getString(12));
		}
		return emp;
	}

	// /////////////////////////////////////居住证////////////////////////////////////
	// 插入居住证信息
	public static void insertResidencePermits(SQLiteDatabase db,
			List<EmpResidencePermit> residencePermitList) {
		// One insert per permit, in list order.
		for (EmpResidencePermit rp : residencePermitList) {
			db.execSQL("insert into emp_residence_permit(status,emp_no,emp_name,handle_time,factory_area)"
					+ "values (?,?,?,?,?)",
					bindArgs(rp.getSTATUS(), rp.getEMP_NO(), rp.getEMP_NAME(),
							rp.getHANDLE_TIME(), rp.getFACTORY_AREA()));
		}
		Log.i("EmpResidencePermit", "EmpResidencePermit插入成功");
	}

	// 查询居住证信息
	public static EmpResidencePermit queryResidencePermit(SQLiteDatabase db,
			String empNo) {
		EmpResidencePermit rp = new EmpResidencePermit();
		String sql = "select * from emp_residence_permit where emp_no = ?";
		Cursor c = db.rawQuery(sql, bindArgs(empNo));
		// Last matching row wins; index 4 is handle_time and 5 is factory_area.
		while (c.moveToNext()) {
			rp.setEMP_NO(c.getString(2));
			rp.setEMP_NAME(c.getString(3));
			rp.setHANDLE_TIME(c.getString(4));
			rp.setFACTORY_AREA(c.getString(5));
		}
		return rp;
	}

	// ///////////////////////////////////奖惩信息
	// /////////////////////////////////////

	// 插入奖惩信息
	public static void insertRewardsPunishments(SQLiteDatabase db,
			List<EmpRewardsPunishment> rewardsPunishmentList) {
		for (EmpRewardsPunishment rp : rewardsPunishmentList) {
			// Seven columns per record; queryRewardsPunishments reads them back by index.
			db.execSQL("insert into emp_rewards_punishment(status,emp_no,emp_name,close_date,rap_time,rap_level,rap_reason)"
					+ "values (?,?,?,?,?,?,?)",
					bindArgs(rp.getSTATUS(), rp.getEMP_NO(), rp.getEMP_NAME(),
							rp.getCLOSE_DATE(), rp.getRAP_TIME(),
							rp.getRAP_LEVEL(), rp.getRAP_REASON()));
		}
		Log.i("dbmsg", "empEmpRewardsPunishmentSql插入成功");
	}

	// 查询奖惩信息
	public static List<EmpRewardsPunishment> queryRewardsPunishments(
			SQLiteDatabase db, String empNo) {
		List<EmpRewardsPunishment> rpList = new ArrayList<EmpRewardsPunishment>();
		// Newest close_date first by text order; every matched row becomes its own list entry,
		// unlike the single-object queries.
		String sql = "select * from emp_rewards_punishment where emp_no=? order by close_date desc ";
		Cursor cursor = db.rawQuery(sql, bindArgs(empNo));
		EmpRewardsPunishment rp;
		while (cursor.moveToNext()) {
			rp = new EmpRewardsPunishment();
			rp.setEMP_NO(cursor.getString(2));
			rp.setEMP_NAME(cursor.getString(3));
			rp.setCLOSE_DATE(cursor.getString(4));
			rp.setRAP_TIME(cursor.getString(5));
			rp.setRAP_LEVEL(cursor.getString(6));
			rp.setRAP_REASON(cursor.getString(7));
			rpList.add(rp);
		}
		return rpList;
	}

	// ///////////////////////////////////排班日期
	// //////////////////////////////////////////

	// 插入排班信息
	public static void insertWorkDates(SQLiteDatabase db,
			List<EmpWorkDate> workDateList) {
		for (EmpWorkDate wd : workDateList) {
			// Sixteen columns, including five work_time slots, which queryWorkDates later joins
			// into one display string.
			db.execSQL("insert into emp_work_date(status,emp_no,emp_name,work_date,date_type,work_type,work_time1,work_time2,work_time3,work_time4,work_time5,create_user,create_date,update_user,update_date,del_flag)"
					+ " values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
					bindArgs(wd.getSTATUS(), wd.getEMP_NO(), wd.getEMP_NAME(),
							wd.getWORK_DATE(), wd.getDATE_TYPE(),
							wd.getWORK_TYPE(), wd.getWORK_TIME1(),
							wd.getWORK_TIME2(), wd.getWORK_TIME3(),
							wd.getWORK_TIME4(), wd.getWORK_TIME5(),
							wd.getCREATE_USER(), wd.getCREATE_DATE(),
							wd.getUPDATE_USER(), wd.getUPDATE_DATE(),
							wd.getDEL_FLAG()));
		}
	}

	// 查询排班信息
	public static List<EmpWorkDate> queryWorkDates(SQLiteDatabase db,
			String empNo, String mCurrentDate) {
		// Same month-to-pattern conversion as queryCards: "yyyy-MM" becomes "yyyy/MM/%".
		mCurrentDate = mCurrentDate.replace("-", "/");
		mCurrentDate = mCurrentDate + "/%";
		Log.i("date", mCurrentDate);

		List<EmpWorkDate> workDateList = new ArrayList<EmpWorkDate>();
		String sql = "select * from emp_work_date where emp_no=? and work_date like ? order by work_date desc ";
		Cursor cursor = db.rawQuery(sql, bindArgs(empNo, mCurrentDate));
		EmpWorkDate ewd;

		String temp;
		while (cursor.moveToNext()) {
			String w_time1 = "";
			ewd = new EmpWorkDate();
			temp = cursor.getString(4);
			// Removes the year up to the first slash and adds a full-width space, as in
			// queryCards.
			temp = "　" + temp.substring(temp.indexOf("/") + 1, temp.length());
			Log.i("work_date", temp);

			ewd.setEMP_NO(cursor.getString(2));
			ewd.setEMP_NAME(cursor.getString(3));
			ewd.setDATE_TYPE(cursor.getString(5));
			ewd.setWORK_TYPE(cursor.getString(6));
			// The five slots at indexes 7 to 11 become two closed ranges and an open third: slots
			// 08:00, 12:00, 13:00, 17:00, 18:00 give "08:00~12:00\n13:00~17:00\n18:00~". A null
			// slot appears as the text "null", and only WORK_TIME1 receives the result.
			w_time1 = cursor.getString(7) + "~" + cursor.getString(8) + "\n"
					+ cursor.getString(9) + "~" + cursor.getString(10) + "\n"
					+ cursor.getString(11) + "~";
			ewd.setWORK_DATE(temp);
			ewd.setWORK_TIME1(w_time1);
			workDateList.add(ewd);
		}
		return workDateList;
	}

	// ///////////////////////////////////请假信息
	// //////////////////////////////////////////

	// 插入请假信息
	public static void insertLeaves(SQLiteDatabase db, List<EmpLeave> leaveList) {
		for (EmpLeave el : leaveList) {
			// Eight columns per record; queryLeaves reads them back one month at a time.
			db.execSQL("insert into emp_leave(status,emp_no,emp_name,work_date,start_time,end_time,leave_hours,is_invalid)"
					+ "values (?,?,?,?,?,?,?,?)",
					bindArgs(el.getSTATUS(), el.getEMP_NO(), el.getEMP_NAME(),
							el.getWORK_DATE(), el.getSTART_TIME(),
							el.getEND_TIME(), el.getLEAVE_HOURS(),
							el.getIS_INVALID()));
		}
		Log.i("dbmsg", "empLeaveSql插入成功");
	}

	// 查询请假信息
	public static List<EmpLeave> queryLeaves(SQLiteDatabase db, String empNo,
			String mCurrentTime) {

		// Same month-to-pattern conversion as queryCards.
		mCurrentTime = mCurrentTime.replace("-", "/");
		mCurrentTime = mCurrentTime + "/%";
		Log.i("date", mCurrentTime);
		List<EmpLeave> leaveList = new ArrayList<EmpLeave>();
		String sql = "select * from emp_leave where emp_no=? and work_date like ? order by work_date desc ";
		Cursor cursor = db.rawQuery(sql, bindArgs(empNo, mCurrentTime));
		EmpLeave leave;
		while (cursor.moveToNext()) {
			leave = new EmpLeave();
			String temp;
			temp = cursor.getString(4);
			String work_date = "　"
					+ temp.substring(temp.indexOf("/") + 1, temp.length());
			Log.i("work_date", work_date);
			temp = cursor.getString(5);
			Log.i("start_time", temp);
			// Start and end are cut at different offsets. From "yyyy/MM/dd HH:mm", start keeps
			// "HH:mm" (from index 11) and end keeps " HH:mm" with its space (from index 10).
			// Shorter values throw.
			String start_time = temp.substring(11, temp.length());
			Log.i("start_time", start_time);
			temp = cursor.getString(6);
			String end_time = temp.substring(10, temp.length());
			Log.i("end_time", end_time);

			leave.setEMP_NO(cursor.getString(2));
			leave.setEMP_NAME(cursor.getString(3));
			leave.setLEAVE_HOURS(cursor.getString(7));
			leave.setIS_INVALID(cursor.getString(8));
			leave.setWORK_DATE(work_date);
			leave.setSTART_TIME(start_time);
			leave.setEND_TIME(end_time);
			leaveList.add(leave);
		}
		return leaveList;
	}

	// ///////////////////////////////////移位信息
	// //////////////////////////////////////////////

	// 插入移位信息
	public static void insertChangeWorks(SQLiteDatabase db,
			List<EmpChangeWork> changeWorkList) {
		for (EmpChangeWork cw : changeWorkList) {
			// Ten columns, including the repair date and times, written per record in list order.
			db.execSQL("insert into emp_change_work(status,emp_no,emp_name,work_date,start_time,end_time,change_work_hours,repair_work_date,repair_start_time,repair_end_time)"
					+ "values (?,?,?,?,?,?,?,?,?,?)",
					bindArgs(cw.getSTATUS(), cw.getEMP_NO(), cw.getEMP_NAME(),
							cw.getWORK_DATE(), cw.getSTART_TIME(),
							cw.getEND_TIME(), cw.getCHANGE_WORK_HOURS(),
							cw.getREPAIR_WORK_DATE(),
							cw.getREPAIR_START_TIME(),
							cw.getREPAIR_END_TIME()));
		}
		Log.i("dbmsg", "empChangeWorkSql插入成功");
	}

	// 查询移位信息
	public static List<EmpChangeWork> queryChangeWorks(SQLiteDatabase db,
			String empNo, String mCurrentTime) {
		// Same month-to-pattern conversion as queryCards.
		mCurrentTime = mCurrentTime.replace("-", "/");
		mCurrentTime = mCurrentTime + "/%";
		Log.i("date", mCurrentTime);

		List<EmpChangeWork> changeWorkList = new ArrayList<EmpChangeWork>();
		String sql = "select * from emp_change_work where emp_no=? and work_date like ? order by work_date desc ";
		Cursor cursor = db.rawQuery(sql, bindArgs(empNo, mCurrentTime));
		EmpChangeWork ecw;
		while (cursor.moveToNext()) {
			ecw = new EmpChangeWork();
			String temp;
			temp = cursor.getString(4);
			// Drops only the first two characters and adds an ordinary space, so "yyyy/MM/dd"
			// becomes " yy/MM/dd"; the other monthly queries use a full-width space and drop the
			// whole year.
			String work_date = " " + temp.substring(2, temp.length());
			Log.i("work_date", work_date);
			String change_work_hours = cursor.getString(7);
			temp = cursor.getString(8);
			// Keeps the text after the first slash; a value with no slash makes indexOf return -1,
			// so the whole value is kept.
			String repair_work_date = temp.substring(temp.indexOf("/") + 1,
					temp.length());
			// Start, end and repair times are not copied, so each returned entry carries only the
			// fields set here.
			ecw.setEMP_NO(cursor.getString(2));
			ecw.setEMP_NAME(cursor.getString(3));
			ecw.setWORK_DATE(work_date);
			ecw.setCHANGE_WORK_HOURS(change_work_hours);
			ecw.setREPAIR_WORK_DATE(repair_work_date);
			changeWorkList.add(ecw);
		}
		return changeWorkList;
	}

	// /////////////////////////////////////加班信息////////////////////////////////////

	// 插入加班信息
	public static void insertOverTimes(SQLiteDatabase db,
			List<EmpOverTime> overTimeList) {
		for (EmpOverTime overTime : overTimeList) {
			// The status column receives getOVERTIME_TYPE(), and queryOverTimes reads that column
			// back into STATUS.
			db.execSQL("insert into emp_overtime(status,emp_no,emp_name,work_date,start_time,end_time,overtime_hours)"
					+ "values (?,?,?,?,?,?,?)",
					bindArgs(overTime.getOVERTIME_TYPE(),
							overTime.getEMP_NO(), overTime.getEMP_NAME(),
							overTime.getWORK_DATE(), overTime.getSTART_TIME(),
							overTime.getEND_TIME(),
							overTime.getOVERTIME_HOURS()));
		}
		Log.i("dbmsg", "empOverTime插入成功");
	}

	// 替换加班表信息
	public static void replaceOverTimes(SQLiteDatabase db,
			List<EmpOverTime> overTimeList, String work_date) {
		// Like replaceCards, this first deletes every row whose work_date contains the given text
		// anywhere, across all employees, and then inserts the new list.
		db.execSQL("delete from emp_overtime where work_date like ? ",
				bindArgs("%" + work_date + "%"));

		for (EmpOverTime overTime : overTimeList) {
			db.execSQL("insert INTO emp_overtime (status , emp_no , emp_name ,  work_date , start_time, end_time,overtime_hours )"
					+ "VALUES (?,?,?,?,?,?,?);",
					bindArgs(overTime.getOVERTIME_TYPE(),
							overTime.getEMP_NO(), overTime.getEMP_NAME(),
							overTime.getWORK_DATE(), overTime.getSTART_TIME(),
							overTime.getEND_TIME(),
							overTime.getOVERTIME_HOURS()));
		}
	}

	// 查询加班信息
	public static List<EmpOverTime> queryOverTimes(SQLiteDatabase db,
			String empNo, String mCurrentDate) {
		// Same month-to-pattern conversion as queryCards.
		mCurrentDate = mCurrentDate.replace("-", "/");
		mCurrentDate = mCurrentDate + "/%";
		Log.i("date", mCurrentDate);

		List<EmpOverTime> overTimeList = new ArrayList<EmpOverTime>();
		String sql = "select * from emp_overtime where emp_no=? and work_date like ? order by work_date desc ";
		Cursor cursor = db.rawQuery(sql, bindArgs(empNo, mCurrentDate));
		EmpOverTime eot;
		while (cursor.moveToNext()) {
			eot = new EmpOverTime();
			String temp;
			temp = cursor.getString(4);
			String work_date = "　"
					+ temp.substring(temp.indexOf("/") + 1, temp.length());
			Log.i("work_date", work_date);
			temp = cursor.getString(5);
			// Same offsets as queryLeaves: start from index 11, end from index 10 with its leading
			// space.
			String start_time = temp.substring(11, temp.length());
			Log.i("start_time", start_time);
			temp = cursor.getString(6);
			String end_time = temp.substring(10, temp.length());
			Log.i("end_time", end_time);

			// Index 1 is the status column, filled from the overtime type on insert.
			eot.setSTATUS(cursor.getString(1));
			eot.setEMP_NO(cursor.getString(2));
			eot.setEMP_NAME(cursor.getString(3));
			eot.setOVERTIME_HOURS(cursor.getString(7));
			eot.setWORK_DATE(work_date);
			eot.setSTART_TIME(start_time);
			eot.setEND_TIME(end_time);
			overTimeList.add(eot);
		}
		return overTimeList;
	}

	// ///////////////////////////////////移位休信息
	// //////////////////////////////////////////

	// 插入移位休信息
	public static void insertMoveRests(SQLiteDatabase db,
			List<EmpMoveRest> moveRestList) {
		for (EmpMoveRest mr : moveRestList) {
			// Eight columns per record, in list order.
			db.execSQL("insert into emp_move_rest(status,emp_no,emp_name,work_date,start_time,end_time,move_rest_hours,reason)"
					+ "values (?,?,?,?,?,?,?,?)",
					bindArgs(mr.getSTATUS(), mr.getEMP_NO(), mr.getEMP_NAME(),
							mr.getWORK_DATE(), mr.getSTART_TIME(),
							mr.getEND_TIME(), mr.getMOVE_REST_HOURS(),
							mr.getREASON()));
		}
		Log.i("dbmsg", "empMoveRestSql插入成功");
	}

	// 查询移位休信息
	public static List<EmpMoveRest> queryMoveRests(SQLiteDatabase db,
			String empNo, String mCurrentDate) {

		// Same month-to-pattern conversion, without the log line.
		mCurrentDate = mCurrentDate.replace("-", "/");
		mCurrentDate = mCurrentDate + "/%";
		List<EmpMoveRest> moveRestList = new ArrayList<EmpMoveRest>();
		String sql = "select * from emp_move_rest where emp_no=? and work_date like ? order by work_date desc ";
		Cursor cursor = db.rawQuery(sql, bindArgs(empNo, mCurrentDate));
		EmpMoveRest emr;
		while (cursor.moveToNext()) {
			emr = new EmpMoveRest();

			String temp;
			temp = cursor.getString(4);
			// work_date is kept whole here, without the year trimming and space prefix used by the
			// other monthly queries.
			String work_date = temp.substring(0, temp.length());
			Log.i("work_date", work_date);

			temp = cursor.getString(5);
			// Drops the first ten characters and then every space, so " HH:mm" after the date
			// becomes "HH:mm", for both start and end.
			String start_time = temp.substring(10, temp.length()).replace(" ",
					"");
			temp = cursor.getString(6);
			String end_time = temp.substring(10, temp.length()).replace(" ", "");
			temp = cursor.getString(7);
			// These full-length substrings copy the values unchanged but throw on a null column.
			String move_rest_hours = temp.substring(0, temp.length());
			temp = cursor.getString(8);
			String reason = temp.substring(0, temp.length());
			emr.setEMP_NO(cursor.getString(2));
			emr.setEMP_NAME(cursor.getString(3));

			emr.setWORK_DATE(work_date);
			emr.setSTART_TIME(start_time);
			emr.setEND_TIME(end_time);
			emr.setMOVE_REST_HOURS(move_rest_hours);
			emr.setREASON(reason);
			moveRestList.add(emr);
		}
		return moveRestList;
	}

	// ///////////////////////////////////考勤异常信息
	// //////////////////////////////////////
	// 插入考勤异常信息
	public static void insertAttendanceExceptions(SQLiteDatabase db,
			List<EmpAttendanceException> attExcepList) {
		for (EmpAttendanceException ae : attExcepList) {
			// Seventeen columns. The query reads start_time at index 8, first_start_time at 9,
			// end_time at 13 and second_end_time at 14.
			db.execSQL("insert into emp_attendance_exception(status,emp_no,emp_name,work_date,date_type,hwt_code,hwt_type,start_time,first_start_time,on_duty_result,delay_time,on_duty_open,end_time,second_end_time,off_duty_result,early_time,off_duty_open)"
					+ "values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
					bindArgs(ae.getSTATUS(), ae.getEMP_NO(), ae.getEMP_NAME(),
							ae.getWORK_DATE(), ae.getDATE_TYPE(),
							ae.getHWT_CODE(), ae.getHWT_TYPE(),
							ae.getSTART_TIME(), ae.getFIRST_START_TIME(),
							ae.getON_DUTY_RESULT(), ae.getDELAY_TIME(),
							ae.getON_DUTY_OPEN(), ae.getEND_TIME(),
							ae.getSECOND_END_TIME(), ae.getOFF_DUTY_RESULT(),
							ae.getEARLY_TIME(), ae.getOFF_DUTY_OPEN()));
		}
		Log.i("dbmsg", "empAttendanceExceptionSql插入成功");
	}

	// 查询考勤异常信息
	public static List<EmpAttendanceException> queryAttendanceExceptions(
			SQLiteDatabase db, String empNo, String mCurrentDate) {

		List<EmpAttendanceException> attExcepList = new ArrayList<EmpAttendanceException>();
		// Same month-to-pattern conversion as queryCards.
		mCurrentDate = mCurrentDate.replace("-", "/");
		mCurrentDate = mCurrentDate + "/%";
		Log.i("date", mCurrentDate);
		String sql = "select * from emp_attendance_exception where emp_no=? and work_date like ? order by work_date desc ";
		Cursor cursor = db.rawQuery(sql, bindArgs(empNo, mCurrentDate));
		EmpAttendanceException eae;
		while (cursor.moveToNext()) {
			eae = new EmpAttendanceException();

			String temp = cursor.getString(4);
			// Like queryChangeWorks, drops the first two characters and adds an ordinary space.
			String work_date = " " + temp.substring(2, temp.length());
			Log.i("work_date", work_date);

			temp = cursor.getString(8);
			// Appends seconds to the scheduled times, so "08:00" becomes "08:00:00".
			String start_time = temp + ":00";
			temp = cursor.getString(13);
			String end_time = temp + ":00";
			temp = cursor.getString(9);
			// An empty actual clock time is shown as the 忘刷卡 label, and the same rule applies to
			// second_end_time below; a null value throws at equals.
			if (temp.equals("")) {
				temp = "忘刷卡";
			}
			String first_start_time = temp;
			temp = cursor.getString(14);
			if (temp.equals("")) {
				temp = "忘刷卡";
			}
			String second_end_time = temp;

			eae.setEMP_NO(cursor.getString(2));
			eae.setEMP_NAME(cursor.getString(3));
			eae.setWORK_DATE(work_date);
			eae.setDATE_TYPE(cursor.getString(5));
			eae.setHWT_CODE(cursor.getString(6));
			eae.setHWT_TYPE(cursor.getString(7));
			eae.setSTART_TIME(start_time);
			eae.setFIRST_START_TIME(first_start_time);
			eae.setON_DUTY_RESULT(cursor.getString(10));
			eae.setDELAY_TIME(cursor.getString(11));
			eae.setON_DUTY_OPEN(cursor.getString(12));
			eae.setEND_TIME(end_time);
			eae.setSECOND_END_TIME(second_end_time);
			eae.setOFF_DUTY_RESULT(cursor.getString(15));
			eae.setEARLY_TIME(cursor.getString(16));
			eae.setOFF_DUTY_OPEN(cursor.getString(17));
			attExcepList.add(eae);
		}
		return attExcepList;
	}

	// ///////////////////////////////////吐槽区信息
	// //////////////////////////////////////////

	// 查询吐槽区信息，工号为空时按类型查询全部
	public static List<EmpComplainAndSpeak> queryComplainAndSpeak(
			SQLiteDatabase db, String empNo, String i_type) {

		// Builds one entry per question, with all matching answers joined into a single text.
		List<EmpComplainAndSpeak> csList = new ArrayList<EmpComplainAndSpeak>();
		String sql = null;
		String[] sqlArgs = null;
		String sqlAnswer = null;
		String[] answerArgs = null;

		// An empty empNo selects every question whose status_desc equals i_type, plus every answer
		// row. Otherwise both queries are limited to that employee and i_type is ignored. A null
		// empNo throws here.
		if (empNo.equals("")) {
			sql = "select * from emp_complainandquestion where status_desc=? order by create_date desc ";
			sqlArgs = bindArgs(i_type);

			// This query has no placeholders, so answerArgs stays null in this branch, which
			// rawQuery accepts.
			sqlAnswer = "select * from emp_complainandanswer order by complainandanswer_parent_id desc ";

		} else {
			sql = "select * from emp_complainandquestion where emp_no=? order by create_date desc ";
			sqlArgs = bindArgs(empNo);
			sqlAnswer = "select * from emp_complainandanswer where emp_no=?";
			answerArgs = bindArgs(empNo);

		}
		Cursor cursor = db.rawQuery(sql, sqlArgs);

		while (cursor.moveToNext()) {
			// The answer query is re-run for each question so that its cursor starts before the
			// first row. Every answer row is scanned and linked to the question when answer column
			// 3 equals the question's column 2, so the work grows with questions times answers.
			Cursor answerCursor = db.rawQuery(sqlAnswer, answerArgs);
			EmpComplainAndSpeak cs = new EmpComplainAndSpeak();
			String cAnswer = "";

			String time = cursor.getString(7);
			String question = "问题：" + cursor.getString(4);
			String emp_no = cursor.getString(3);
			String id = cursor.getString(2);
			String status = cursor.getString(5);
			// In the all-employees view, each matching answer is prefixed with answer column 5
			// before the reply label; in the per-employee view, only the label is used.
			if (empNo.equals("")) {
				// A status of "N" skips the answers, so in this view the answer text stays empty.
				if (!"N".equals(status)) {
					while (answerCursor.moveToNext()) {
						if (id.equals(answerCursor.getString(3))) {
							String temp = answerCursor.getString(5);
							cAnswer += temp + "回复："
									+ answerCursor.getString(4) + "\n";
						}
					}
				}
			} else {
				if (!"N".equals(status)) {
					while (answerCursor.moveToNext()) {
						if (id.equals(answerCursor.getString(3))) {
							cAnswer += "回复：" + answerCursor.getString(4) + "\n";
						}
					}
				} else {
					// Per-employee questions with status "N" get the still-being-answered text
					// instead.
					cAnswer = "还在解答中...";
				}
			}
			cs.setSTATUS(status);
			cs.setEMP_NO(emp_no);
			cs.setID(id);
			cs.setQUESTION_CONTENT(question);
			cs.setCREATE_TIME(time);
			cs.setANWSER_CONTENT(cAnswer);
			csList.add(cs);
			// Each answer cursor is closed inside the loop, before the next question opens a new
			// one.
			answerCursor.close();
		}
		cursor.close();
		return csList;
	}

	// ///////////////////////////////////吐槽反馈信息
	// //////////////////////////////////////////

	// 插入吐槽反馈信息
	public static void insertFeedbacks(SQLiteDatabase db, List<EmpFeedback> fbkList) {
		for (EmpFeedback fb : fbkList) {
			// Ten columns, placeholders and getter values, bound in this order.
			db.execSQL("insert into emp_feedback(status,emp_no,contact_info,content,answer,type,dispose,create_user,create_date,update_user) "
					+ " values (?,?,?,?,?,?,?,?,?,?);",
					bindArgs(fb.getSTATUS(), fb.getEMP_NO(),
							fb.getCONTACT_INFO(), fb.getCONTENT(),
							fb.getANSWER(), fb.getTYPE(), fb.getDISPOSE(),
							fb.getCREATE_USER(), fb.getCREATE_DATE(),
							fb.getUPDATE_DATE()));
		}
	}

	// 查询吐槽反馈信息
	public static List<EmpFeedback> queryFeedbacks(SQLiteDatabase db, String empNo) {
		List<EmpFeedback> feedList = new ArrayList<EmpFeedback>();
		String sql = "select * from emp_feedback where emp_no=? order by create_date desc ";
		Cursor cursor = db.rawQuery(sql, bindArgs(empNo));
		EmpFeedback fb;
		while (cursor.moveToNext()) {
			String content;
			String answer;
			String create_date;
			String update_date;
			fb = new EmpFeedback();
			// Column 4 holds the content and column 5 the answer; an empty answer shows the
			// pending text, and any other value gets the reply prefix.
			content = "问题： " + cursor.getString(4);
			answer = cursor.getString(5);
			if ("".equals(answer)) {
				answer = "还在解答中...";
			} else {
				answer = "回复：" + answer;
			}
			create_date = cursor.getString(9);
			// Keeps the text before the first space, so "yyyy/MM/dd HH:mm" gives "yyyy/MM/dd". A
			// value without a space makes indexOf return -1, and substring then throws.
			create_date = create_date.substring(0, create_date.indexOf(" "));
			update_date = cursor.getString(10);
			if (update_date != "") {
				// A value of ten or fewer characters, such as a date with no time, is blanked; a
				// longer value is cut at its first space, like create_date.
				if (update_date.length() <= 10) {
					update_date = "";
				} else {
					update_date = update_date.substring(0,
							update_date.indexOf(" "));
				}
			}
			fb.setCONTENT(content);
			fb.setANSWER(answer);
			fb.setCREATE_DATE(create_date);
			fb.setUPDATE_DATE(update_date);
			feedList.add(fb);
		}
		return feedList;
	}

	// ///////////////////////////////////心畅课
	// 删除指定年份的学分总览及详细信息
	public static void deleteScoreInfo(SQLiteDatabase db, String empno,
			String cyear) {
		// Only the credits and detail tables are cleared for that year; emp_scoreinfo_year keeps
		// its rows, so the year list survives a reload of one year's data.
		String[] tableNames = { "emp_scoreinfo_credits", "emp_scoreinfo_detail" };
		for (int i = 0; i < 2; i++) {
			db.execSQL(" delete from " + tableNames[i]
					+ " where emp_no=? and year=?", bindArgs(empno, cyear));
		}
	}

	// 插入年限信息
	public static void insertScoreYears(SQLiteDatabase db, String empno,
			List<EmpScoreInfo_year> years) {
		for (EmpScoreInfo_year year : years) {
			// Every row gets the empno argument; the year object supplies only the year.
			db.execSQL("insert into emp_scoreinfo_year(emp_no,year) values(?,?);",
					bindArgs(empno, year.getCYEAR()));
		}
	}

	// 插入年限详细信息
	public static void insertScoreDetails(SQLiteDatabase db, String cyear,
			List<EmpScoreInfo_detail> details) {
		for (EmpScoreInfo_detail detail : details) {
			// The employee number comes from each detail while the year comes from the cyear
			// argument, so one call files all details under a single year.
			db.execSQL("insert into emp_scoreinfo_detail(emp_no,year,class,cclasstype,date,ifteacher,havehour) values(?,?,?,?,?,?,?);",
					bindArgs(detail.getCJOBNO(), cyear, detail.getCCLASS(),
							detail.getCCLASSTYPE(), detail.getCDATE(),
							detail.getIIFTEACHER(), detail.getIHAVEHOUR()));
		}

	}

	// 查询年限总览信息
	public static EmpScoreInfo_credits queryScoreCredits(SQLiteDatabase db,
			String empno, String cyear) {
		EmpScoreInfo_credits credit = new EmpScoreInfo_credits();
		Cursor cursor = db.rawQuery(
				"select * from emp_scoreinfo_credits where emp_no=? and year=?",
				bindArgs(empno, cyear));
		// Fields are overwritten for each row, so the last match wins. CJOBNO comes from the
		// argument, not the row, and with no match no setter is called.
		while (cursor.moveToNext()) {
			credit.setCJOBNO(empno);
			credit.setCMUSTHOUR(cursor.getString(3));
			credit.setCYEAR(cursor.getString(4));
			credit.setCNOWHOUR(cursor.getString(5));
		}
		return credit;
	}

	// 查询年限列表信息
	public static List<EmpScoreInfo_year> queryScoreYears(SQLiteDatabase db,
			String empno) {

		List<EmpScoreInfo_year> years = new ArrayList<EmpScoreInfo_year>();
		// Years sort newest first as text; index 2 holds the year value read back.
		String sql = "select * from emp_scoreinfo_year where emp_no=? order by year desc";
		Cursor cursor = db.rawQuery(sql, bindArgs(empno));
		EmpScoreInfo_year year;
		while (cursor.moveToNext()) {
			year = new EmpScoreInfo_year();
			year.setCYEAR(cursor.getString(2));
			years.add(year);
		}
		return years;
	}

	// 查询年限详细信息
	public static List<EmpScoreInfo_detail> queryScoreDetails(SQLiteDatabase db,
			String empno, String cyear) {

		List<EmpScoreInfo_detail> details = new ArrayList<EmpScoreInfo_detail>();
		// Newest first by the date column, compared as text; indexes 3 to 7 follow the insert
		// order after emp_no and year.
		String sql = "select * from emp_scoreinfo_detail where emp_no=? and year=? order by date desc";
		Cursor cursor = db.rawQuery(sql, bindArgs(empno, cyear));
		EmpScoreInfo_detail detail;
		while (cursor.moveToNext()) {
			detail = new EmpScoreInfo_detail();
			detail.setCJOBNO(empno);
			detail.setCCLASS(cursor.getString(3));
			detail.setCCLASSTYPE(cursor.getString(4));
			detail.setCDATE(cursor.getString(5));
			detail.setIIFTEACHER(cursor.getString(6));
			detail.setIHAVEHOUR(cursor.getString(7));
			details.add(detail);
		}
		return details;
	}

	// ///////////////////////////////////课程、考勤信息
	// //////////////////////////////////////////

	// 插入课程、考勤信息
	public static void insertCourseAttends(SQLiteDatabase db,
			List<EmpCourseAttend> attends) {
		for (EmpCourseAttend attend : attends) {
			// The course date is stored in work_date so that queryCourseAttends can filter by a
			// date range; the column order here fixes the indexes that query reads.
			db.execSQL("insert into emp_course_attend"
					+ "(ccoursename,work_date,ctime,cname,cclassroom"
					+ ",cfactory,emp_no,xyname,kaoqin) values(?,?,?,?,?,?,?,?,?);",
					bindArgs(attend.getCCOURSENAME(), attend.getCDATE(),
							attend.getCTIME(), attend.getCNAME(),
							attend.getCCLASSROOM(), attend.getCFACTORY(),
							attend.getCJOBNO(), attend.getXYNAME(),
							attend.getKAOQIN()));
		}
	}

	// 查询课程、考勤信息
	public static List<EmpCourseAttend> queryCourseAttends(SQLiteDatabase db,
			String empNo, String startDate, String endDate) {

		List<EmpCourseAttend> attends = new ArrayList<EmpCourseAttend>();
		// Both bounds are inclusive and compared as text, so startDate and endDate must share the
		// stored date layout.
		String sql = "select * from emp_course_attend where emp_no =? and "
				+ "work_date >= ? and "
				+ "work_date <=? order by work_date desc";
		Cursor cursor = db.rawQuery(sql, bindArgs(empNo, startDate, endDate));
		EmpCourseAttend attend;
		while (cursor.moveToNext()) {
			attend = new EmpCourseAttend();
			// Display fields are merged: date and time go on two lines, and the factory (index 6)
			// sits above the classroom (index 5). emp_no and xyname are not read back.
			attend.setCDATE(cursor.getString(2) + "\n" + cursor.getString(3));
			attend.setCCOURSENAME(cursor.getString(1));
			attend.setCNAME(cursor.getString(4));
			attend.setCCLASSROOM(cursor.getString(6) + "\n"
					+ cursor.getString(5));
			attend.setKAOQIN(cursor.getString(9));
			attends.add(attend);
		}
		return attends;
	}

	// ///////////////////////////////////删除全部基本数据
	// /////////////////////////////////////

	private String[] empTableNames = { "emp_complainandquestion",
			"emp_complainandanswer", "emp_info", "emp_physical",
			"emp_bankcardinfo", "emp_feedback", "emp_house_fund",
			"emp_social_info", "emp_sub_region", "emp_year_rest",
			"emp_residence_permit", "emp_rewards_punishment", "emp_card",
			"emp_work_date", "emp_overtime", "emp_change_work",
			"emp_attendance_exception", "emp_move_rest", "emp_leave" };
	/**
	 * Adds the three score tables to the list used by dropOldData; clearEmpData deletes this
	 * employee's rows from each table, so every listed table needs an emp_no column.
	 */
	private String[] allTableNames = { "emp_complainandquestion",
			"emp_complainandanswer", "emp_info", "emp_physical",
			"emp_bankcardinfo", "emp_feedback", "emp_house_fund",
			"emp_social_info", "emp_sub_region", "emp_year_rest",
			"emp_residence_permit", "emp_rewards_punishment", "emp_card",
			"emp_work_date", "emp_overtime", "emp_change_work",
			"emp_attendance_exception", "emp_move_rest", "emp_leave",
			"emp_scoreinfo_year", "emp_scoreinfo_credits",
			"emp_scoreinfo_detail" };

	/**
	 * Deletes this employee's rows. The profile tables lose every row, and the dated tables lose
	 * only rows from a cutoff date onward. It reads instance fields, so unlike the static helpers
	 * it needs an EmpSqlHelper instance.
	 * With complaintScope "0" only this employee's complaint rows go; any other value empties the
	 * complaint tables.
	 */
	public final void dropOldData(SQLiteDatabase db, String emp_no, String complaintScope) {
		Log.i("dropTable", "jinru`````");
		// All three cutoffs are built the same way. Calendar.add rolls back across month and year
		// boundaries, so going 30 days back from early in a month lands in the previous month.
		Date date = new Date();
		Calendar calendar = Calendar.getInstance();

		// 30天前
		calendar.setTime(date);
		calendar.add(Calendar.DAY_OF_MONTH, -30);
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;// Java月份从0开始算
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		// Month and day are zero-padded (month 3, day 5 become "03" and "05") so that the cutoff
		// compares correctly as text with stored yyyy/MM/dd values.
		String monthText = (month < 10 ? "0" + month : "" + month);
		String dayText = (day < 10 ? "0" + day : "" + day);
		String comData30 = year + "/" + monthText + "/" + dayText;
		Log.i("ssssssssssssssssssssssssssss1", comData30);

		// 15天前
		Date date1 = new Date();
		// A fresh Date is taken for each cutoff, so the three cutoffs are computed from slightly
		// different instants.
		Calendar calendar1 = Calendar.getInstance();
		calendar1.setTime(date1);
		calendar1.add(Calendar.DAY_OF_MONTH, -15);
		int year1 = calendar1.get(Calendar.YEAR);
		int month1 = calendar1.get(Calendar.MONTH) + 1;// Java月份从0开始算
		int day1 = calendar1.get(Calendar.DAY_OF_MONTH);
		String monthText1 = (month1 < 10 ? "0" + month1 : "" + month1);
		String dayText1 = (day1 < 10 ? "0" + day1 : "" + day1);
		String comData15 = year1 + "/" + monthText1 + "/" + dayText1;
		Log.i("ssssssssssssssssssssssssssss2", comData15);

		// 7天前
		Date date2 = new Date();
		Calendar calendar2 = Calendar.getInstance();
		calendar2.setTime(date2);
		calendar2.add(Calendar.DAY_OF_MONTH, -7);
		int year2 = calendar2.get(Calendar.YEAR);
		int month2 = calendar2.get(Calendar.MONTH) + 1;// Java月份从0开始算
		int day2 = calendar2.get(Calendar.DAY_OF_MONTH);
		String monthText2 = (month2 < 10 ? "0" + month2 : "" + month2);
		String dayText2 = (day2 < 10 ? "0" + day2 : "" + day2);
		String comData7 = year2 + "/" + monthText2 + "/" + dayText2;
		Log.i("ssssssssssssssssssssssssssss3", comData7);

		// The bound 19 equals empTableNames.length, and the branches rely on its order: 0-1 are
		// the complaint tables, 2-11 the profile tables, 12 emp_card, 13 emp_work_date, and 14-18
		// overtime, change work, attendance exception, move rest and leave.
		for (int i = 0; i < 19; i++) {

			if (i <= 1) {// 吐槽信息
				if ("0".equals(complaintScope)) {
					db.execSQL(" delete from " + empTableNames[i]
							+ " where emp_no=?", bindArgs(emp_no));
				} else {
					// With no where clause, both complaint tables are emptied for every employee.
					db.execSQL(" delete from " + empTableNames[i]);
				}
			} else {
				if (i >= 2 && i <= 11) {// 基本信息 体检 银行卡 反馈 公积金 社保 住宿 年休 居住证 奖惩
					db.execSQL(" delete from " + empTableNames[i]
							+ " where emp_no=?", bindArgs(emp_no));
				} else if (i == 12) {// 卡信息
					// Removes clock-in rows dated on or after the 15-day cutoff and keeps older
					// ones; card_date >= cutoff is a text comparison.
					db.execSQL(" delete from " + empTableNames[i]
							+ " where emp_no=? and card_date>=?",
							bindArgs(emp_no, comData15));
				} else if (i == 13) {// 排班信息
					// Schedule rows on or after the 7-day cutoff are removed.
					db.execSQL(" delete from " + empTableNames[i]
							+ " where emp_no=? and work_date>=?",
							bindArgs(emp_no, comData7));
				} else {// 加班 移位 异常 移位休 请假
					// The remaining five tables use the 30-day cutoff.
					db.execSQL(" delete from " + empTableNames[i]
							+ " where emp_no=? and work_date>=?",
							bindArgs(emp_no, comData30));
				}
			}
		}
		Log.i("overDrop", "wancheng");
	}

	// 删除该员工在所有表中的信息
	public final void clearEmpData(SQLiteDatabase db, String emp_no) {
		// Runs one delete per table in list order; an error on any table ends the loop, and
		// earlier deletes stay in effect unless the caller wrapped the call in a transaction.
		for (int i = 0; i < allTableNames.length; i++) {
			db.execSQL(" delete from " + allTableNames[i] + " where emp_no=?",
					bindArgs(emp_no));

		}
		Log.i("overDrop", "wancheng");
	}

}
