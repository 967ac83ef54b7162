/*
 * Collects notification ids and in-app message ids in two JSON arrays that start out empty.
 * Because of that, toJSONObject always writes both keys, even as []. toString shows the arrays in
 * compact form, for example ["n1"].
 */
package com.onesignal.outcomes.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OSOutcomeSourceBody {

    public JSONArray notificationIds;
    public JSONArray inAppMessagesIds;

    public OSOutcomeSourceBody() {
        notificationIds = new JSONArray();
        inAppMessagesIds = new JSONArray();
    }

    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("notification_ids", notificationIds);
        json.put("in_app_message_ids", inAppMessagesIds);
        return json;
    }

    @Override
    public String toString() {
        return "OSOutcomeSourceBody{" +
                "notificationIds=" + notificationIds +
                ", inAppMessagesIds=" + inAppMessagesIds +
                '}';
    }

}
