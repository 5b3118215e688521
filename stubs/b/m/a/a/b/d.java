// Stand-in for the HTTP form library: the POST-form builder (fields are form-encoded by okhttp3).
package b.m.a.a.b;

import okhttp3.FormBody;
import okhttp3.Request;

public class d extends b_2 {

    private final FormBody.Builder form = new FormBody.Builder();

    public d d(String key, String value) {
        form.add(key, value);
        return this;
    }

    @Override
    protected Request c() {
        return new Request.Builder().url(url).post(form.build()).build();
    }
}
