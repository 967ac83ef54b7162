package c.e.b.a;

import org.json.JSONException;
import org.json.JSONObject;

public class b_2 {

    public String a;
    public c_2 b;
    public Float c_4;
    public long d;

    public b_2(String outcomeId, c_2 outcomeSource, float weight, long timestamp) {
        this.a = outcomeId;
        this.b = outcomeSource;
        this.c_4 = weight;
        this.d = timestamp;
    }

    public JSONObject a() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", a);

        if (b != null)
            json.put("sources", b.a());

        if (c_4 > 0)
            json.put("weight", c_4);

        if (d > 0)
            json.put("timestamp", d);

        return json;
    }

    @Override
    public String toString() {
        return "OSOutcomeEventParams{" +
                "outcomeId='" + a + '\'' +
                ", outcomeSource=" + b +
                ", weight=" +  c_4 +
                ", timestamp=" + d +
                '}';
    }

}
