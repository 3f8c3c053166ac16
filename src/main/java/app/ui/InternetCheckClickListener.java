/*
 * Retry handler for the no-connection dialog. It dismisses the static internetDialog held on
 * HomeActivity only when HomeActivity.isNetworkAvailable passes; otherwise it shows a short toast
 * and leaves the dialog open.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.androidtoolsllc.uvideostatus.Activity.HomeActivity;

public final class InternetCheckClickListener implements View.OnClickListener {

    public final Activity activity;

    public InternetCheckClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!HomeActivity.isNetworkAvailable(this.activity)) {
            Toast.makeText(this.activity, "Please Connect Internet Connection", Toast.LENGTH_SHORT).show();
        } else {
            HomeActivity.internetDialog.dismiss();
        }
    }
}
