package app.tether.control

/** What the tethering callback proxy ([BackendProxyHandler]) reports: started or stopped (failed). */
interface TetherCallback {
    fun onStart()

    fun onStop()
}
