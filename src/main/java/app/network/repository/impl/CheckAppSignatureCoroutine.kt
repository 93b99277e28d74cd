/*
 * After a one-second delay, on API 28 and above it reads the first signing certificate and parses
 * it with CertificateFactory. It digests the certificate's encoding with MessageDigest, formats
 * the digest with HexFormatter, logs it and compares it with a decoded expected string. Any
 * failure along the way leaves sign null before that comparison.
 */
package app.network.repository.impl

import android.content.pm.PackageManager
import android.os.Build
import app.crypto.codec.XorBase64Decoder
import app.net.diag.DebugLog
import app.net.diag.HexFormatter
import app.progress.context.getApplication
import common.codec.StringDecoder
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import kotlinx.coroutines.delay

/**
 * 应用签名校验协程
 *
 * 计算本应用签名证书的摘要并与预期值比对；Android 9 以下直接视为通过。
 */
class CheckAppSignatureCoroutine {
    suspend fun run(): Boolean {
        delay(1000)
        // Stays true below API 28, where the whole check is skipped.
        var flag = true
        if (Build.VERSION.SDK_INT >= 28) {
            var sign: String?=null
            try {
                val context = getApplication()
                val signingInfo = context.packageManager
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES)
                    .signingInfo
                // Only the first signer is checked; an empty array throws, and the Exception catch
                // absorbs that.
                val cert = signingInfo.apkContentsSigners[0].toByteArray()
                val input = ByteArrayInputStream(cert)
                val certFactory = CertificateFactory.getInstance(StringDecoder.decode(byteArrayOf(), 92))
                val certificate = certFactory.generateCertificate(input)
                val digest = MessageDigest.getInstance(XorBase64Decoder.decode(byteArrayOf(), 10))
                val publicKey = digest.digest(certificate.encoded)
                sign = HexFormatter.toHexColon(publicKey)
            } catch (e: NoSuchFieldError) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            DebugLog.logPairDebug(XorBase64Decoder.decode(byteArrayOf(), 161), StringDecoder.decode(
                byteArrayOf(), 23) + sign)
            DebugLog.logPairDebug(StringDecoder.decode(
                byteArrayOf(), 174), StringDecoder.decode(
                byteArrayOf(), 224))
            // The result is true only when the decoded expected string equals the formatted
            // digest.
            flag = XorBase64Decoder.decode(
                byteArrayOf(), 244) == sign
        }
        return flag
    }
}
