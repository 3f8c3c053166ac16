/*
 * Runnable that dismisses the video screen's loadingDialog, found through the holder's activity
 * field, at whatever moment it is run.
 */
package app.ui;

import com.androidtoolsllc.uvideostatus.Activity.VideoPlayActivity.VideoPlayDialogHolder;

public class VideoDismissRunnable implements Runnable {

    public final VideoPlayDialogHolder dialogHolder;

    public VideoDismissRunnable(VideoPlayDialogHolder dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void run() {
        this.dialogHolder.activity.loadingDialog.dismiss();
    }
}
