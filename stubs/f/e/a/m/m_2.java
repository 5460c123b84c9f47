/*
 * Obfuscated name of Glide's Key, as the code calls it.
 */
package f.e.a.m;

import com.bumptech.glide.load.Key;

public interface m_2 extends Key {
}
