/*
 * Runs when a Lottie composition is delivered. It clears Lottie's in-memory caches and the on-disk
 * network cache folder, then may pick an image assets folder for the fragment's animation view,
 * and finally sets the composition and starts playback. The fragment is reached through the
 * binding host at each step, so it must stay attached for requireContext and requireBinding to
 * succeed.
 */
package mirorio.fragment

import app.analytics.gate.HookDispatcher
import app.crypto.codec.XorBase64Decoder
import com.airbnb.lottie.LottieComposition
import java.util.Objects
import lib.text.StringDecoder

internal class MirorioCacheSetup(private val binding: MirorioHost) : Function1<LottieComposition, Unit> {
    override fun invoke(composition: LottieComposition) {
        HookDispatcher.track(StringDecoder.decode(byteArrayOf(), 131))
        val context = binding.getFragment().requireContext()
        // Clears the static caches, then deletes the cache folder and its files.
        com.airbnb.lottie.LottieCompositionFactory.clearCache(context)
        com.airbnb.lottie.model.LottieCompositionCache.getInstance().clear()
        val imgFolder = java.io.File(context.cacheDir, "lottie_network_cache")
        if (imgFolder.exists()) {
            // listFiles returns null when the folder cannot be listed, and the safe calls then
            // skip deleting its files.
            if (imgFolder.listFiles()?.isNotEmpty() == true) {
                imgFolder.listFiles()?.forEach { file -> file.delete() }
            }
            // File.delete removes a directory only when it is empty, so a file that failed to
            // delete leaves the folder in place.
            imgFolder.delete()
        }
        // Throws NullPointerException when the fragment has no view model, which stops the method
        // before the animation view is changed.
        Objects.requireNonNull(binding.getFragment().viewModel)
        // 5 is a possible pick too and leaves the image folder unchanged.
        val randIndex = (0..5).random()

        when (randIndex) {
            0 -> binding.getFragment().requireBinding().content.lottieView.setImageAssetsFolder(XorBase64Decoder.decode(byteArrayOf(), 186))
            1 -> binding.getFragment().requireBinding().content.lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 221))
            2 -> binding.getFragment().requireBinding().content.lottieView.setImageAssetsFolder(XorBase64Decoder.decode(byteArrayOf(), 197))
            3 -> binding.getFragment().requireBinding().content.lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 83))
            4 -> binding.getFragment().requireBinding().content.lottieView.setImageAssetsFolder(XorBase64Decoder.decode(byteArrayOf(), 21))
        }

        // The composition is set only after the folder choice and cache clearing, then playback
        // starts.
        binding.getFragment().requireBinding().content.lottieView.setComposition(composition)
        binding.getFragment().requireBinding().content.lottieView.playAnimation()
    }
}
