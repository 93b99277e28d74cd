package security.check

import app.network.receiver.WifiInfo2
import app.network.repository.impl.CheckAppSignatureCoroutine
import app.network.repository.impl.CheckArpAttackSuspend
import app.network.repository.impl.CheckFishWifiCoroutine
import app.network.repository.impl.CheckSslAttackSuspend
import app.network.repository.impl.Constants
import app.network.repository.impl.WebModifyCheckLambda
import kotlinx.coroutines.withContext
import o0Oo0o0o.oO0oOO0O.OOo

class SecurityCheckRepository {

    private val repositoryScope by lazy {
        Constants()
    }

    // Runs the checks one after another and stops at the first one that fails.
    suspend fun checkNetworkSecurity(network: WifiInfo2): Boolean {
        return repositoryScope.run { withContext(OOo.o0OOOo, CheckAppSignatureCoroutine(null)) } &&
                repositoryScope.run { withContext(OOo.o0OOOo, CheckSslAttackSuspend(null)) } &&
                repositoryScope.run { withContext(OOo.o0OOOo, WebModifyCheckLambda(null)) } &&
                repositoryScope.run { withContext(OOo.o0OOOo, CheckFishWifiCoroutine(null)) } &&
                repositoryScope.run { withContext(OOo.o0OOOo, CheckArpAttackSuspend(null)) }
    }

}
