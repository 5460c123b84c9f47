/*
 * Obfuscated name of Glide's ApplicationVersionSignature, as the code calls it: its map of one
 * version key per package.
 */
package f.e.a.r;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import f.e.a.m.m_2;

public class b {
    public static final ConcurrentMap<String, m_2> a = new ConcurrentHashMap<>();
}
