/*
 * Obfuscated name of Glide's AndroidResourceSignature, as the code calls it: the night-mode bits
 * and the application's version key make one cache signature.
 */
package f.e.a.r;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import f.e.a.m.m_2;

public class a implements m_2 {
    private final int nightMode;
    private final m_2 versionKey;

    public a(int nightMode, m_2 versionKey) {
        this.nightMode = nightMode;
        this.versionKey = versionKey;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest digest) {
        versionKey.updateDiskCacheKey(digest);
        digest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a && nightMode == ((a) other).nightMode && versionKey.equals(((a) other).versionKey);
    }

    @Override
    public int hashCode() {
        return 31 * versionKey.hashCode() + nightMode;
    }
}
