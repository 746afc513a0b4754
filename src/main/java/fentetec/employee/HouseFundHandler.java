/*
 * Turns the result codes 1 to 5 sent by HouseFundLoadTask into updates on HouseFundActivity,
 * dismissing the progress dialog the task showed in every case. Code 1 reloads the record from the
 * local database and fills the screen, 2 and 3 report network and server failures, 4 offers a
 * return to login, and 5 reports that the employee has left.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import fentetec.tools.EmpSqlHelper;

/**
 * 公积金查询中数据同步到本地借助的Handler，持有activity的引用
 *
 */

final class HouseFundHandler extends Handler {
	final HouseFundActivity activity;

	HouseFundHandler(HouseFundActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
			case 1: {
				/** 成功更新数据情况下从本地数据库读取并显示 */
				this.activity.houseFund = EmpSqlHelper.queryHouseFund(this.activity.database, this.activity.empNo);
				this.activity.progressDialog.dismiss();
				// A null employee number means no stored record, so the views keep their old text
				// and only a no-data toast appears.
				if (this.activity.houseFund.getEMP_NO() != null) {
					this.activity.empNoView.setText(this.activity.houseFund.getEMP_NO());
					this.activity.empNameView.setText(this.activity.houseFund.getEMP_NAME());
					this.activity.cardTimeView.setText(this.activity.houseFund.getCARD_TIME());
					this.activity.companyCardNoView.setText(this.activity.houseFund.getCOMPANY_CARD_NO());
					this.activity.empCardNoView.setText(this.activity.houseFund.getEMP_CARD_NO());
					this.activity.buyAddressView.setText(this.activity.houseFund.getBUY_ADDRESS());
					Toast.makeText(this.activity, "更新完成！", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(this.activity, "暂时无数据！！", Toast.LENGTH_SHORT).show();
				}
				break;
			}
			case 2: {
				/** 信号不够稳定导致查询失败 */
				this.activity.progressDialog.dismiss();
				Toast.makeText(this.activity, "无网络或网络较差，请稍后再试", Toast.LENGTH_SHORT).show();
				break;
			}
			case 3: {
				/** 服务器端异常 */
				this.activity.progressDialog.dismiss();
				Toast.makeText(this.activity, "服务器异常，请稍候！！！", Toast.LENGTH_SHORT).show();
				break;
			}
			case 4: {
				this.activity.progressDialog.dismiss();
				new AlertDialog.Builder(this.activity)
						.setTitle("提示")
						.setMessage("密码错误，请重新登陆。")
						.setPositiveButton("确定",
								new HouseFundLoginRedirectListener(this)).create()
						.show();
				break;
			}
			case 5: {
				this.activity.progressDialog.dismiss();
				new AlertDialog.Builder(this.activity).setTitle("提示")
						.setMessage("该员工已离职")
						.setPositiveButton("确定", null)
						.show();
				break;
			}
		}
	}
}
