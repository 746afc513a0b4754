/*
 * Reaches the download task through FavorSource.task, so setTask must have run before this button
 * is pressed.
 */
package fentetec.tools;

import android.content.DialogInterface;

/**
 * 下载进度对话框的取消按钮：取消 setTask 保存的任务，任务在下一步检查 isCancelled() 时停止。
 */
final class CancelClickListener implements DialogInterface.OnClickListener {
	final FavorSource source;

	CancelClickListener(FavorSource source) {
		this.source = source;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		source.task.cancel(false);
	}
}
