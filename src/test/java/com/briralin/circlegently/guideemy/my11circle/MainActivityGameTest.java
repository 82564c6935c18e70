/*
 * Checks the splash screen MainActivity_Game under Robolectric against the stub SDKs: its texts
 * and animations, the 9 s hand-off to SecMainActivity, how ad configs fill Constants, the offline
 * dialog and which interstitial shows. Each test starts from blank Constants. A config is served
 * over loopback HTTP, its URL is written under API/adsapi, and the main looper is pumped until the
 * fetch shows in Constants.
 */
package com.briralin.circlegently.guideemy.my11circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityGameTest {
    /**
     * One entry with all nine keys and a different value for each, so every assert shows which key
     * fills which constant: admobfull gives INTERTIALS_AD, admobid BANNER_AD and rewardedint
     * STARTAPP_ID.
     */
    private static final String SAMPLE = "{\"flag\":true,\"data\":[{\"appid\":\"app\",\"admobid\":\"banner\","
            + "\"admobfull\":\"full\",\"admobnative\":\"native\",\"fbid\":\"fbbanner\",\"fbfull\":\"fbfull\","
            + "\"fbnative\":\"fbnative\",\"qurekaid\":\"game\",\"rewardedint\":\"startapp\"}]}";

    private DatabaseReference api;

    @Before
    public void reset() throws Exception {
        // Puts "" into every public field of Constants by reflection, with a null target because
        // the fields are static, so no test sees ids that an earlier one left.
        for (Field field : Constants.class.getFields()) {
            field.set(null, "");
        }
        api = FirebaseDatabase.getInstance().getReference().child("API");
    }

    /**
     * Each round sleeps 10 ms and then drains the main looper, for millis/10 rounds: 1000 gives
     * 100 rounds, about 1 s. It returns quietly on timeout, so callers make their asserts
     * afterwards.
     */
    private static void waitFor(BooleanSupplier done, int millis) throws InterruptedException {
        for (int i = 0; i < millis / 10 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Activity launchWith(String config, int millis) throws Exception {
        api.child("adsapi").setValue(AdConfigServer.serve(config));
        Activity splash = Robolectric.buildActivity(MainActivity_Game.class).setup().get();
        // A null FBINT also ends the wait, because "".equals(null) is false.
        waitFor(() -> !"".equals(Constants.FBINT), millis);
        return splash;
    }

    /**
     * Moves the fake clock 9 s, then expects SecMainActivity as the pending start and the splash
     * finishing.
     */
    private static void assertSecMainActivityAfterNineSeconds(Activity splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SecMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashShowsLogoAndSloganThenOpensSecMainActivityAfterNineSeconds() {
        ActivityController<MainActivity_Game> controller = Robolectric.buildActivity(MainActivity_Game.class).create();
        // Read right after onCreate, as the base from which the 9 s are measured.
        long created = SystemClock.elapsedRealtime();
        Activity splash = controller.get();
        TextView logo = splash.findViewById(R.id.textView);
        TextView slogan = splash.findViewById(R.id.textView2);
        assertEquals("Game Guide", logo.getText().toString());
        assertEquals("Tips for every match", slogan.getText().toString());
        assertNotNull(logo.getAnimation());
        assertNotNull(slogan.getAnimation());
        assertNull(ShadowDialog.getLatestDialog());
        controller.start().resume().visible();

        // Making the screen visible moves the clock on; the 9 s count from onCreate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 8900 - SystemClock.elapsedRealtime()));
        // The idle above stops 8.9 s after onCreate: if visible() moved the clock 300 ms, it idles
        // 8600 ms. Nothing may have started yet, and the next 100 ms reaches the 9 s mark.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(SecMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Nothing was put under API/adsapi in this test, so no stub interstitial logged a show.
        assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());

        // A splash left before its 9 s opens nothing.
        Robolectric.buildActivity(MainActivity_Game.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void adConfigFillsConstantsAndALaterChangeFetchesAgain() throws Exception {
        launchWith(SAMPLE, 10000);
        assertEquals("full", Constants.INTERTIALS_AD);
        assertEquals("native", Constants.NATIVE_AD);
        assertEquals("banner", Constants.BANNER_AD);
        assertEquals("app", Constants.APP_ID);
        assertEquals("game", Constants.QREKAGAME_ID);
        assertEquals("startapp", Constants.STARTAPP_ID);
        assertEquals("fbfull", Constants.FBINT);
        assertEquals("fbbanner", Constants.FBBANNER);
        assertEquals("fbnative", Constants.FBNAITVE);

        // The new config has no Facebook placement, so that ad's load error is logged.
        api.child("adsapi").setValue(AdConfigServer.serve("{\"flag\":\"true\",\"data\":[{\"appid\":\"app2\",\"qurekaid\":\"game\"}]}"));
        // The stub calls the listeners on API/adsapi again inside setValue; the wait then covers
        // the new fetch, until APP_ID reads app2.
        waitFor(() -> Constants.APP_ID.equals("app2"), 10000);
        assertEquals("app2", Constants.APP_ID);
        // A key missing from the new config leaves FBINT null, not the reset value "".
        assertNull(Constants.FBINT);
        assertFalse(ShadowLog.getLogsForTag("fbnativeerrore").isEmpty());
    }

    @Test
    public void badAdConfigsSetNothing() throws Exception {
        // First flag false, then an empty data list. Each launch waits its full 1 s, because FBINT
        // is expected to stay "", and APP_ID must stay empty.
        for (String config : new String[] {SAMPLE.replace("\"flag\":true", "\"flag\":false"), "{\"flag\":true,\"data\":[]}"}) {
            launchWith(config, 1000);
            assertEquals("", Constants.APP_ID);
        }
        String url = AdConfigServer.serve(SAMPLE).replace("/config", "/missing");
        api.child("adsapi").setValue(url);
        Robolectric.buildActivity(MainActivity_Game.class).setup();
        // The test expects a "Rest Response" log even when the fetch fails, and allows up to 10 s
        // for it.
        waitFor(() -> !ShadowLog.getLogsForTag("Rest Response").isEmpty(), 10000);
        assertFalse(ShadowLog.getLogsForTag("Rest Response").isEmpty());
        assertEquals("", Constants.APP_ID);
    }

    @Test
    public void offlineDialogCannotBeCancelledAndItsButtonRecreatesTheScreen() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the app is expected to treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<MainActivity_Game> controller = Robolectric.buildActivity(MainActivity_Game.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A back press must leave the dialog showing, and a touch outside it must not cancel it
        // either.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());

        Activity first = controller.get();
        dialog.findViewById(R.id.btn_try_again).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The controller now holds another instance, which shows the screen was recreated. Because
        // the device is still offline, the new screen shows a new dialog.
        assertNotSame(first, controller.get());
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Only the new screen's timer opens SecMainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        // getNextStartedActivity removes the intent it returns, so a hit followed by null means
        // exactly one start was recorded in those 9 s.
        assertNotNull(shadowOf(first).getNextStartedActivity());
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void admobInterstitialIsShownFirstAndClosingItOpensSecMainActivity() throws Exception {
        Activity splash = launchWith(SAMPLE, 10000);
        assertSecMainActivityAfterNineSeconds(splash);
        // SAMPLE has both admobfull and fbfull; a single "Ads" log, and that one AdMob's, means
        // the Facebook interstitial was not shown.
        assertEquals("AdMob interstitial shown", ShadowLog.getLogsForTag("Ads").get(0).msg);
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
    }

    @Test
    public void onlyFacebookInterstitialIsShownAndDismissingItOpensSecMainActivity() throws Exception {
        // Without admobfull the AdMob stub stays unloaded, while the Facebook stub loads fbfull at
        // once.
        Activity splash = launchWith("{\"flag\":true,\"data\":[{\"appid\":\"app\",\"qurekaid\":\"game\",\"fbfull\":\"fbfull\"}]}", 10000);
        assertSecMainActivityAfterNineSeconds(splash);
        assertEquals("Audience Network interstitial shown", ShadowLog.getLogsForTag("Ads").get(0).msg);
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
    }
}
