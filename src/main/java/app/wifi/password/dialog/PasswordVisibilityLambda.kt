/*
 * On each click, switches the password field of WifiPasswordDialog between masked and plain text
 * and swaps the eye icon to match. It then moves the cursor to the end of the text.
 */
package app.wifi.password.dialog

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import cn.vxandroidqgx.enctsalloy.R.drawable as DrawableIds
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PasswordVisibilityLambda( val fragment: WifiPasswordDialog) :
        Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        val passwordInput = fragment.binding.passwordEdit
        // Any method other than the shared password instance, including none, counts as visible,
        // so the next click masks the field.
        if (passwordInput.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
            fragment.binding.passwordEdit.setTransformationMethod(
                HideReturnsTransformationMethod.getInstance()
            )
            fragment.binding.visibilityIcon.setImageResource(DrawableIds.wifi_icon_input_visible)
        } else {
            fragment.binding.passwordEdit.setTransformationMethod(
                PasswordTransformationMethod.getInstance()
            )
            fragment.binding.visibilityIcon.setImageResource(DrawableIds.wifi_icon_input_invisible)
        }
        // Runs after either branch and puts the cursor after the last character, so an
        // eight-character password gets selection 8.
        fragment.binding.passwordEdit.setSelection(
            fragment.binding.passwordEdit.getText().length
        )
    }
    }
