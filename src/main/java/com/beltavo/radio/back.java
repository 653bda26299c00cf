/*
 * Shows nothing itself. Once created, it posts a launch of MainActivity to run after a 1 ms delay
 * and then finishes, handing off straight to the player. If it pauses before the delay elapses,
 * onPause cancels the pending launch.
 */
package com.beltavo.radio;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;

public class back extends Activity {
    private static final int duration = 1;
    private final Handler mHandler = new Handler();
    private final Runnable mPendingLauncherRunnable = new Runnable() {
        public void run() {
            Intent intent = new Intent(back.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    };

    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        mHandler.postDelayed(mPendingLauncherRunnable, duration);
    }

    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacks(mPendingLauncherRunnable);
    }

}
