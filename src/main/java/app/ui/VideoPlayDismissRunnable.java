/*
 * Runnable that closes the video screen's loadingDialog, reached from a second holder type through
 * its activity field, whenever it is run or posted.
 */
package app.ui;

import com.androidtoolsllc.uvideostatus.Activity.VideoPlayActivity.VideoPlayDialogHolder2;

public class VideoPlayDismissRunnable implements Runnable {

    public final VideoPlayDialogHolder2 dialogHolder;

    public VideoPlayDismissRunnable(VideoPlayDialogHolder2 dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void run() {
        this.dialogHolder.activity.loadingDialog.dismiss();
    }
}
