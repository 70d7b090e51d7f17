// Replacement for RxHttp's global settings (rxhttp.RxHttpPlugins), not served by any registry: only what this app calls.
package rxhttp;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import rxhttp.wrapper.cahce.CacheMode;

public final class RxHttpPlugins {
    private static File cacheDir;
    private static long maxSize;
    private static CacheMode cacheMode = CacheMode.ONLY_NETWORK;
    private static final Set<String> excludeKeys = new HashSet<>();

    private RxHttpPlugins() {}

    public static void setCache(File dir, long maxSize, CacheMode mode) {
        cacheDir = dir;
        RxHttpPlugins.maxSize = maxSize;
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeKeys.clear();
        excludeKeys.addAll(Arrays.asList(keys));
    }

    public static CacheMode getCacheMode() {
        return cacheMode;
    }

    /** Cache key: md5 of the url and the form fields minus the excluded keys. */
    public static String cacheKey(String url, Map<String, String> fields) {
        StringBuilder sb = new StringBuilder(url);
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (!excludeKeys.contains(e.getKey())) sb.append('&').append(e.getKey()).append('=').append(e.getValue());
        }
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The cached answer for key, or null. */
    public static synchronized String readCache(String key) {
        File f = new File(cacheDir, key);
        try {
            return f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Stores an answer, then deletes the oldest entries while the folder exceeds maxSize. */
    public static synchronized void writeCache(String key, String body) {
        if (cacheDir == null || (!cacheDir.isDirectory() && !cacheDir.mkdirs())) return;
        try {
            Files.write(new File(cacheDir, key).toPath(), body.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return;
        }
        File[] files = cacheDir.listFiles(File::isFile);
        if (files == null) return;
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) total += f.length();
        for (int i = 0; total > maxSize && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
