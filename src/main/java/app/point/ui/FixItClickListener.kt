package app.point.ui

import android.view.View
import app.progress.toast.ToastUtils as ToastUtil
import com.vellafen.module.cleanup.ui.point.PointFragment
import app.ui.base.BaseClickAdapter.OnItemClickListener
import app.model.StringHolder
import com.app.module.cleanup.R
import app.crypto.codec.XorBase64Decoder
import com.codec.match.impl.ArgMap
import app.router.api.RouterDelegate
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.kotlin.subscribeBy
import runtime.strings.StringDecoder

class FixItClickListener(
    private val owner: PointFragment,
) : OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, data: Any) {
        val item = data as StringHolder
        when (view.id) {
            R.id.action_button -> {
                owner.run {
                    when (item.type) {
                        StringDecoder.decode(byteArrayOf(), 215),
                        StringDecoder.decode(byteArrayOf(), 148),
                        XorBase64Decoder.decode(byteArrayOf(), 231),
                        -> {
                        }
                        StringDecoder.decode(byteArrayOf(), 193) -> {
                            val permissions = arrayOf<String>()
                            activity?.let { fragmentActivity ->
                                val permissionRequester = RxPermissions(fragmentActivity)
                                val observable = permissionRequester.request(*permissions)
                                observable.subscribeBy(
                                    onError = ThrowableLogger,
                                    onNext = {
                                        if (ArgMap.matches(byteArrayOf(-105), 245, it)) {
                                            mModel.getMenuList()
                                        } else {
                                            ToastUtil.showToastOnMain(
                                                XorBase64Decoder.decode(byteArrayOf(), 114)
                                            )
                                        }
                                    }
                                )
                            }
                        }
                        StringDecoder.decode(byteArrayOf(), 177) -> {
                            RouterDelegate.init2(requireContext())
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

}
