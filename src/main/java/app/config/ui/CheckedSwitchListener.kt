package app.config.ui

import android.widget.CompoundButton
import com.common.lib.base.data.local.prefs.Prefs as AdResponse
import app.config.settings.SettingKeys

object CheckedSwitchListener : CompoundButton.OnCheckedChangeListener {
    // Stores the switch state under the shared key.
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        AdResponse.putBoolean(SettingKeys.key, isChecked)
    }
}
