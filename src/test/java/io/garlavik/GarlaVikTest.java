/*
 * Runs GarlaVik against AESUtil in both directions for ECB and CBC, then expects GarlaVik to
 * return null for a 19-byte key and for 19 non-block-aligned bytes given as ciphertext.
 */
package io.garlavik;

import java.util.Arrays;

public class GarlaVikTest {

    static int passed;

    static void check(boolean ok) {
        if (!ok) {
            throw new AssertionError();
        }
        passed++;
    }

    public static void main(String[] args) {
        // 19 bytes, so PKCS5 padding yields two 16-byte blocks.
        byte[] text = "longer than a block".getBytes();
        byte[] key = "0123456789abcdef".getBytes();
        byte[] iv = "fedcba9876543210".getBytes();
        check(Arrays.equals(GarlaVik.decryptByECB(AESUtil.encryptByECB(text, key), key), text)
                && Arrays.equals(AESUtil.decryptByECB(GarlaVik.encryptByECB(text, key), key), text));
        check(Arrays.equals(GarlaVik.decryptByCBC(AESUtil.encryptByCBC(text, key, iv), key, iv), text)
                && Arrays.equals(AESUtil.decryptByCBC(GarlaVik.encryptByCBC(text, key, iv), key, iv), text));
        check(GarlaVik.encryptByECB(text, text) == null && GarlaVik.decryptByECB(text, key) == null);
        // Reached only if no check threw.
        System.out.println(passed + " passed, 0 failed");
    }
}
