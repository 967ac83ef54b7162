// Stand-in for the push SDK: no push server here; a() keeps the settings it was given
package c.e;

import android.content.Context;

public class kb {

    // The settings of the last a(), or null before it
    public static b_2 settings;

    public static b_2 f(Context context) {
        return new b_2(context);
    }

    public enum j_2 { Notification }

    public static class b_2 {
        public Context context;
        public boolean g;
        public boolean i;
        public j_2 j;

        public b_2(Context context) {
            this.context = context;
        }

        // Initialises the SDK with these settings
        public void a() {
            settings = this;
        }
    }
}
