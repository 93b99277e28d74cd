package cleaner.feature.appmanager.module.ui.page

import android.text.Editable
import android.text.TextWatcher
import app.manager.AppManagerActivity

/** Hands the app manager's search text to its view model, whose pages filter their app lists by it. */
class SearchTextWatcher(private val host: AppManagerActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        host.viewModel.messageState.value = s?.toString()
    }
}
