package app.autostart.vendor

import app.shortcut.launcher.DefaultShortcutLauncher

/** Launcher for the ROM whose own settings pages the commit does not name: it opens the system's pages. */
class BrandSettingsLauncher : DefaultShortcutLauncher()
