// Stand-in for the compat library's activity: the platform Activity, with its action bar behind h()
package b.b.a;

import android.app.ActionBar;
import android.app.Activity;

public class m extends Activity {

    // The action bar, or null where the window has none
    public a_2 h() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new a_2(actionBar);
    }
}
