/*
 * Binds a news row in the three-image layout: first the shared fields from NewsItemHolder, then
 * one cover image.
 */
package app.feed.ad.holder;

import com.bytedance.sdk.dp.R;

import app.feed.sdk.impl.core.adapter.ItemViewWrapper;
import app.feed.sdk.impl.core.model.NewsItemModel;

/** Row with images (layout style 3): the common fields and the first cover image. */
public class DialogUnRedPacketBinding extends NewsItemHolder {

    public DialogUnRedPacketBinding(NewsItemModel item) {
        super(item);
    }

    @Override
    public void bindView(ItemViewWrapper holder) {
        super.bindView(holder);
        // With no holder, no item or no covers, only the shared fields are bound; otherwise the
        // first cover's url is loaded into the single image view.
        if (holder == null || baseItem == null || baseItem.coverList == null || baseItem.coverList.isEmpty()) return;
        holder.loadImage(R.id.ttdp_news_image, baseItem.coverList.get(0).url, 0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_three_image;
    }
}
