// Stand-in for the attribution SDK: no attribution server here. startTracking reports the
// conversion data that a caller put in conversionData, as the server would; by default none.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

import java.util.Map;

public class AppsFlyerLibCore {

    public static final AppsFlyerLibCore ˋॱ = new AppsFlyerLibCore();

    public Map<String, Object> conversionData;
    public AppsFlyerConversionListener listener;

    public void init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.listener = listener;
    }

    public void startTracking(Application application) {
        if (listener != null && conversionData != null)
            listener.onConversionDataSuccess(conversionData);
    }
}
