// Replacement for RxHttp's form POST request (rxhttp.wrapper.param.RxHttpFormParam), not served by any registry: only what this app calls.
package rxhttp.wrapper.param;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class RxHttpFormParam extends BaseRxHttp {
    private final Map<String, String> fields = new LinkedHashMap<>();

    RxHttpFormParam(String url) {
        super(url);
    }

    /** Adds a form field. */
    public RxHttpFormParam add(String key, Object value) {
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
