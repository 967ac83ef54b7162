// Stand-in for the web view library: a WebView that sends extra headers on every load, opens a
// file picker for a page and hands the picked file back.
package e.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class c_2 extends WebView {

    public static final int FILE_REQUEST_CODE = 51426;

    public Map<String, String> headers = new HashMap<>();
    public Activity activity;
    public a_2 listener;
    public ValueCallback<Uri[]> fileCallback;

    public c_2(Context context) {
        super(context);
        a(context);
    }

    public void a(Context context) {
    }

    public void a(Activity activity, a_2 listener) {
        this.activity = activity;
        this.listener = listener;
    }

    // An extra header sent with every loadUrl
    public void a(String name, String value) {
        headers.put(name, value);
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url, headers);
    }

    public void setThirdPartyCookiesEnabled(boolean enabled) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, enabled);
    }

    public void setMixedContentAllowed(boolean allowed) {
        getSettings().setMixedContentMode(allowed
                ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    // The given client's full-screen views, with the file picker for <input type=file> added
    @Override
    public void setWebChromeClient(WebChromeClient client) {
        super.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                client.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                client.onHideCustomView();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback,
                                             FileChooserParams params) {
                fileCallback = callback;
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                        .addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
                activity.startActivityForResult(Intent.createChooser(pick, null), FILE_REQUEST_CODE);
                return true;
            }
        });
    }

    // Hands a picked file (or none, if the pick was cancelled) back to the page that asked
    public void a(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_REQUEST_CODE || fileCallback == null) return;
        Uri picked = resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        fileCallback.onReceiveValue(picked == null ? null : new Uri[]{picked});
        fileCallback = null;
    }

    public void b() {
        destroy();
    }

    // What the web view tells its activity
    public interface a_2 {
        void a(String url, Bitmap favicon);

        void a(String url);

        void b(String url);

        void a(int errorCode, String description, String failingUrl);

        void a(String url, String suggestedFilename, String mimeType, long contentLength,
               String contentDisposition, String userAgent);
    }
}
