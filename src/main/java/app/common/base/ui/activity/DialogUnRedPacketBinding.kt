package app.common.base.ui.activity

/** Page base whose set-up step is [initView]. */
abstract class DialogUnRedPacketBinding : app.base.kit.page.activity.DialogUnRedPacketBinding() {
    open fun initView() {}

    override fun setup() {
        initView()
    }
}
