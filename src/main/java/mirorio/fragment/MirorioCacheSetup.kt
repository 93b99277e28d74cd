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
        o0oooOo0.ooOooOoO.oO0oOO0O.oooO0O0o.oO0oOO0O_4.clear()
        o0oooOo0.ooOooOoO.oO0oOO0O.ooOOOo0.ooOooOoO.oOoo0OoO.oO0oOO0O.o0OOOo(-1)
        val imgFolder = o0oooOo0.ooOooOoO.oO0oOO0O.o0OOOo.oOoo0OoO(context).oOoo0OoO()
        if (imgFolder.exists()) {
            if (imgFolder.listFiles()?.isNotEmpty() == true) {
                imgFolder.listFiles()?.forEach { file -> file.delete() }
            }
            imgFolder.delete()
        }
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

        binding.getFragment().requireBinding().content.lottieView.setComposition(composition)
        binding.getFragment().requireBinding().content.lottieView.oo00Ooo0()
    }
}
