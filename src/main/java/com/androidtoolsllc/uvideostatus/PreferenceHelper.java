/*
 * Opens the private shared preferences file named after the package. HomeActivity reads
 * "pref_key_rate" from it to choose between the rating dialog and the exit dialog.
 */
package com.androidtoolsllc.uvideostatus;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's shared preferences; the rating dialog records "pref_key_rate" here.
 */
public class PreferenceHelper {

    public final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}
