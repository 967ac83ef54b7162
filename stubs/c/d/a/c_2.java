// Stand-in for the remote-config bridge: reads a boolean or a string by key from the switch document (JSON) the app fetched
package c.d.a;

import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {

    public String document;

    public c_2(String document) {
        this.document = document;
    }

    // Throws where the document is no JSON object, or has no such key
    @SuppressWarnings("unchecked")
    public <T> T a(String key, Class<T> type) throws JSONException {
        JSONObject json = new JSONObject(document);
        if (type == boolean.class)
            return (T) Boolean.valueOf(json.getBoolean(key));
        return (T) json.getString(key);
    }
}
