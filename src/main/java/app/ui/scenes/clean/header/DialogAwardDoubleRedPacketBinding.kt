package app.ui.scenes.clean.header

/** The red-packet scene's landing header: the default landing header (the scene's title and subtitle). */
typealias DialogAwardDoubleRedPacketBinding = app.scenes.landing.clean.header.DefaultHeaderFragment
