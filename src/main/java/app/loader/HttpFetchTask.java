/*
 * Performs one blocking GET through the activity's shared OkHttp client and returns the response
 * body as text, so it must run off the main thread.
 */
package app.loader;

import com.bellavex.imgbuss.LoadActivity;

import java.util.concurrent.Callable;

import okhttp3.Request;
import okhttp3.Response;

public class HttpFetchTask implements Callable<String> {

    public LoadActivity activity;
    public String url;

    public HttpFetchTask(LoadActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public String call() throws Exception {
        Request request = new Request.Builder().url(url).build();
        // The response is closed when the block ends; a non-2xx status is not rejected, and its
        // body is returned the same way.
        try (Response response = activity.httpClient.newCall(request).execute()) {
            return response.body().string();
        }
    }
}
