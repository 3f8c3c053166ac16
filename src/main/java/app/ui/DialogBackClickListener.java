/*
 * Click handler for a dialog shown over the Home activity. It closes the dialog, opens
 * BackActivity at the root of a cleared task, and finishes Home.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.androidtoolsllc.uvideostatus.Activity.BackActivity;
import com.androidtoolsllc.uvideostatus.Activity.HomeActivity;

public class DialogBackClickListener implements View.OnClickListener {

    public final HomeActivity activity;
    public final Dialog dialog;

    public DialogBackClickListener(HomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, while its owning activity is still alive, so its window
        // is not left attached to a finishing activity.
        this.dialog.dismiss();
        this.activity.startActivity(new Intent(this.activity, BackActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        this.activity.finish();
    }
}
