package app.ads.tabs.rx

import app.config.model2.AdConfig

/**
 * The feed page's presenter: the list's stream events go to the feed's status log ([StatusPresenter]);
 * [load] is the page opening, [clear] its view going, [dismiss] a row's click taking the user away.
 */
class ContractsPresenter(val config: AdConfig) : CallbackContracts,
    CallbackContracts.StreamCallback by StatusPresenter() {

    fun load(key: String) = onOpen()

    fun clear(key: String) = onClose()

    fun dismiss() = onCancel()
}
