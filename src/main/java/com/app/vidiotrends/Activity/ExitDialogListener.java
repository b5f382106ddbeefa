/*
 * Dialog button listener that closes the splash screen along with the activities below it in its
 * task that share its affinity.
 */
package com.app.vidiotrends.Activity;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final SplashScreen splashScreen;

    ExitDialogListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        splashScreen.finishAffinity();
    }
}
