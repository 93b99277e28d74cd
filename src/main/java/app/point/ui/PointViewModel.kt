/*
 * Fetches the menu list from a lazily created MenuRepository inside a coroutine and publishes it
 * as LiveData for the screen to observe.
 */
package app.point.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.binding.BaseViewModel
import app.model.StringHolder
import com.app.data.repository.MenuRepository
import kotlinx.coroutines.launch

class PointViewModel : BaseViewModel() {

    private val menuItemsSource = MutableLiveData<List<StringHolder>>()

    var menuItems = menuItemsSource

    val modelFactory = lazy { MenuRepository() }

    fun getMenuList() {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, which setting value requires.
            menuItemsSource.value = modelFactory.value.api.value.getMenuList()
        }
    }

}
