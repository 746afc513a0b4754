/*
 * Turns the result codes posted by BankCardLoadTask into screen updates on BankCardInfoActivity.
 * Each code from 1 to 5 dismisses the progress dialog first. Code 1 reloads the stored card and
 * fills the views, codes 2 and 3 show toasts, and codes 4 and 5 show alerts.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class BankCardInfoHandler extends Handler {
	
	final BankCardInfoActivity activity;
	BankCardInfoHandler(BankCardInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// The card is read back from the local database that BankCardLoadTask has just
			// written, not from the download itself.
			activity.bankCard=activity.cardDao.queryBankCard(activity.db, activity.empNo);
			activity.progressDialog.dismiss();
			// A null employee number means there is no stored record, so only a toast is shown.
			if(activity.bankCard.getEMP_NO()!=null){
				activity.empNoView.setText(activity.bankCard.getEMP_NO());	
				activity.empNameView.setText(activity.bankCard.getEMP_NAME());		
				activity.cardStatusView.setText(activity.bankCard.getCARD_STATUS());		
				activity.cardOrderView.setText(activity.bankCard.getGET_CARD_ORDER());		
				activity.cardTimeView.setText(activity.bankCard.getGET_CARD_TIME());			
				activity.cardAddressView.setText(activity.bankCard.getGET_CARD_ADDRESS());			
				activity.factoryView.setText(activity.bankCard.getEMP_FACTORY());			
				activity.bankTypeView.setText(activity.bankCard.getBANK_TYPE());			
				activity.betweenTimeView.setText(activity.bankCard.getCARD_BETWEEN_TIME());			
				Toast.makeText(activity, "更新完成！", Toast.LENGTH_SHORT).show();;
			}
			else{
				Toast.makeText(activity, "暂时无数据！！", Toast.LENGTH_SHORT).show();
			}
			break;
		case 2:
			activity.progressDialog.dismiss();
			Toast.makeText(activity, "无网络或网络较差，请稍后再试", Toast.LENGTH_SHORT).show();
			break;
		case 3:
			activity.progressDialog.dismiss();
			Toast.makeText(activity, "服务器异常，请稍候！！！", Toast.LENGTH_SHORT).show();
			break;
		case 4:
			activity.progressDialog.dismiss();
			AlertDialog.Builder alertDialog4=new AlertDialog.Builder(activity);
			alertDialog4.setTitle("提示")
			.setMessage("密码错误，请重新登陆。")
			.setPositiveButton("确定", new BankCardLoginListener(this)).create().show();
			break;
		case 5:
			activity.progressDialog.dismiss();
			AlertDialog.Builder alertDialog5=new AlertDialog.Builder(activity);
			alertDialog5.setTitle("提示")
			.setMessage("该员工已离职")
			.setPositiveButton("确定",null).show();
			break;
		default:
			break;
		}
	}
}
