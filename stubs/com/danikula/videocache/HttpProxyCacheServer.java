package com.danikula.videocache;

import android.content.Context;

/**
 * Stand-in for the VideoCache library's HttpProxyCacheServer (not served here): it caches nothing
 * and runs no proxy, so a URL is played from where it is.
 */
public class HttpProxyCacheServer {
    private HttpProxyCacheServer() {
    }

    public boolean isCached(String url) {
        return false;
    }

    /** The given URL itself. */
    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
