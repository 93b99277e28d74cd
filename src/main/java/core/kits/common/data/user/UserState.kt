package core.kits.common.data.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Whether the user is signed in; sign-in here answers not signed in until it says otherwise. */
object UserState {
    private val loginState = MutableLiveData<Boolean>()

    @JvmStatic
    fun loginState(): LiveData<Boolean> = loginState

    @JvmStatic
    fun hasLogined(): Boolean = loginState.value == true
}
