package c.e.b.a;

import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {

    public d_2 a;
    public d_2 b;

    public c_2(d_2 directBody, d_2 indirectBody) {
        this.a = directBody;
        this.b = indirectBody;
    }

    public JSONObject a() throws JSONException {
        JSONObject json = new JSONObject();
        if (a != null)
            json.put("direct", a.a());

        if (b != null)
            json.put("indirect", b.a());

        return json;
    }

    @Override
    public String toString() {
        return "OSOutcomeSource{" +
                "directBody=" + a +
                ", indirectBody=" + b +
                '}';
    }

}
