/*
 * Handles the two-choice avatar source dialog. Index 0 opens a system picker for any openable
 * image, and index 1 starts the camera, which writes its picture to the activity's temporary
 * avatar URI. Request codes 0 and 1 let the activity's result callback tell the two apart; other
 * indexes do nothing.
 */
package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

/**
* @功能：点击图像上传时进行的选择，
* @建述：选择上传图像的途径为相册和拍照。
*       1.选择第一项相册上传时，打开图片选择。 
*       2.选择拍照上传时，先判断SD卡的插入情况，没插入SD卡的话，提示插入SD卡。如果插入了SD卡则打开摄像头拍照。
*/
final class ImageSourceClickListener implements DialogInterface.OnClickListener {
    final SystemManageActivity activity;
	ImageSourceClickListener(SystemManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case 0:
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.addCategory(Intent.CATEGORY_OPENABLE);
			intent.setType("image/*");
			activity.startActivityForResult(intent, 0);
			break;
		case 1:
			// Without mounted external storage the camera is not started, and a toast asks for an
			// SD card.
			if(activity.isSdCardMounted()){
				//当sd卡存在时
				Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				//指定一个临时存放图片的路径
				intent1.putExtra(MediaStore.EXTRA_OUTPUT,
						activity.getTempAvatarUri());
				intent1.putExtra("android.intent.extra.videoQuality", 0);
				activity.startActivityForResult(intent1, 1);
			}else{
				//当sd卡不存在时
				Toast.makeText(activity , "请插入sd卡" ,Toast.LENGTH_LONG).show();
			}
			break;
		default:
			break;
		}
	}
}
