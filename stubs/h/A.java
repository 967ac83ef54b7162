// Stand-in for the HTTP client and its builder: hands on to okhttp3
package h;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class A {

    public OkHttpClient client;

    public A(a_2 builder) {
        client = new OkHttpClient.Builder()
                .connectTimeout(builder.x, TimeUnit.MILLISECONDS)
                .readTimeout(builder.y, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.z, TimeUnit.MILLISECONDS)
                .build();
    }

    // A call for the request, ready to execute
    public Call a(Request request) {
        return client.newCall(request);
    }

    // Timeouts in milliseconds: x connect, y read, z write
    public static class a_2 {
        public int x;
        public int y;
        public int z;
    }
}
