/*
 * Keeps cookies in one list guarded by the object's lock. saveFromResponse replaces any stored
 * cookie with the same name, domain and path. loadForRequest drops expired cookies while
 * collecting the ones that match the URL.
 */
package se.ixtalin.capi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * In-memory cookie store shared by the API clients: keeps the cookies the server sets and sends
 * back the unexpired ones that match a request.
 */
public class ThomasCookieJar implements CookieJar {

    private final List<Cookie> cookies = new ArrayList<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            Iterator<Cookie> it = cookies.iterator();
            while (it.hasNext()) {
                Cookie stored = it.next();
                // Cookies with equal name, domain and path count as the same, so the old one is
                // removed and only the newest copy of each stays.
                if (stored.name().equals(cookie.name()) && stored.domain().equals(cookie.domain())
                        && stored.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            cookies.add(cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        Iterator<Cookie> it = cookies.iterator();
        while (it.hasNext()) {
            Cookie cookie = it.next();
            // Expired cookies leave the store only here, on a request, whether or not they match
            // its URL.
            if (cookie.expiresAt() < now) {
                it.remove();
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }
}
