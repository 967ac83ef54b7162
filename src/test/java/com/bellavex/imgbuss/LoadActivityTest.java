/*
 * Runs LoadActivity under Robolectric against a MockWebServer bound to the port from the
 * switch_url resource. Each test pumps the paused main looper until the start-up check ends, then
 * checks which screen opened. A false switch or an unreachable server leads to the image screen,
 * and a true switch leads to the web view, whose chrome client is then driven for full-screen
 * video, back navigation, saved history and the file chooser. tearDown clears the static stub
 * state so one test's attribution data or push settings cannot reach the next.
 */
package com.bellavex.imgbuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.appsflyer.AppsFlyerLibCore;
import com.onesignal.OneSignal;

import java.net.InetAddress;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class LoadActivityTest {

    /**
     * Started only by tests that enqueue a response; when it is never started, the switch fetch
     * fails to connect.
     */
    private final MockWebServer switchServer = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        switchServer.shutdown();
        // The stub singletons are static and outlive each test, so their data must be cleared
        // here.
        AppsFlyerLibCore.ˋॱ.conversionData = null;
        OneSignal.settings = null;
    }

    private void serveSwitch(String document) throws Exception {
        switchServer.enqueue(new MockResponse().setBody(document));
        startSwitchServer();
    }

    private void startSwitchServer() throws Exception {
        // The activity fetches the URL in the resource, so the server has to listen on exactly
        // that port.
        int port = Uri.parse(setting(R.string.switch_url)).getPort();
        switchServer.start(InetAddress.getByName("127.0.0.1"), port);
    }

    private static String setting(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    // Starts the app as its users do. Animation frames wait for the clock, which moves only with the looper.
    static LoadActivity start() {
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(LoadActivity.class).setup().get();
    }

    static LoadActivity launch() throws InterruptedException {
        return awaitStartUpCheck(start());
    }

    // Runs the looper, 20 ms a step, until the start-up check has ended

    static LoadActivity awaitStartUpCheck(LoadActivity activity) throws InterruptedException {
        // The loop is capped at 500 steps (about 10 s). It stops as soon as the web view exists
        // (switch on) or the activity is finishing (image screen started). The real sleep gives
        // the background fetch time, and idleFor runs whatever it posted to the main thread.
        for (int i = 0; i < 500 && activity.webView == null && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return activity;
    }

    private static void assertImageScreenOpened(LoadActivity activity) {
        // If no activity was started this returns null, and the next line fails with a
        // NullPointerException rather than an assertion error.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MostrarImagenActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchShowsFullScreenSplashThenSwitchOffOpensImageScreen() throws Exception {
        // The one-second header delay keeps the check pending, so the splash state can be asserted
        // before the switch answer, whose boolean is false, arrives.
        switchServer.enqueue(new MockResponse().setBody("{\"\": false}").setHeadersDelay(1, TimeUnit.SECONDS));
        startSwitchServer();
        LoadActivity activity = start();

        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertFalse(activity.getSupportActionBar().isShowing());
        assertTrue(activity.progressView.animator.isStarted());
        // The progress view sits in a container that is itself a direct child of the content
        // frame.
        assertSame(activity.findViewById(android.R.id.content), activity.progressView.getParent().getParent());

        awaitStartUpCheck(activity);
        // Confirms that the activity requested the switch document at this path.
        assertEquals("/switch.json", switchServer.takeRequest().getPath());
        assertImageScreenOpened(activity);
    }

    @Test
    public void switchServerDownOpensImageScreen() throws Exception {
        // No server is listening, so the fetch throws, no bridge is built, and the switch counts
        // as off.
        LoadActivity activity = launch();

        assertNull(LoadActivity.sdkBridge);
        assertImageScreenOpened(activity);
    }

    @Test
    public void switchOnOpensWebViewOnBaseUrlWithAttributionSuffixAndHeader() throws Exception {
        // Set before launch so that the stub's startTracking reports it. The space is
        // percent-encoded by Uri.Builder, which gives the expected "?campaign=spring%20sale".
        AppsFlyerLibCore.ˋॱ.conversionData = Map.of("campaign", "spring sale");
        serveSwitch("{\"\": true}");

        LoadActivity activity = launch();

        assertEquals(OneSignal.OSInFocusDisplayOption.Notification, OneSignal.settings.mDisplayOption);
        assertEquals(setting(R.string.base_url) + "?campaign=spring%20sale",
                shadowOf(activity.webView).getLastLoadedUrl());
        // Compares the complete map of extra headers sent with the last load, not just one entry.
        assertEquals(Map.of("", ""), shadowOf(activity.webView).getLastAdditionalHttpHeaders());
        WebSettings settings = activity.webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled() && settings.getDomStorageEnabled());
        assertEquals(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, settings.getMixedContentMode());

        // The overlay is child 0 at first. Two seconds of looper time let a delayed removal run,
        // after which the web view has no children.
        assertTrue(activity.webView.getChildAt(0) instanceof android.widget.FrameLayout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, activity.webView.getChildCount());
    }

    @Test
    public void webViewShowsAndHidesFullScreenVideoKeepsItsHistoryAndGoesBack() throws Exception {
        serveSwitch("{\"\": true}");
        LoadActivity activity = launch();
        WebChromeClient chromeClient = shadowOf(activity.webView).getWebChromeClient();
        View video = new View(activity);

        // Showing a custom view hides the web view and attaches the video to rootLayout; hiding it
        // detaches the video and makes the web view visible again.
        chromeClient.onShowCustomView(video, null);
        assertEquals(View.GONE, activity.webView.getVisibility());
        assertSame(activity.rootLayout, video.getParent());

        chromeClient.onHideCustomView();
        assertNull(video.getParent());
        assertEquals(View.VISIBLE, activity.webView.getVisibility());

        // With no history, a back press must not call goBack.
        activity.onBackPressed();
        assertEquals(0, shadowOf(activity.webView).getGoBackInvocations());
        shadowOf(activity.webView).pushEntryToHistory(setting(R.string.base_url));
        shadowOf(activity.webView).pushEntryToHistory(setting(R.string.base_url) + "#next");
        Bundle state = new Bundle();
        // The history pushed above must survive in the saved bundle; a fresh WebView restored from
        // it can go back, which shows two entries were kept.
        new Instrumentation().callActivityOnSaveInstanceState(activity, state);
        WebView restored = new WebView(activity);
        restored.restoreState(state);
        assertTrue(restored.canGoBack());

        // Now that history exists, the back press goes to the web view exactly once.
        activity.onBackPressed();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
    }

    @Test
    public void pageFileRequestIsHandedBackThroughOnActivityResult() throws Exception {
        serveSwitch("{\"\": true}");
        LoadActivity activity = launch();
        // A one-slot array gives the lambda a place to write the result it is handed.
        Uri[][] handedBack = new Uri[1][];
        Uri picked = Uri.parse("content://files/photo.png");

        shadowOf(activity.webView).getWebChromeClient()
                .onShowFileChooser(activity.webView, uris -> handedBack[0] = uris, null);
        // The chooser intent the page started; its OK result carrying the picked URI is fed back
        // through onActivityResult and should reach the page's callback.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));

        assertEquals(picked, handedBack[0][0]);
    }
}
