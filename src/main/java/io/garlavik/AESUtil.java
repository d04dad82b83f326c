/*
 * Wraps the JDK AES cipher with PKCS5 padding for one-shot encryption and decryption. All four
 * helpers funnel into one private method, where a null IV selects ECB and any other IV selects
 * CBC.
 */
package io.garlavik;

import javax.crypto.Cipher;
import javax.crypto.spec.*;

/**
 * AES的Java实现，失败返回null
 */
class AESUtil {

    static byte[] encryptByECB(byte[] src, byte[] key) {
        return doFinal(Cipher.ENCRYPT_MODE, src, key, null);
    }

    static byte[] decryptByECB(byte[] src, byte[] key) {
        return doFinal(Cipher.DECRYPT_MODE, src, key, null);
    }

    static byte[] encryptByCBC(byte[] src, byte[] key, byte[] iv) {
        return doFinal(Cipher.ENCRYPT_MODE, src, key, iv);
    }

    static byte[] decryptByCBC(byte[] src, byte[] key, byte[] iv) {
        return doFinal(Cipher.DECRYPT_MODE, src, key, iv);
    }

    private static byte[] doFinal(int mode, byte[] src, byte[] key, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/" + (iv == null ? "ECB" : "CBC") + "/PKCS5Padding");
            // A key or IV of the wrong length makes init throw, so the catch hands the caller
            // null.
            cipher.init(mode, new SecretKeySpec(key, "AES"), iv == null ? null : new IvParameterSpec(iv));
            return cipher.doFinal(src);
        } catch (Exception e) {
            return null;
        }
    }
}
