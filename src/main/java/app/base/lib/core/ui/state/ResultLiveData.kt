package app.base.lib.core.ui.state

import androidx.lifecycle.MutableLiveData
import app.base.data.Result

/** The live result of a load. */
class ResultLiveData<T> : MutableLiveData<Result<T>>()
