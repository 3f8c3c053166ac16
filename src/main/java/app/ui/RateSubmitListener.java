/*
 * Submit handler for the rating dialog. It reads the two-slot array the star touch listeners fill.
 * With no star chosen it asks for one and keeps the dialog open. Otherwise it closes the dialog
 * and either saves pref_key_rate and opens the app's store page for a high rating, or thanks the
 * user, and then ends the process.
 */
package app.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.androidtoolsllc.uvideostatus.Activity.HomeActivity;

public class RateSubmitListener implements View.OnClickListener {

    public final HomeActivity activity;
    public final Dialog dialog;
    public final boolean[] ratingState;

    public RateSubmitListener(HomeActivity activity, boolean[] ratingState, Dialog dialog) {
        this.activity = activity;
        this.ratingState = ratingState;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Index 1 becomes true after any star touch. Until then only the prompt toast below runs.
        if (this.ratingState[1]) {
            this.dialog.dismiss();
            if (this.ratingState[0]) {
                SharedPreferences.Editor editor = this.activity.preferenceHelper.preferences.edit();
                editor.putBoolean("pref_key_rate", true);
                // commit writes to disk synchronously before returning, so the flag is saved
                // before System.exit below ends the process.
                editor.commit();
                try {
                    // The web store address is tried first. If no activity can handle it, the
                    // market scheme built from the same package name is used instead.
                    this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getApplicationContext().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getApplicationContext().getPackageName())));
                }
            } else {
                Toast.makeText(this.activity.getApplicationContext(), "Thank You!", Toast.LENGTH_SHORT).show();
            }
            // The process ends after every submitted rating, including right after the store
            // intent is sent, so the Home activity does not resume.
            System.exit(0);
            return;
        }
        Toast.makeText(this.activity.getApplicationContext(), "Please Select Your Review Star", Toast.LENGTH_SHORT).show();
    }
}
