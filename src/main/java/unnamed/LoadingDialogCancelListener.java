/*
 * When the dialog is cancelled, calls cancel(true) on the LoadingDialog held since construction.
 */
package unnamed;

import android.content.DialogInterface;

import com.sollavan.mcd33125.network.LoadingDialog;

/**
 * 加载数据提示等待的进度对话框关闭监听
 */
public final class LoadingDialogCancelListener implements DialogInterface.OnCancelListener {
	
	//等待进度对话框
	private LoadingDialog dialog;
	
	public LoadingDialogCancelListener(LoadingDialog dialog) {
       //初始化
		this.dialog = dialog;
   }
	
   /**
    * The parameter is the cancelled DialogInterface, while this.dialog is the stored
    * LoadingDialog.
    */
   public final void onCancel(DialogInterface dialog) {
       // 任务取消
       this.dialog.cancel(true);
   }   
}
