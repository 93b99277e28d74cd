package security.check

import app.network.receiver.WifiInfo2
import app.network.repository.impl.CheckAppSignatureCoroutine
import app.network.repository.impl.CheckArpAttackSuspend
import app.network.repository.impl.CheckFishWifiCoroutine
import app.network.repository.impl.CheckSslAttackSuspend
import app.network.repository.impl.Constants
import app.network.repository.impl.WebModifyCheckLambda
import kotlinx.coroutines.withContext
import app.network.repository.impl.CheckDnsStateSuspend
import app.network.repository.impl.CheckEncryptSuspend
import kotlinx.coroutines.Dispatchers

class SecurityCheckRepository {

    private val repositoryScope by lazy {
        Constants()
    }

    // Runs the checks one after another and stops at the first one that fails.
    suspend fun checkNetworkSecurity(network: WifiInfo2): Boolean {
        return repositoryScope.run { withContext(Dispatchers.IO) { CheckAppSignatureCoroutine().run() } } &&
                repositoryScope.run { withContext(Dispatchers.IO) { CheckSslAttackSuspend().check() } } &&
                repositoryScope.run { withContext(Dispatchers.IO) { WebModifyCheckLambda().checkWebModify() } } &&
                repositoryScope.run { withContext(Dispatchers.IO) { CheckFishWifiCoroutine().run() } } &&
                repositoryScope.run { withContext(Dispatchers.IO) { CheckArpAttackSuspend().check() } }
    }

    // Encryption step: the Wi-Fi is not an open network
    suspend fun checkEncrypt(network: WifiInfo2?): Boolean =
        withContext(Dispatchers.IO) { CheckEncryptSuspend(network).check() }

    // DNS step: the check host resolves to the expected addresses
    suspend fun checkDns(network: WifiInfo2?): Boolean =
        withContext(Dispatchers.IO) { CheckDnsStateSuspend().check() }

}
