package app.loader;

import android.widget.FrameLayout;

import com.bellavex.imgbuss.LoadActivity;

// Takes the progress overlay out of the web view
public class RemoveViewTask implements Runnable {

    public LoadActivity activity;
    public FrameLayout layout;

    public RemoveViewTask(LoadActivity activity, FrameLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void run() {
        activity.webView.removeView(layout);
    }
}
