package app.main.module.ads.feed.baidu.loader

/** The Baidu content SDK's loader under the name the Baidu feed's requests give it. */
typealias CpuAdLoader = app.cpu.feed.loader.CpuAdLoader
