package cn.com.velsatro.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /** 32 lower-case hex characters of the MD5 of the UTF-8 text. */
    public static String parseStrToMd5U32(String str) {
        return hex("MD5", str);
    }

    public static String sha256Hex(String str) {
        return hex("SHA-256", str);
    }

    private static String hex(String algorithm, String str) {
        try {
            // String.valueOf hashes null as the text "null" rather than throwing.
            byte[] digest = MessageDigest.getInstance(algorithm).digest(String.valueOf(str).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            // & 0xff makes the byte unsigned and %02x pads it, so 0x0a gives "0a". Output is 32
            // characters for MD5 and 64 for SHA-256.
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Both algorithms are required on every Java platform.
            throw new IllegalStateException(e);
        }
    }
}
