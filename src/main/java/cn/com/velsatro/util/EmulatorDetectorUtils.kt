package cn.com.velsatro.util

import android.os.Build

object EmulatorDetectorUtils {

    /** Build properties typical of the SDK emulator, Genymotion and similar images. */
    fun isEmulator(): Boolean {
        // orEmpty turns any null Build field into "", so the string checks cannot throw.
        val fingerprint = Build.FINGERPRINT.orEmpty()
        val model = Build.MODEL.orEmpty()
        val hardware = Build.HARDWARE.orEmpty()
        val product = Build.PRODUCT.orEmpty()
        // A single matching property is enough. A "generic" brand counts only together with a
        // "generic" device.
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") ||
            fingerprint.contains("emulator") || model.contains("google_sdk") || model.contains("Emulator") ||
            model.contains("Android SDK built for") || Build.MANUFACTURER.orEmpty().contains("Genymotion") ||
            (Build.BRAND.orEmpty().startsWith("generic") && Build.DEVICE.orEmpty().startsWith("generic")) ||
            hardware.contains("goldfish") || hardware.contains("ranchu") ||
            product.contains("sdk") || product.contains("emulator") || product.contains("simulator")
    }
}
