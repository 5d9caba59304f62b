/*
 * Streams a file through MD5 in 8 KB blocks and returns the 16-byte digest as 32 lowercase hex
 * characters.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class FileHasher {
    private FileHasher() {
    }

    /** The hex MD5 digest of the file's bytes. */
    public static String hash(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0)
                digest.update(buffer, 0, count);
        }
        StringBuilder sb = new StringBuilder();
        // %02x keeps leading zeros, so byte 0x0a becomes "0a", and a negative byte such as -1 is
        // printed unsigned as "ff".
        for (byte b : digest.digest())
            sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
