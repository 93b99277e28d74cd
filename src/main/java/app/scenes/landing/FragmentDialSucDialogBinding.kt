/*
 * Defines a landing scene built on ShortVideoCleanScenes that adds its own ids to the inherited
 * scene-id list, supplies a SceneItem with id 5 in the WIFI category and names a drawable for its
 * icon.
 */
package app.scenes.landing

import app.crypto.codec.XorBase64Decoder
import com.vellafen.sceneslib.R.drawable as AppResources
import com.vellafen.sceneslib.entity.SceneCategory
import app.model.SceneItem
import strings.codec.StringDecoder

class FragmentDialSucDialogBinding : ShortVideoCleanScenes() {
    /**
     * Appends 5, 1, 10 and 16 after whatever ids the parent returns, so the parent's ids stay
     * first and in order; no duplicate check is made here.
     */
    override fun getLandingSceneIds(): MutableList<Int> =
        super.getLandingSceneIds().apply { addAll(listOf(5, 1, 10, 16)) }


    override fun provideSceneInfo(): SceneItem {
        return SceneItem(
            5,
            XorBase64Decoder.decode(byteArrayOf(), 79),
            XorBase64Decoder.decode(byteArrayOf(), 4),
            StringDecoder.decode(byteArrayOf(), 124),
            "",
            XorBase64Decoder.decode(byteArrayOf(), 46),
            XorBase64Decoder.decode(byteArrayOf(), 82),
            XorBase64Decoder.decode(byteArrayOf(), 48),
            StringDecoder.decode(byteArrayOf(), 135),
            category = SceneCategory.WIFI,
            badge = XorBase64Decoder.decode(byteArrayOf(), 124),
        )

    }
    override fun getIconResId(): Int = AppResources.ic_hortvideo_function
}
