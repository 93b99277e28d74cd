/*
 * Chooses a ShortcutLauncher implementation by running RomChecker checks in a fixed order and
 * exposes itself as a lazily created singleton. The first check that matches wins, so a ROM that
 * passes several checks gets the earliest launcher. DefaultShortcutLauncher is returned only when
 * no check matches.
 */
package app.shortcut

import app.shortcut.launcher.DefaultShortcutLauncher
import app.shortcut.launcher.ShortcutLauncher
import app.autostart.vendor.AutoStartLauncher
import app.autostart.vendor.AutoStartSettingsLauncher
import app.autostart.vendor.BrandSettingsLauncher
import app.autostart.vendor.OemAutoStartLauncher
import app.system.rom.check.RomChecker
import strings.codec.StringDecoder

class ShortcutProvider {
    
    /**
     * 按 ROM 检查结果选择启动器,每次调用都创建新实例
     */
    fun getLauncher(): ShortcutLauncher {
        return when {
            RomChecker.isBrandSettingsRom() -> BrandSettingsLauncher()
            RomChecker.isAutoStartRom() -> AutoStartLauncher()
            RomChecker.isAutoStartSettingsRom() -> AutoStartSettingsLauncher()
            RomChecker.isOemAutoStartRom() -> OemAutoStartLauncher()
            else -> DefaultShortcutLauncher()
        }
    }
    
    companion object {
        private val providerLazy: Lazy<ShortcutProvider> = lazy { ShortcutProvider() }
        
        init {
            StringDecoder.decode(byteArrayOf(), 100)
        }
        
        /**
         * 获取 ShortcutProvider 单例
         * 
         * @return ShortcutProvider 实例
         */
        fun getInstance(): ShortcutProvider {
            // The lazy delegate builds the instance on first access, and every later call returns
            // that same object.
            return providerLazy.value
        }
    }
}
