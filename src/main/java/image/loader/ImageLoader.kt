/*
 * Singleton front end that hands every image load to the ImageLoadRequest currently stored in its
 * inherited ValueHolder value. Each call fetches that delegate through getRequest, which logs
 * through LoaderTag when none is stored. A delegate must therefore be stored before any load can
 * report success. The convenience overloads fill in defaults and pass 0 in the fourth position
 * before delegating.
 */
package image.loader

import android.widget.ImageView
import app.ad.functional.ValueConsumer
import app.network.client.ValueHolder
import text.decoding.StringDecoder
import app.crypto.codec.XorBase64Decoder

/**
 * 加载器
 *
 */
class ImageLoader : ValueHolder<ImageLoadRequest?>(), ImageLoadRequest {

    fun loadImage(view: ImageView, resourceName: Any, width: Int = 0, height: Int = 0, placeholderResId: Int = 0): Boolean {
        return loadImage(view, resourceName, placeholderResId, 0, width, height)
    }

    override fun loadImage(view: ImageView, resourceName: Any, width: Int, height: Int, fallbackResId: Int, placeholderResId: Int): Boolean {
        // A missing delegate and a false result both yield false, because comparing with true
        // turns the nullable Boolean into a plain one.
        return getRequest()?.loadImage(view, resourceName, width, height, fallbackResId, placeholderResId) == true
    }

    /** Loads [resourceName] into [view] at the given size, with [placeholderResId] until it arrives. */
    fun loadImageWithSize(view: ImageView, resourceName: Any, placeholderResId: Int = 0, width: Int = 0, height: Int = 0): Boolean =
        loadImage(view, resourceName, placeholderResId, 0, width, height)

    override fun loadImageAsync(view: ImageView, resourceName: Any, width: Int, height: Int, fallbackResId: Int, placeholderResId: Int): Boolean {
        return getRequest()?.loadImageAsync(view, resourceName, width, height, fallbackResId, placeholderResId) == true
    }

    private fun getRequest(listener: ValueConsumer<Boolean?>? = null): ImageLoadRequest? {
        // Read once into a local so that the null check and the return see the same delegate.
        val request: ImageLoadRequest? = value
        if (request == null) {
            LoaderTag.info(XorBase64Decoder.decode(byteArrayOf(), 156), StringDecoder.decode(byteArrayOf(), 153))
        }
        return request
    }

    companion object {
        fun getInstance(): ImageLoader {
            return loaderLazy.value
        }

        /**
         * Lazy
         */
        private val loaderLazy = lazy { ImageLoader() }

        init {
            StringDecoder.decode(byteArrayOf(), 159)
        }
    }
}
