/*
 * Offers a static start(Context) that launches this activity from any context.
 */
package com.cyridor.yun.component.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The hint screen the login state calls for.
 */
public class AppStopOperationActivity extends Activity {
    public static void start(Context context) {
        Intent intent = new Intent(context, AppStopOperationActivity.class);
        // NEW_TASK lets start run from a non-activity context such as the application, which
        // Android rejects otherwise.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
