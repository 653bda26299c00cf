package com.beltavo.radio;

import android.app.Activity;

/**
 * The activity that the player screen extends.
 */
public class BaseActivity extends Activity {
}
