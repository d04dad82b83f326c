package io.garlavik;

public class GarlaVik {

    static {
        System.loadLibrary("garlavik");
    }

    private static final boolean IS_LITTLE_END = isLittleEnd();

    /**
     * AES/ECB，小端时为本地实现，否则使用AESUtil
     *
     * @param src 明文
     * @param key 秘钥
     * @return 密文
     */
    public static byte[] encryptByECB(byte[] src, byte[] key) {
        if (IS_LITTLE_END) {
            return encrypt(src, key, null);
        } else {
            return AESUtil.encryptByECB(src, key);
        }
    }

    /**
     * AES/ECB，小端时为本地实现，否则使用AESUtil
     *
     * @param src 密文
     * @param key 密钥
     * @return 明文
     */
    public static byte[] decryptByECB(byte[] src, byte[] key) {
        if (IS_LITTLE_END) {
            return decrypt(src, key, null);
        } else {
            return AESUtil.decryptByECB(src, key);
        }
    }

    /**
     * AES/CBC，小端时为本地实现，否则使用AESUtil
     *
     * @param src 明文
     * @param key 密钥
     * @param iv  向量
     * @return 密文
     */
    public static byte[] encryptByCBC(byte[] src, byte[] key, byte[] iv) {
        if (IS_LITTLE_END) {
            return encrypt(src, key, iv);
        } else {
            return AESUtil.encryptByCBC(src, key, iv);
        }
    }


    /**
     * AES/CBC，小端时为本地实现，否则使用AESUtil
     *
     * @param src 密文
     * @param key 密钥
     * @param iv  向量
     * @return 明文
     */
    public static byte[] decryptByCBC(byte[] src, byte[] key, byte[] iv) {
        if (IS_LITTLE_END) {
            return decrypt(src, key, iv);
        } else {
            return AESUtil.decryptByCBC(src, key, iv);
        }
    }

    private static native boolean isLittleEnd();

    private static native byte[] encrypt(byte[] src, byte[] key, byte[] iv);

    private static native byte[] decrypt(byte[] src, byte[] key, byte[] iv);
}
