/*
 * Pairs the direct and indirect source bodies and writes each under its own key. A null body
 * leaves its key out, so with both null toJSONObject gives {}.
 */
package com.onesignal.outcomes.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OSOutcomeSource {

    public OSOutcomeSourceBody directBody;
    public OSOutcomeSourceBody indirectBody;

    public OSOutcomeSource(OSOutcomeSourceBody directBody, OSOutcomeSourceBody indirectBody) {
        this.directBody = directBody;
        this.indirectBody = indirectBody;
    }

    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        if (directBody != null)
            json.put("direct", directBody.toJSONObject());

        if (indirectBody != null)
            json.put("indirect", indirectBody.toJSONObject());

        return json;
    }

    @Override
    public String toString() {
        return "OSOutcomeSource{" +
                "directBody=" + directBody +
                ", indirectBody=" + indirectBody +
                '}';
    }

}
