package app.loader;

import com.bellavex.imgbuss.LoadActivity;
import com.bellavex.imgbuss.R;

// The start-up check: reads the remote switch, then opens web mode or the image screen
public class ImageLoadTask implements Runnable {

    public LoadActivity activity;

    public ImageLoadTask(LoadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.baseUrl = activity.getString(R.string.base_url);
        LoadActivity.sdkBridge = null;
        try {
            String document = activity.createUrlCallable(activity.getString(R.string.switch_url)).call();
            LoadActivity.sdkBridge = new c.d.a.c_2(document);
        } catch (Exception e) {
            // No bridge: the switch counts as off
        }
        activity.runOnUiThread(() -> {
            if (activity.isSdkEnabled()) {
                activity.showNotificationPrompt();
                activity.setupWebView();
            } else {
                LoadActivity.startMainActivity(activity);
            }
        });
    }
}
