#include <jni.h>
#include <string>
#include <vector>
#include <openssl/evp.h>

extern "C" {

JNIEXPORT jboolean JNICALL
Java_io_garlavik_GarlaVik_isLittleEnd(JNIEnv *, jclass) {
    int one = 1;
    return *(char *) &one;
}

// AES加解密，iv为空时ECB，否则CBC，失败返回null
static jbyteArray aes(JNIEnv *env, jbyteArray src, jbyteArray key, jbyteArray iv, int enc) {
    if (iv && env->GetArrayLength(iv) != 16) {
        return nullptr;
    }
    jsize keyLen = env->GetArrayLength(key), len = env->GetArrayLength(src);
    std::string name = "AES-" + std::to_string(keyLen * 8) + (iv ? "-CBC" : "-ECB");
    std::vector<unsigned char> k(keyLen), v(16), buf(len + 16);
    env->GetByteArrayRegion(key, 0, keyLen, (jbyte *) k.data());
    if (iv) {
        env->GetByteArrayRegion(iv, 0, 16, (jbyte *) v.data());
    }
    env->GetByteArrayRegion(src, 0, len, (jbyte *) buf.data());
    EVP_CIPHER_CTX *ctx = EVP_CIPHER_CTX_new();
    int n, last;
    jbyteArray result = nullptr;
    if (EVP_CipherInit_ex(ctx, EVP_get_cipherbyname(name.c_str()), nullptr, k.data(), v.data(), enc)
        && EVP_CipherUpdate(ctx, buf.data(), &n, buf.data(), len)
        && EVP_CipherFinal_ex(ctx, buf.data() + n, &last)) {
        result = env->NewByteArray(n + last);
        env->SetByteArrayRegion(result, 0, n + last, (jbyte *) buf.data());
    }
    EVP_CIPHER_CTX_free(ctx);
    return result;
}

JNIEXPORT jbyteArray JNICALL
Java_io_garlavik_GarlaVik_encrypt(JNIEnv *env, jclass, jbyteArray src, jbyteArray key, jbyteArray iv) {
    return aes(env, src, key, iv, 1);
}

JNIEXPORT jbyteArray JNICALL
Java_io_garlavik_GarlaVik_decrypt(JNIEnv *env, jclass, jbyteArray src, jbyteArray key, jbyteArray iv) {
    return aes(env, src, key, iv, 0);
}
}
