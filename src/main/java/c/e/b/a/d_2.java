package c.e.b.a;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class d_2 {

    public JSONArray a;
    public JSONArray b;

    public d_2() {
        a = new JSONArray();
        b = new JSONArray();
    }

    public JSONObject a() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("notification_ids", a);
        json.put("in_app_message_ids", b);
        return json;
    }

    @Override
    public String toString() {
        return "OSOutcomeSourceBody{" +
                "notificationIds=" + a +
                ", inAppMessagesIds=" + b +
                '}';
    }

}
