package app.loader;

import android.net.Uri;

import com.appsflyer.AppsFlyerConversionListener;
import com.bellavex.imgbuss.LoadActivity;

import java.util.Map;

// Turns the conversion data into the query that web mode appends to the base URL
public class AttributionListener implements AppsFlyerConversionListener {

    public LoadActivity activity;

    public AttributionListener(LoadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConversionDataSuccess(Map<String, Object> conversionData) {
        Uri.Builder query = new Uri.Builder();
        for (Map.Entry<String, Object> entry : conversionData.entrySet())
            query.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        activity.urlSuffix = query.build().toString();
    }
}
