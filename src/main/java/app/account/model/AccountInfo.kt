package app.account.model

/** The clean header's scan animation: its Lottie file and image folder. */
class AccountInfo(val imageFolder: String?, val animationFile: String?)
