package app.wifi.password.dialog

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.home.DrawableIds
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PasswordVisibilityLambda( val fragment: WifiPasswordDialog) :
        Lambda(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        val passwordInput = WifiPasswordDialog.getBinding(fragment).passwordInput
        if (passwordInput.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
            WifiPasswordDialog.getBinding(fragment).passwordInput.setTransformationMethod(
                HideReturnsTransformationMethod.getInstance()
            )
            WifiPasswordDialog.getBinding(fragment).visibilityIcon.setImageResource(DrawableIds.wifi_icon_input_visible)
        } else {
            WifiPasswordDialog.getBinding(fragment).passwordInput.setTransformationMethod(
                PasswordTransformationMethod.getInstance()
            )
            WifiPasswordDialog.getBinding(fragment).visibilityIcon.setImageResource(DrawableIds.wifi_icon_input_invisible)
        }
        WifiPasswordDialog.getBinding(fragment).passwordInput.setSelection(
            WifiPasswordDialog.getBinding(fragment).passwordInput.getText().length
        )
    }
    }
