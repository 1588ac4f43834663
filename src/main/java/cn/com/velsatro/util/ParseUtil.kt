package cn.com.velsatro.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object ParseUtil {

    /** Base64 AES-128/ECB/PKCS5 cipher text to UTF-8 text; null when it does not decrypt. */
    @JvmStatic
    fun aes128Decrypt(data: String, key: String): String? = try {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        // The key's UTF-8 bytes are cut or zero-padded to exactly 16 bytes, the AES-128 key size.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8).copyOf(16), "AES"))
        String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
    } catch (e: Exception) {
        LogUtils.e("ParseUtil", "aes128Decrypt: $e")
        null
    }
}
