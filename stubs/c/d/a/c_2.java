// Stand-in for the remote-config bridge: reads a boolean or a string by key from the switch document (JSON) the app fetched
package c.d.a;

import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {

    public JSONObject document;

    // Throws where the document is no JSON object
    public c_2(String document) throws JSONException {
        this.document = new JSONObject(document);
    }

    // Throws where the document has no such key
    @SuppressWarnings("unchecked")
    public <T> T a(String key, Class<T> type) throws JSONException {
        if (type == boolean.class)
            return (T) Boolean.valueOf(document.getBoolean(key));
        return (T) document.getString(key);
    }
}
