// Replacement for RxHttp's cookie jar (rxhttp.wrapper.cookie.CookieStore), not served by any registry: only what this app calls.
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** Keeps cookies per host in memory and persistent ones in one file per host under dir. */
public class CookieStore implements CookieJar {
    private final File dir;
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    public CookieStore(File dir) {
        this.dir = dir;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> newCookies) {
        List<Cookie> list = forHost(url.host());
        for (Cookie c : newCookies) {
            list.removeIf(old -> old.name().equals(c.name()) && old.domain().equals(c.domain()) && old.path().equals(c.path()));
            list.add(c);
        }
        list.removeIf(c -> c.expiresAt() <= System.currentTimeMillis());
        StringBuilder sb = new StringBuilder();
        for (Cookie c : list) if (c.persistent()) sb.append(c).append('\n');
        try {
            if (dir.isDirectory() || dir.mkdirs()) {
                Files.write(new File(dir, url.host()).toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (Cookie c : forHost(url.host())) {
            if (c.expiresAt() > System.currentTimeMillis() && c.matches(url)) result.add(c);
        }
        return result;
    }

    private List<Cookie> forHost(String host) {
        List<Cookie> list = cookies.get(host);
        if (list != null) return list;
        list = new ArrayList<>();
        File f = new File(dir, host);
        if (f.isFile()) {
            try {
                HttpUrl url = new HttpUrl.Builder().scheme("http").host(host).build();
                for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
                    Cookie c = Cookie.parse(url, line);
                    if (c != null) list.add(c);
                }
            } catch (IOException ignored) {
            }
        }
        cookies.put(host, list);
        return list;
    }
}
