// Stand-in for the remote-config bridge: typed values by key from the switch document (JSON) the app fetched
package c.d.a;

import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {

    public String document;

    public c_2(String document) {
        this.document = document;
    }

    // Throws where the document is no JSON object, or has no such key of that type
    @SuppressWarnings("unchecked")
    public <T> T a(String key, Class<T> type) throws JSONException {
        JSONObject json = new JSONObject(document);
        if (type == boolean.class || type == Boolean.class)
            return (T) Boolean.valueOf(json.getBoolean(key));
        if (type == String.class)
            return (T) json.getString(key);
        return (T) json.get(key);
    }
}
