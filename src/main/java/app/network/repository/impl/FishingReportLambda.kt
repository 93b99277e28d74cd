package app.network.repository.impl

import app.crypto.codec.XorBase64Decoder
import app.crypto.text.DecodingAppender
import app.net.diag.DnsChecker
import app.net.diag.ShellCommand
import app.util3.LogUtils
import decoder.text.StringDecoder

class FishingReportLambda {
    suspend fun reportFishing(): Any? {
        LogUtils.logError(StringDecoder.decode(ByteArray(0), 72), XorBase64Decoder.decode(ByteArray(0), 251) + "3")
        val command = StringDecoder.decode(ByteArray(0), 106)
        val builder = StringBuilder()
        DecodingAppender.appendDecoded(ByteArray(0), 21, builder, 3)
        val result = ShellCommand.runCommand(builder.append(StringDecoder.decode(ByteArray(0), 78)).append(command).toString())
        LogUtils.logError(XorBase64Decoder.decode(ByteArray(0), 93), StringDecoder.decode(ByteArray(0), 103) + result)
        // The exit code is read but not used for the result
        val exitCode = result.exitCode
        return DnsChecker.verifyDnsConsistency()
    }
}
