// Stand-in for the compat library's action bar: the platform ActionBar
package b.b.a;

import android.app.ActionBar;

public class a_2 {

    public ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    // Hides the bar
    public void d() {
        actionBar.hide();
    }
}
