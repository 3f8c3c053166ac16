/*
 * Runnable that dismisses the download screen's loadingDialog, reached through the holder's
 * activity reference, whenever it is run or posted.
 */
package app.ui;

import com.androidtoolsllc.uvideostatus.Activity.DownloadPlayActivity.DownloadDialogHolder;

public class DownloadDismissRunnable implements Runnable {

    public final DownloadDialogHolder dialogHolder;

    public DownloadDismissRunnable(DownloadDialogHolder dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void run() {
        this.dialogHolder.activity.loadingDialog.dismiss();
    }
}
