// Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer (package-private there) under its renamed name: a
// pooled SHA-256 digest.
package diskcache;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestHolder {
    public final MessageDigest messageDigest;

    public DigestHolder() {
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
