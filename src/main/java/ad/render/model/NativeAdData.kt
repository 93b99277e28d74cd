/*
 * Bundles one ad's type, texts, media view, image URLs and icon as constructor values, plus
 * mutable callback, listener and size fields set later; NativeAdRenderer reads the texts, image
 * URL, icon, media view and impression callback.
 */
package ad.render.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.ad.functional.PairConsumer

/**
 * 统一封装的广告核心数据载体模型
 *
 * 将广告的类型、素材、视图和控制信息收拢为一个数据模型，供渲染器统一绑定。
 *
 * Unified core ad data model used by the renderers.
 */
data class NativeAdData(
    val adType: Int,
    val title: String,
    val body: String,
    val mediaView: View,
    val rating: Int,
    val imageUrls: List<String>?,
    val callToAction: String,
    val imageUrl: String,
    val icon: Bitmap?,
) {
    /**
     * 广告曝光通知回调
     * 渲染器在父容器挂载到窗口后，以父容器和已绑定的子视图调用此回调。
     */
    var impressionCallback: PairConsumer<ViewGroup, List<View>>? = null
    /**
     * Like the impression callback and size fields, this body property is left out of the
     * generated equals, hashCode, toString and copy.
     */
    var clickListener: View.OnClickListener? = null
    /**
     * Width and height stay 0 until assigned.
     */
    var width: Int = 0
    var height: Int = 0
}
