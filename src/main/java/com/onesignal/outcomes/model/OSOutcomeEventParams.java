/*
 * Holds one outcome event and turns it into the JSON object for it; toJSONObject nests the
 * source's own JSON and leaves out any optional field that is unset.
 */
package com.onesignal.outcomes.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OSOutcomeEventParams {

    public String outcomeId;
    public OSOutcomeSource outcomeSource;
    public Float weight;
    public long timestamp;

    public OSOutcomeEventParams(String outcomeId, OSOutcomeSource outcomeSource, float weight, long timestamp) {
        this.outcomeId = outcomeId;
        this.outcomeSource = outcomeSource;
        this.weight = weight;
        this.timestamp = timestamp;
    }

    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", outcomeId);

        // A null source leaves the "sources" key out instead of writing null.
        if (outcomeSource != null)
            json.put("sources", outcomeSource.toJSONObject());

        // weight is a boxed Float that is unboxed for this comparison; 0 or a negative weight
        // leaves the key out.
        if (weight > 0)
            json.put("weight", weight);

        // A timestamp of 0 counts as unset, so the key is left out.
        if (timestamp > 0)
            json.put("timestamp", timestamp);

        return json;
    }

    @Override
    public String toString() {
        return "OSOutcomeEventParams{" +
                "outcomeId='" + outcomeId + '\'' +
                ", outcomeSource=" + outcomeSource +
                ", weight=" + weight +
                ", timestamp=" + timestamp +
                '}';
    }

}
