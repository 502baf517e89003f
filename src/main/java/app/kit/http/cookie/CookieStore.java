/*
 * Keeps cookies in memory, per host, for OkHttp. Each response's cookies replace same-named ones
 * for that host, and a request gets only those that are unexpired and match its URL. Both methods
 * are synchronized on the store, so a save and a load never interleave.
 */
package app.kit.http.cookie;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * 按域名保存服务器下发的 Cookie，之后的请求带上未过期的部分
 */
public class CookieStore implements CookieJar {

    /**
     * Keyed by url.host() alone, so every path and port on one host shares one list.
     */
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    public CookieStore(Context context) {
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        List<Cookie> kept = new ArrayList<>();
        // Starting from loadForRequest rather than the stored list drops expired or non-matching
        // cookies on every save; a new cookie with an old one's name replaces it, e.g. stored a,b
        // plus new b gives a then the new b.
        for (Cookie old : loadForRequest(url)) {
            boolean replaced = false;
            for (Cookie cookie : list) {
                replaced |= cookie.name().equals(old.name());
            }
            if (!replaced) {
                kept.add(old);
            }
        }
        kept.addAll(list);
        cookies.put(url.host(), kept);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> valid = new ArrayList<>();
        List<Cookie> stored = cookies.get(url.host());
        if (stored != null) {
            for (Cookie cookie : stored) {
                if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                    valid.add(cookie);
                }
            }
        }
        return valid;
    }
}
