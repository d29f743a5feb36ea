// Stand-in for Volley (working replacement): no response cache is kept; Entry only carries the
// response that parseCacheHeaders was given.
package com.android.volley;

import java.util.Map;

public interface Cache {
    class Entry {
        public byte[] data;
        public Map<String, String> responseHeaders;
    }
}
