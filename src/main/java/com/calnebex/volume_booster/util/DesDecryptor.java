/*
 * Turns a hex string into bytes and decrypts them with DES in CBC mode with PKCS5 padding,
 * returning the plaintext as UTF-8 text. decrypt is the only public entry: hexToBytes feeds
 * decryptBytes, and any cryptographic failure propagates as a checked exception.
 */
package com.calnebex.volume_booster.util;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesDecryptor {

    private static final Charset CHARSET = Charset.forName("utf-8");

    private byte[] decryptBytes(byte[] data, String key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The same key bytes serve as the DES key, which needs at least 8 bytes, and as the IV,
        // which must be exactly 8 bytes or init throws InvalidAlgorithmParameterException.
        byte[] keyBytes = key.getBytes();
        IvParameterSpec iv = new IvParameterSpec(keyBytes);
        DESKeySpec keySpec = new DESKeySpec(keyBytes);
        SecretKeyFactory kf = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = kf.generateSecret(keySpec);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
        return cipher.doFinal(data);
    }

    private byte[] hexToBytes(String hex) {
        // An empty string yields null.
        if (hex.length() < 1) {
            return null;
        } else {
            byte[] result = new byte[hex.length() / 2];
            int i = 0;

            // Each pair of hex digits becomes one byte, the high digit times 16 plus the low
            // digit; "ff" gives (byte)240, which is -16, plus 15, so -1 or 0xFF. An odd trailing
            // digit is dropped, and a non-hex digit throws NumberFormatException.
            for(int count = hex.length() / 2; i < count; ++i) {
                byte high = (byte)(Integer.parseInt(hex.substring(i * 2, i * 2 + 1), 16) * 16);
                byte low = (byte)Integer.parseInt(hex.substring(i * 2 + 1, i * 2 + 2), 16);
                result[i] = (byte)(high + low);
            }
            return result;
        }
    }

    public String decrypt(String encryptedData) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        byte[] bytes = this.hexToBytes(encryptedData);
        bytes = decryptBytes(bytes, "YOUR_KEY");
        return new String(bytes, CHARSET);
    }
}
