/*
 * Builds a device identifier by joining up to four hardware-derived values with "|" and returning
 * the uppercase hex SHA-1 of that string. Each source helper catches its own failures and returns
 * "", which getDeviceId then leaves out. If nothing is collected or hashing fails, a random
 * dashless UUID is returned instead, and that value differs on every call.
 */
package cn.com.velsatro.util

import android.content.Context
import android.media.MediaDrm
import android.os.Build
import android.provider.Settings
import cn.com.velsatro.MyApplication
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

object UniqueIdUtils {

    /**
     * 获取DeviceId设备唯一ID，4种类型拼接sha1后得来
     * @return String 设备唯一ID
     */
    fun getDeviceId(): String {
        val builder = StringBuilder()
        // 基础硬件信息，4种类型
        val m0 = getWidevineID()
        val m1 = getAndroidId(MyApplication.context)
        val m2 = getSerial()
        val m3 = getDeviceUUID().replace("-", "")
        // 获取以上信息的sha1
        if (m0.isNotEmpty()) {
            builder.append(m0)
            builder.append("|")
        }
        if (m1.isNotEmpty()) {
            builder.append(m1)
            builder.append("|")
        }
        if (m2.isNotEmpty()) {
            builder.append(m2)
            builder.append("|")
        }
        if (m3.isNotEmpty()) builder.append(m3)
        return if (builder.isNotEmpty()) {
            try {
                val res = bytesToHex(getHashByString(builder.toString()))
                // An empty hash result, as getHashByString gives on failure, falls back to a
                // random id just like an exception does.
                if (res.isNotEmpty()) res else getUUID()
            } catch (e: Exception) {
                e.printStackTrace()
                getUUID()
            }
        } else getUUID()
    }

    private fun getUUID(): String {
        return UUID.randomUUID().toString().replace("-", "")
    }

    /**
     * 获取设备WidevineID
     */
    private fun getWidevineID(): String {
        try {
            // Error is caught as well as Exception, so a device without this DRM scheme yields ""
            // instead of crashing.
            val widevineUuid = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
            val mediaDrm = MediaDrm(widevineUuid)
            val wideVineId = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
                ?: return ""
            val sb = StringBuilder()
            for (b in wideVineId) {
                // %02x prints each byte as two lowercase hex digits, so -1 becomes ff.
                sb.append(String.format("%02x", b))
            }
            return sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取设备ANDROID_ID
     */
    private fun getAndroidId(context: Context): String {
        return try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取设备SERIAL
     */
    private fun getSerial(): String {
        return try {
            Build.SERIAL
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取设备UUID信息
     */
    private fun getDeviceUUID(): String {
        return try {
            // Appends the last digit of each Build field's length to a fixed prefix. For example,
            // a BOARD length of 12 adds "2".
            val dev = "3883756" +
                Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                Build.DEVICE.length % 10 +
                Build.HARDWARE.length % 10 + Build.ID.length % 10 +
                Build.MODEL.length % 10 +
                Build.PRODUCT.length % 10 + Build.SERIAL.length % 10
            // The two halves are the hash codes of dev and the serial, so the same build values
            // always give the same UUID.
            UUID(
                dev.hashCode().toLong(),
                Build.SERIAL.hashCode().toLong()
            ).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 字符串sha1算法
     * @param data 字符串
     */
    private fun getHashByString(data: String): ByteArray {
        return try {
            // Any failure yields an empty array, which getDeviceId replaces with a random id.
            val messageDigest = MessageDigest.getInstance("SHA1")
            messageDigest.reset()
            messageDigest.update(data.toByteArray(charset("UTF-8")))
            messageDigest.digest()
        } catch (e: Exception) {
            "".toByteArray()
        }
    }

    /**
     * bytes2Hex
     * @param bytes byte
     */
    private fun bytesToHex(bytes: ByteArray): String {
        val des = StringBuilder()
        var tmp: String
        for (i in bytes.indices) {
            // Masking with 0xFF maps a negative byte into 0..255, and single-digit values get a
            // leading 0. A 20-byte SHA-1 therefore gives 40 characters.
            tmp = Integer.toHexString(bytes[i].toInt() and 0xFF)
            if (tmp.length == 1) {
                des.append("0")
            }
            des.append(tmp)
        }
        return des.toString().uppercase(Locale.CHINA)
    }
}
