package app.base.common.lottie.loader

/** A Lottie animation to load from the app's assets: its file and the folder of its images. */
class Request(val assetName: String, val imageFolder: String)
