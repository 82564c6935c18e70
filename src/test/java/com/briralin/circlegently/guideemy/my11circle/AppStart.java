/*
 * Runs start-up once and prints what it finds instead of asserting, so only an exception fails it.
 * The config URL goes into the in-memory Firebase tree before launch. The main looper is then
 * pumped until the ad ids arrive, and the fake clock jumps 9 s so the splash timer and any
 * interstitial run before the top screen is read.
 */
package com.briralin.circlegently.guideemy.my11circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as its host would: serves the ad config (stubs/ads-config.json, or the file named
 * by -Dconfig=...), puts its URL under API/adsapi as the Firebase console would, launches the
 * manifest's launcher activity, lets 9 s pass and prints what a user would see.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        String config = new String(Files.readAllBytes(Paths.get(System.getProperty("config", "stubs/ads-config.json"))), StandardCharsets.UTF_8);
        // Written before launch, so a listener the activity adds on this path gets the URL
        // straight away: the stub's addValueEventListener delivers the current value when it
        // registers.
        FirebaseDatabase.getInstance().getReference().child("API").child("adsapi").setValue(AdConfigServer.serve(config));
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is looked up by name, so the test follows whatever the manifest
        // declares; setup() runs create, start, resume and visible.
        Activity splash = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        System.out.println("Splash: " + ((TextView) splash.findViewById(R.id.textView)).getText()
                + " / " + ((TextView) splash.findViewById(R.id.textView2)).getText());
        // At most 1000 rounds of 10 ms, about 10 s in all; if APP_ID stays empty the loop just
        // ends and the ids print empty.
        for (int i = 0; i < 1000 && Constants.APP_ID.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Ad ids: app " + Constants.APP_ID + ", AdMob interstitial " + Constants.INTERTIALS_AD
                + ", banner " + Constants.BANNER_AD + ", native " + Constants.NATIVE_AD + ", Facebook interstitial "
                + Constants.FBINT + ", banner " + Constants.FBBANNER + ", native " + Constants.FBNAITVE
                + ", StartApp " + Constants.STARTAPP_ID + ", game " + Constants.QREKAGAME_ID);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            System.out.println("After 9 s: " + item.msg);
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        // substring(1) drops the leading dot that getShortClassName gives for a class in the app's
        // own package, as in ".SecMainActivity".
        System.out.println("On top: " + (splash.isFinishing() ? next.getComponent().getShortClassName().substring(1) : splash.getLocalClassName()));
    }
}
