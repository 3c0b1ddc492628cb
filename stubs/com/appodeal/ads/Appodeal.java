// Stand-in for the Appodeal ad SDK, which no registry here serves: shows a placeholder ad dialog.
package com.appodeal.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

public class Appodeal {
    private static int initializedTypes = 0;

    public static void initialize(Activity activity, String appKey, int adTypes) {
        Log.i("Appodeal", "initialize " + adTypes);
        initializedTypes |= adTypes;
    }

    public static boolean show(Activity activity, int adTypes) {
        Log.i("Appodeal", "show " + adTypes);
        if ((initializedTypes & adTypes) != adTypes) {
            return false;
        }
        // The real SDK shows an ad, not this dialog.
        new AlertDialog.Builder(activity).setMessage("Ad").show();
        return true;
    }

    public static void onResume(Activity activity, int adTypes) {
        Log.i("Appodeal", "onResume " + adTypes);
    }
}
