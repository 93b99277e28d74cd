package api.impl.interceptor

import android.os.Build
import android.util.Base64
import app.analytics.gate.AppProxy
import app.config.online.NameSource
import app.crypto.codec.StringDecryptorHelper
import app.util.strings.XorStringDecoder
import codec.strings.StringDashedDecryptor
import java.nio.charset.StandardCharsets
import java.security.AlgorithmParameters
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AdLoadTask : Interceptor2 {

    override fun intercept(chain: Interceptor2.Chain) {
        val request = chain.request
        val version = Build.VERSION.RELEASE
        val brand = Build.MODEL
        val params = mutableListOf<Pair<String, String>>()
        params.add(Pair(StringDashedDecryptor.decode(byteArrayOf(), 254), AppProxy.getAppId()))
        params.add(Pair(StringDashedDecryptor.decode(byteArrayOf(), 214), AppProxy.getSdkVersion()))
        params.add(Pair(StringDashedDecryptor.decode(byteArrayOf(), 29), StringDashedDecryptor.decode(byteArrayOf(), 118)))
        params.add(Pair(StringDecryptorHelper.decode(byteArrayOf(), 104), System.currentTimeMillis().toString()))
        params.add(Pair(StringDashedDecryptor.decode(byteArrayOf(), 115), AppProxy.getChannel()))
        params.add(Pair(StringDashedDecryptor.decode(byteArrayOf(), 245), AppProxy.getDeviceId()))
        params.add(Pair(StringDecryptorHelper.decode(byteArrayOf(), 192), AppProxy.getBuildType()))
        params.add(Pair(StringDecryptorHelper.decode(byteArrayOf(), 40), AppProxy.getAppKey()))
        params.add(Pair(StringDecryptorHelper.decode(byteArrayOf(), 107), AppProxy.getPackageName()))
        params.add(Pair(StringDecryptorHelper.decode(byteArrayOf(), 5), version))
        params.add(Pair(StringDecryptorHelper.decode(byteArrayOf(), 91), brand))
        params.sortBy { it.first }


        val joinedParams = params.filter {
            it.second.isNotEmpty()
        }.joinToString(StringDecryptorHelper.decode(byteArrayOf(), 77)) {
            "${it.first}=${it.second}"
        }

        val key = NameSource.key.toByteArray(StandardCharsets.UTF_8)
        val src = Base64.encode(joinedParams.toByteArray(), Base64.DEFAULT)
        // The transformation name is decoded in place.
        val transformation = byteArrayOf()
        XorStringDecoder.decodeBytes(transformation, 204)
        val cipher = Cipher.getInstance(String(transformation, Charsets.UTF_8))
        val keySpec = SecretKeySpec(key, XorStringDecoder.decodeString())
        val params1 = AlgorithmParameters.getInstance(XorStringDecoder.decodeString())
        params1.init(IvParameterSpec(key))
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, params1)
        val encryptData = cipher.doFinal(src)
        request.name = Base64.encodeToString(encryptData, Base64.NO_WRAP)
        chain.proceed(request)
    }
}
