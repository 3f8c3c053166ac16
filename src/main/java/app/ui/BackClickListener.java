/*
 * Handles a click by opening BackActivity and finishing the Home activity that owns this listener.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.androidtoolsllc.uvideostatus.Activity.BackActivity;
import com.androidtoolsllc.uvideostatus.Activity.HomeActivity;

public class BackClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public BackClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // NEW_TASK with CLEAR_TASK clears every activity already in the task, so BackActivity
        // becomes its only activity and back cannot return to Home.
        this.activity.startActivity(new Intent(this.activity, BackActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        this.activity.finish();
    }
}
