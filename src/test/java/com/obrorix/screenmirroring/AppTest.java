package com.obrorix.screenmirroring;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.mirror.core.prefs.SharedData;

/**
 * Base of the app's tests: a fresh process state for each test, and small steps a user takes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void freshProcess() {
        // Static state outlives Robolectric's application between tests; a process would not.
        AdRequest.fill = true;
        UnityAds.fill = true;
        UnityAds.listeners.clear();
        SharedData.instance = null;
        MyApplication.appPreferences = SharedData.getInstance(RuntimeEnvironment.getApplication());
    }

    // ButterKnife takes the next click only once the looper has run: leave none pending.
    @After
    public void runPosted() {
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // A tap, then the main looper runs what the tap posted (the interstitial's dismissal too).
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    // The next screen the activity started, passing over the system's permission request.
    public static Intent nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    public static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
