// Replacement for RxHttp's form POST request (k.f.i.o, obfuscated RxHttpFormParam), not served by any registry: only what this app calls.
package k.f.i;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class o extends q {
    private final Map<String, String> fields = new LinkedHashMap<>();

    private o(String url) {
        super(url);
    }

    /** postForm(url) */
    public static o n(String url) {
        return new o(url);
    }

    /** add(key, value): adds a form field. */
    public o d(String key, Object value) {
        fields.put(key, String.valueOf(value));
        return this;
    }

    @Override
    protected Map<String, String> fields() {
        return fields;
    }

    @Override
    protected Request buildRequest() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : fields.entrySet()) form.add(e.getKey(), e.getValue());
        return new Request.Builder().url(url).post(form.build()).build();
    }
}
