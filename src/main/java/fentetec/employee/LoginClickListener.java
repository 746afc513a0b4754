/*
 * Runs the login when the login button is clicked. The trimmed employee number, upper-cased, and
 * the trimmed password are stored on LoginActivity. Both are encrypted with a DES key derived from
 * the employee number, and LoginTask is run. The listener waits for LoginTask's result code and
 * maps it to a dialog, a toast, or a successful login. On success it saves the employee locally
 * and in preferences, then opens MainActivity.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import fentetec.model.EmpInfo;
import fentetec.tools.CDes;
import fentetec.tools.EmpSqlHelper;

import java.util.concurrent.ExecutionException;

final class LoginClickListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		LoginActivity loginActivity = this.activity;
		String empNoText = this.activity.empNoInput.getText().toString().trim();
		// Upper-casing means "ab12" and "AB12" are treated as the same employee number, both
		// locally and in the request.
		loginActivity.empNoStored = empNoText.toUpperCase();
		this.activity.password = this.activity.passwordInput.getText().toString().trim();
		// The emptiness check runs on the trimmed values, so input made only of spaces counts as
		// empty.
		if (!"".equals(this.activity.empNoStored) && !"".equals(this.activity.password)) {
			CDes des = new CDes();

			try {
				// The key comes from the employee number, so each employee number gets its own
				// key; LoginTask sends this key alongside the encrypted values.
				this.activity.desKey = des.key(this.activity.empNoStored);
				this.activity.encryptedEmpNo = des.encryptdes(this.activity.empNoStored, this.activity.desKey);
				this.activity.encryptedPassword = des.encryptdes(this.activity.password, this.activity.desKey);
			} catch (Exception e) {
				// encryption failures are ignored; the login request goes on with the current values
			}

			// LoginTask reads desKey, encryptedEmpNo and encryptedPassword from the activity, so
			// they must be set before the task is created.
			LoginTask task = new LoginTask(this.activity);
			this.activity.prefsEditor = this.activity.prefs.edit();

			try {
				// get() waits for doInBackground's return value, so the result code can be checked
				// right here.
				String result = (String) task.execute("").get();
				// A null result or "server_error" ends in a long toast; every other code is sorted
				// out below.
				if (result != null && !"server_error".equals(result)) {
					// "No Wifi" and "signal_weaker" both show the activity's loginFailedDialog.
					if (result != "No Wifi" && !"No Wifi".equals(result) && !"signal_weaker".equals(result)) {
						// "Y" is a successful login. Any other code is matched against the
						// remaining letters, and a code that matches none of them does nothing.
						if ("Y" != result && !"Y".equals(result)) {
							if ("E".equals(result)) {
								(new AlertDialog.Builder(this.activity)).setTitle("提示").setMessage("此工号尚未注册").setPositiveButton("确定", null).create().show();
							} else if ("F".equals(result)) {
								(new AlertDialog.Builder(this.activity)).setTitle("提示").setMessage("工号与密码不匹配").setPositiveButton("确定", null).create().show();
							} else if (!"A".equals(result) && !"C".equals(result)) {
								// "A" and "C" are handled in the else branch below, with an
								// empty-credentials message; "G" and "Q" show a server-error
								// dialog.
								if ("G".equals(result) || "Q".equals(result)) {
									(new AlertDialog.Builder(this.activity)).setTitle("提示").setMessage("服务器异常").setPositiveButton("确定", null).create().show();
								}
							} else {
								(new AlertDialog.Builder(this.activity)).setTitle("提示").setMessage("用户名密码不能为空").setPositiveButton("确定", null).create().show();
							}
						} else {
							// Deleting first and then inserting leaves exactly one emp_info row
							// for this employee, built from the first entry of the list LoginTask
							// fetched.
							EmpSqlHelper.deleteByEmp(this.activity.db, this.activity.empNoStored, "emp_info");
							EmpSqlHelper.insertEmpInfo(this.activity.db, (EmpInfo) this.activity.employees.get(0));
							// When the same employee logs in again, the other stored preferences
							// stay and only the login fields are refreshed.
							if (this.activity.prefs.getString("empNo", "").equals(this.activity.empNoStored)) {
								this.activity.prefsEditor.putString("password", this.activity.encryptedPassword);
								this.activity.prefsEditor.putString("name", ((EmpInfo)this.activity.employees.get(0)).getEMP_NAME());
								this.activity.prefsEditor.putString("tel", ((EmpInfo)this.activity.employees.get(0)).getPHONE_NUMBER());
								this.activity.prefsEditor.putBoolean("isLogin", true);
								this.activity.prefsEditor.putString("strBG", this.activity.bgName);
								this.activity.prefsEditor.putString("strFactory", this.activity.factoryName);
								this.activity.prefsEditor.putString("waigan", this.activity.waigan);
							} else {
								// When a different employee logs in, all earlier preferences are
								// wiped, and empNo and mac are written afresh.
								this.activity.prefsEditor.clear();
								this.activity.prefsEditor.putString("empNo", this.activity.empNoStored);
								this.activity.prefsEditor.putString("name", ((EmpInfo)this.activity.employees.get(0)).getEMP_NAME());
								this.activity.prefsEditor.putString("tel", ((EmpInfo)this.activity.employees.get(0)).getPHONE_NUMBER());
								this.activity.prefsEditor.putString("password", this.activity.encryptedPassword);
								this.activity.prefsEditor.putBoolean("isLogin", true);
								this.activity.prefsEditor.putString("strBG", this.activity.bgName);
								this.activity.prefsEditor.putString("strFactory", this.activity.factoryName);
								this.activity.prefsEditor.putString("waigan", this.activity.waigan);
								this.activity.prefsEditor.putString("mac", this.activity.deviceId);
							}

							// The preferences are committed before MainActivity starts, so the new
							// screen can read the saved login.
							this.activity.prefsEditor.commit();
							Intent intent = new Intent(this.activity, MainActivity.class);
							this.activity.startActivity(intent);
							this.activity.finish();
						}
					} else {
						System.out.println("网络信号差或者无网络连接！");
						this.activity.loginFailedDialog.show();
					}
				} else {
					Toast.makeText(this.activity, "服务器异常，请稍候！！！", Toast.LENGTH_LONG).show();
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			}
		} else {
			(new AlertDialog.Builder(this.activity)).setTitle("提示").setMessage("工号或者密码不能为空！").setPositiveButton("确定", null).create().show();
		}
	}
}
