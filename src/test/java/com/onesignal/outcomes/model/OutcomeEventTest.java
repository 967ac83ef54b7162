/*
 * Checks the JSON and text of an outcome event. A fully set event must produce nested source JSON
 * and an exact toString. A bare event must write only its id.
 */
package com.onesignal.outcomes.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OutcomeEventTest {

    @Test
    public void outcomeGivesItsJsonAndText() throws Exception {
        OSOutcomeSourceBody direct = new OSOutcomeSourceBody();
        direct.notificationIds.put("n1");
        direct.inAppMessagesIds.put("m1");
        // Only a direct body is given, together with weight 1.5 and a positive timestamp, so every
        // optional field except "indirect" should appear.
        OSOutcomeEventParams outcome = new OSOutcomeEventParams("purchase", new OSOutcomeSource(direct, null), 1.5f, 1700000000L);

        JSONObject json = outcome.toJSONObject();

        assertEquals("purchase", json.getString("id"));
        assertEquals("n1", json.getJSONObject("sources").getJSONObject("direct")
                .getJSONArray("notification_ids").getString(0));
        assertEquals("m1", json.getJSONObject("sources").getJSONObject("direct")
                .getJSONArray("in_app_message_ids").getString(0));
        // The null indirect body must leave its key out rather than write null.
        assertFalse(json.getJSONObject("sources").has("indirect"));
        // A delta of 0 works because 1.5 is exact as a float and as a double.
        assertEquals(1.5, json.getDouble("weight"), 0);
        assertEquals(1700000000L, json.getLong("timestamp"));
        // The string is compared exactly, so any change to field order, quoting or separators in
        // the toString methods breaks this test.
        assertEquals("OSOutcomeEventParams{outcomeId='purchase', outcomeSource=OSOutcomeSource{"
                + "directBody=OSOutcomeSourceBody{notificationIds=[\"n1\"], inAppMessagesIds=[\"m1\"]}, "
                + "indirectBody=null}, weight=1.5, timestamp=1700000000}", outcome.toString());
    }

    @Test
    public void weightTimestampAndSourcesAreLeftOutUnlessSet() throws Exception {
        // A null source, zero weight and zero timestamp all count as unset, so the whole JSON text
        // must be just the id.
        JSONObject json = new OSOutcomeEventParams("open", null, 0f, 0L).toJSONObject();

        assertEquals("{\"id\":\"open\"}", json.toString());
    }
}
