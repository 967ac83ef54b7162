// Stand-in for the HTTP client's duration check: hands on to okhttp3
package h.a;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public class c_2 {

    // The duration in milliseconds; refuses a negative or too large one
    public static int a(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }
}
