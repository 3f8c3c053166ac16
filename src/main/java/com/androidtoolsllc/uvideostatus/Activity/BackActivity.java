package com.androidtoolsllc.uvideostatus.Activity;

import android.app.Activity;

/**
 * The plain screen that the back listeners open when the user leaves the home screen.
 */
public class BackActivity extends Activity {
}
