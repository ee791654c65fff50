/*
 * Builds a new mutable HashMap holding the single entry p mapped to q.
 */
package app.dialog;

import java.util.HashMap;

public final class MapFactory {
    public static HashMap mapOf(String p, String q) {
        HashMap hashMap = new HashMap();
        hashMap.put(p, q);
        return hashMap;
    }
}
