/*
 * Declares a single-method callback that receives one Boolean result.
 */
package app.report.device

/**
 * 布尔结果回调
 */
interface FlagCallback {

    fun onResult(value: Boolean)
}
