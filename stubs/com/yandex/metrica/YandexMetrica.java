// Stand-in for Yandex AppMetrica: the served library rejects the placeholder key and reports to a
// server that can't be had here, so this one logs each resumed activity with the key instead.
package com.yandex.metrica;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class YandexMetrica {
    private static String apiKey;
    private static Application tracked;

    public static void activate(Context context, String key) {
        apiKey = key;
    }

    public static void enableActivityAutoTracking(Application application) {
        if (application == tracked) {
            return;
        }
        tracked = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) {
                if (apiKey != null) {
                    Log.i("YandexMetrica", activity.getClass().getSimpleName() + " resumed " + apiKey);
                }
            }
            public void onActivityCreated(Activity activity, Bundle state) {}
            public void onActivityStarted(Activity activity) {}
            public void onActivityPaused(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            public void onActivityDestroyed(Activity activity) {}
        });
    }
}
