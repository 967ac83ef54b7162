package com.bellavex.imgbuss;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import app.anim.AnimatedProgressView;
import app.loader.AttributionListener;
import app.loader.HttpFetchTask;
import app.loader.ImageLoadTask;
import app.loader.RemoveViewTask;

import com.appsflyer.AppsFlyerLibCore;
import com.onesignal.OneSignal;

import e.a.a.a.c_2;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class LoadActivity extends AppCompatActivity implements c_2.a_2 {

    public static final Class mainActivityClass = MostrarImagenActivity.class;

    public AnimatedProgressView progressView;
    public Context context;
    public String baseUrl;
    public LoadWebView webView;
    public String urlSuffix;
    public Intent mainIntent;
    public OkHttpClient httpClient;
    public FrameLayout rootLayout;

    public static c.d.a.c_2 sdkBridge;


    public LoadActivity() {
        // 30 second timeouts
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        httpClient = builder.build();
    }

    public static String decodeBase64Xor(String encodedString) {
        byte[] decodedBytes = new byte[0];
        try {
            decodedBytes = Base64.decode(encodedString, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte xorKey = 66;
        for (int i = 0; i < decodedBytes.length; i++) {
            decodedBytes[i] = (byte) (decodedBytes[i] ^ xorKey);
        }
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    public final Callable<String> createUrlCallable(String urlString) {
        return new HttpFetchTask(LoadActivity.this,
                urlString);
    }

    // The base URL is only read when the first flag is false; any failure counts as disabled
    public final boolean isSdkEnabled() {
        try {
            if (!sdkBridge.a(decodeBase64Xor(""), boolean.class))
                baseUrl = sdkBridge.a(decodeBase64Xor(""), String.class);
            return sdkBridge.a(
                    decodeBase64Xor(""),
                    boolean.class);
        } catch (Exception e) {
            return false;
        }
    }

    public final void showNotificationPrompt() {
        OneSignal.Builder builder = OneSignal.startInit(LoadActivity.this);
        builder.mDisplayOptionCarryOver = false;
        builder.mDisplayOption = OneSignal.OSInFocusDisplayOption.Notification;
        builder.mUnsubscribeWhenNotificationsAreDisabled = true;
        builder.init();
    }

    @SuppressLint("JavascriptInterface")
    public final void setupWebView() {
        FrameLayout parentWebViewLayout = new FrameLayout(context);
        parentWebViewLayout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        progressView = new AnimatedProgressView(LoadActivity.this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        progressView.setLayoutParams(layoutParams);
        progressView.setDuration(1000);
        progressView.setFirstBallColor(Color.RED);
        progressView.setSecondBallColor(Color.YELLOW);

        webView = new LoadWebView(LoadActivity.this);

        webView.addView(parentWebViewLayout);
        parentWebViewLayout.addView(progressView);
        progressView.start();
        webView.a(LoadActivity.this, LoadActivity.this);
        webView.a(decodeBase64Xor(""), "");
        webView.setWebViewClient(new LoadWebViewClient());

        // Load the WebView with the final URL
        if (urlSuffix != null)
            webView.loadUrl(baseUrl + urlSuffix);
        else
            webView.loadUrl(baseUrl);

        Handler handler = new Handler(Looper.getMainLooper());
        int delay = 2000; // 2 seconds delay
        handler.postDelayed(new RemoveViewTask(LoadActivity.this, parentWebViewLayout), delay);

        rootLayout = new FrameLayout(context);
        setContentView(rootLayout);
        rootLayout.addView(webView);
    }

    public class LoadWebView extends c_2 {

        @SuppressLint("SetJavaScriptEnabled")
        public void a(Context context) {
            super.a(context);
            setThirdPartyCookiesEnabled(true);
            setMixedContentAllowed(true);
            getSettings().setJavaScriptEnabled(true);
            getSettings().setDomStorageEnabled(true);

            setWebChromeClient(new WebChromeClient() {
                @Override
                public void onHideCustomView() {
                    if (customView != null) {
                        rootLayout.removeView(customView);
                    } else {
                        rootLayout.removeAllViews();
                        rootLayout.addView(LoadWebView.this);
                    }
                    customView = null;
                    LoadWebView.this.setVisibility(VISIBLE);
                }

                @Override
                public void onShowCustomView(View view, CustomViewCallback callback) {
                    LoadWebView.this.setVisibility(GONE);
                    view.setLayoutParams(customViewLayoutParams);
                    rootLayout.addView(view);
                    customView = view;
                }
            });
        }

        @Override
        public void onPause() {
        }

        public View customView = null;
        public FrameLayout.LayoutParams customViewLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        public LoadWebView(Context context) {
            super(context);
        }
    }

    private class LoadWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null &&
                    !url.startsWith(decodeBase64Xor("")) &&
                    !url.startsWith(decodeBase64Xor(""))) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    view.getContext().startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } catch (Exception e) {
                }
                return true;
            } else return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        private LoadWebViewClient() {
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            Uri url = request.getUrl();
            if (url.getHost() != null && url.getHost().equals(decodeBase64Xor(""))
                    && (url.getPath() == null || url.getPath().length() <= 1)) {
                // Access to index
                startMainActivity(LoadActivity.this);
            }
            return super.shouldInterceptRequest(view, request);
        }
    }

    public static void startMainActivity(LoadActivity activity) {
        activity.context.startActivity(activity.mainIntent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hide title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hide status bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AttributionListener listener = new AttributionListener(LoadActivity.this);
        AppsFlyerLibCore.ˋॱ.init(decodeBase64Xor(""), listener, getApplicationContext());
        AppsFlyerLibCore.ˋॱ.startTracking((Application) getApplicationContext());

        context = this;
        mainIntent = new Intent(context, mainActivityClass);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        FrameLayout parentLayout = new FrameLayout(context);
        parentLayout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        progressView = new AnimatedProgressView(LoadActivity.this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        progressView.setLayoutParams(layoutParams);
        progressView.setDuration(1000);
        progressView.setFirstBallColor(Color.RED);
        progressView.setSecondBallColor(Color.YELLOW);
        progressView.start();

        parentLayout.addView(progressView);

        setContentView(parentLayout);

        Thread thread = new Thread(new ImageLoadTask(LoadActivity.this));
        thread.start();

    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (webView == null) return;
        else webView.a(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        if (webView == null) {
            return;
        }
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    @Override public void onDestroy() { super.onDestroy();
        if (webView == null) return; webView.b(); }

    @Override public void onPause() { super.onPause();
        if (webView == null) return; webView.onPause(); }

    @Override public void onRestoreInstanceState(Bundle savedInstanceState) { super.onRestoreInstanceState(savedInstanceState);
        if (webView == null) return; webView.restoreState(savedInstanceState); }

    @Override public void onResume() { super.onResume();
        if (webView == null) return; webView.onResume(); }

    @Override public void onSaveInstanceState(Bundle outState) { super.onSaveInstanceState(outState);
        if (webView == null) return; webView.saveState(outState); }

    public void a(String url, Bitmap bitmap) {
    }

    public void a(String url) {
    }

    public void b(String url) {
    }

    public void a(int code, String message, String url) {
    }

    public void a(String url, String name, String type, long length, String disposition, String agent) {
    }

}
