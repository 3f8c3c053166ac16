/*
 * Click handler that only dismisses the dialog it was built with.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.androidtoolsllc.uvideostatus.Activity.HomeActivity;

public class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissClickListener(HomeActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
