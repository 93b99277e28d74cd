/*
 * Loads the home layout from the repository and publishes it through resultLiveData.
 */
package app.home.viewmodel

suspend fun loadHomeData(vm: BaseHomeViewModel) {
    val liveData = vm.resultLiveData
    liveData.setValue(vm.repository.loadHome())
}
