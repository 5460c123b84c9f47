/*
 * Obfuscated name of Glide's ObjectKey, as the code calls it: hands on to the real key.
 */
package f.e.a.r;

import androidx.annotation.NonNull;

import com.bumptech.glide.signature.ObjectKey;

import java.security.MessageDigest;

import f.e.a.m.m_2;

public class d_2 implements m_2 {
    private final ObjectKey key;

    public d_2(Object object) {
        this.key = new ObjectKey(object);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest digest) {
        key.updateDiskCacheKey(digest);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && key.equals(((d_2) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
