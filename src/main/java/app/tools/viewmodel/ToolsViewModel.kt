/*
 * Backs a tools screen: when built, it loads items from the repository, fills in a per-type count
 * on each, and publishes the list through an observable value. Clicks reach handleItemClick,
 * either directly or through handleItem or onItemSelected. It first sends an analytics event
 * carrying a string chosen by the item's numeric type, then runs that type's action. Most actions
 * ask the launcher from ShortcutProvider to open a screen and log what it returns. Type 511
 * toggles the torch, and unknown types show the failure dialog.
 */
package app.tools.viewmodel

import android.content.Context
import app.analytics.gate.HookDispatcher
import app.crypto.StringDecoder
import app.crypto.codec.xorBase64Decode
import app.crypto.event.ArgMap
import common.observable.ObservableValue
import app.dialog.FailureDialog
import app.feed.api.ItemRepository
import app.feed.model.ContentItem
import app.feed.model.ItemList
import app.shortcut.ShortcutProvider
import app.tools.viewmodel.SettingsHelper
import ui.base.binding.BaseViewModel
import app.util3.LogUtils
import app.util3.launch

class ToolsViewModel(val repository: ItemRepository) : BaseViewModel() {

    /**
     * In the code here, only the coroutine started in init sets this value, and it does so after
     * loading finishes.
     */
    val items = ObservableValue<ItemList>()
    init {
        // Loading begins during construction, so the repository must already be usable when the
        // view model is created.
        launch(this) {
            items.setValue(loadToolsData())
        }
    }

    /**
     * Each item's count is set in place, one repository lookup per item in list order, before the
     * list is wrapped. An empty repository list yields an empty ItemList.
     */
    suspend fun loadToolsData(): ItemList {
        val itemList = repository.loadItems()
        itemList.forEach { item ->
            item.count = repository.getCountFor(item.type)
        }
        return ItemList(itemList)
    }
    /** A tool picked on the home or in the header menu: run as a click on it. */
    fun handleItem(context: Context, item: ContentItem) = handleItemClick(context, item)

    /**
     * Runs the same dispatch as handleItem.
     */
    fun onItemSelected(context: Context, item: ContentItem) = handleItemClick(context, item)

    fun handleItemClick(
        context: Context,
        item: ContentItem
    ) {
        // Report the click with a type-specific value before acting on it
        val hookType = when (item.type) {
            111 -> xorBase64Decode(byteArrayOf(), 200)
            211 -> StringDecoder.decode(byteArrayOf(), 179)
            311 -> StringDecoder.decode(byteArrayOf(), 43)
            411 -> xorBase64Decode(byteArrayOf(), 128)
            511 -> StringDecoder.decode(byteArrayOf(), 163)
            611 -> StringDecoder.decode(byteArrayOf(), 143)
            711 -> StringDecoder.decode(byteArrayOf(), 44)
            811 -> xorBase64Decode(byteArrayOf(), 201)
            else -> StringDecoder.decode(byteArrayOf(), 40)
        }
        // The map is created with the type string and then also holds it under a decoded key, so
        // the event carries it twice.
        val eventData = ArgMap.createEventMap(byteArrayOf(), 88, hookType)
        eventData[StringDecoder.decode(byteArrayOf(), 166)] = hookType
        // The event is sent for every click, unknown types included, and before any action runs,
        // so a failing action does not suppress the report.
        ArgMap.sendEvent(byteArrayOf(), 196, HookDispatcher.tracker, eventData)

        when (item.type) {
            // Only types 111, 211 and 511 catch exceptions here; an exception from the launcher in
            // the other branches propagates to the caller.
            111 -> {
                try {
                    checkFlagA(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    FailureDialog.showFailureDialog(context)
                }
            }
            211 -> {
                try {
                    checkFlagB(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    FailureDialog.showFailureDialog(context)
                }
            }
            311 -> {
                // The launcher's return value is only written to the log and does not change what
                // the user sees.
                val available = ShortcutProvider.getInstance().getLauncher().openComponent(context)
                LogUtils.logError(
                    StringDecoder.decode(byteArrayOf(), 235),
                    "${StringDecoder.decode(byteArrayOf(), 102)}${available}"
                )
            }
            411 -> {
                val supported = ShortcutProvider.getInstance().getLauncher().openFallback(context)
                LogUtils.logError(
                    StringDecoder.decode(byteArrayOf(), 252),
                    "${StringDecoder.decode(byteArrayOf(), 16)}${supported}"
                )
            }
            511 -> {
                // The current torch state picks the call, so repeated clicks alternate on and off.
                // A failure in either direction shows the failure dialog.
                if (!SettingsHelper.TorchController.getTorchOn()) {
                    try {
                        SettingsHelper.TorchController.turnOn()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FailureDialog.showFailureDialog(context)
                    }
                } else {
                    try {
                        SettingsHelper.TorchController.turnOff()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FailureDialog.showFailureDialog(context)
                    }
                }
            }
            611 -> {
                val enabled = ShortcutProvider.getInstance().getLauncher().openSettingsPage(context)
                LogUtils.logError(
                    xorBase64Decode(byteArrayOf(), 217),
                    "${xorBase64Decode(byteArrayOf(), 53)}${enabled}"
                )
            }
            711 -> {
                val added = ShortcutProvider.getInstance().getLauncher().openAppList(context)
                LogUtils.logError(
                    StringDecoder.decode(byteArrayOf(), 159),
                    "${xorBase64Decode(byteArrayOf(), 239)}${added}"
                )
            }
            811 -> {
                val pinned = ShortcutProvider.getInstance().getLauncher().openDocuments(context)
                LogUtils.logError(
                    xorBase64Decode(byteArrayOf(), 24),
                    "${xorBase64Decode(byteArrayOf(), 107)}${pinned}"
                )
            }

            else -> {
                // For an unlisted type such as 999, the event has already gone out with the
                // else-branch string; the user then sees the failure dialog.
                FailureDialog.showFailureDialog(context)
            }
        }
    }

    /**
     * In the click dispatch this runs for type 111 inside a try, so launcher exceptions there end
     * in the failure dialog.
     */
    fun checkFlagA(context: Context) {
        val active =    ShortcutProvider.getInstance().getLauncher().openSystemSettings(context)
        LogUtils.logError(
            StringDecoder.decode(byteArrayOf(), 236),
            "${xorBase64Decode(byteArrayOf(), 19)}${active}"
        )
    }

    /**
     * In the click dispatch this runs for type 211 inside a try, so launcher exceptions there end
     * in the failure dialog.
     */
    fun checkFlagB(context: Context) {
        val allowed = ShortcutProvider.getInstance().getLauncher().openGallery(context)
        LogUtils.logError(
            xorBase64Decode(byteArrayOf(), 206),
            "${StringDecoder.decode(byteArrayOf(), 203)}${allowed}"
        )
    }
}
