/*
 * Produces MD5 hex digests and does AES/CBC/PKCS5Padding encryption with Base64 text output. The
 * AES key is the SHA-256 digest of secretKey (32 bytes, so AES-256), and the IV is the UTF-8 bytes
 * of ivString. Both are rebuilt from the static fields on every call, so changing a field changes
 * every later result. decryptAes reverses encryptAes only while both fields are unchanged.
 */
package android.support.g.e.advertising;

import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SignUtils {

    /**
     * Public and mutable; buildAesKey reads it again on each call.
     */
    public static String secretKey = "YOUR_SECRET_KEY";
    /**
     * The CBC IV must be exactly 16 bytes, so this string must encode to 16 UTF-8 bytes, or cipher
     * init fails.
     */
    public static String ivString = "YOUR_IV_16_BYTES";

    /**
     * 生成md5签名
     */
    public static String md5(String content) {
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset.
            byte[] digest = instance.digest(content.getBytes());
            StringBuffer buffer = new StringBuffer();
            for (byte b : digest) {
                // Masking with 255 makes the byte unsigned, and single-digit values get a leading
                // zero, so each byte gives two hex characters and the digest gives 32.
                String toHexString = Integer.toHexString(b & 255);
                if (toHexString.length() == 1) {
                    buffer.append(0);
                    buffer.append(toHexString);
                } else {
                    buffer.append(toHexString);
                }
            }
            return buffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    static Key buildAesKey() {
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            byte[] bytes = secretKey.getBytes("UTF-8");
            // SHA-256 always yields 32 bytes, a valid AES key length.
            byte[] digest = sha256.digest(bytes);
            return new SecretKeySpec(digest, "AES");
        } catch (Exception e) {
            return null;
        }
    }

    public static String encryptAes(String encryptContent) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, buildAesKey(), buildIv());
            byte[] encrypted = cipher.doFinal(encryptContent.getBytes());
            return Base64Codec.encodeBytes(encrypted);
        } catch (Exception e) {
            // Any crypto or encoding failure is wrapped in an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    static AlgorithmParameterSpec buildIv() {
        try {
            return new IvParameterSpec(ivString.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    public static String decryptAes(String decryptContent) {
        try {
            // Expects Base64 text of the kind encryptAes produces.
            byte[] bytes = Base64Codec.decode(decryptContent);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, buildAesKey(), buildIv());
            byte[] decrypted = cipher.doFinal(bytes);
            return new String(decrypted);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
