/*
 * Handles a click on a list row by marking that row's entry enabled and redrawing only that row.
 * The view holder and its adapter are captured at construction; at click time the holder's layout
 * position is read and used as the index into the adapter's item list.
 */
package app.feature.hot.ui.input.clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.crypto.codec.XorBase64Decoder;
import app.media.session.MediaEntry;
import com.drakeet.multitype.ItemViewBinder;

import runtime.jvm.internal.Preconditions;

import support.StringDecoder;

public final class ItemCheckClickListener implements View.OnClickListener {
    public final JalveZaAdapter.JalveZaViewHolder holder;
    public final JalveZaAdapter recyclerView;

    public ItemCheckClickListener(JalveZaAdapter.JalveZaViewHolder jalveZaViewHolder, JalveZaAdapter recyclerView) {
        this.holder = jalveZaViewHolder;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        ItemViewBinder recyclerView = this.recyclerView;
        Preconditions.checkNotNullParameter(viewHolder, XorBase64Decoder.decode(new byte[]{}, 49));
        Preconditions.checkNotNullParameter(recyclerView, StringDecoder.StringDecryptorHelper.decrypt(new byte[]{}, 101));
        // The position is read on each click, so it reflects where the row sits now. The same
        // index is used for the item list and for notifyItemChanged, so the list and the displayed
        // rows must stay aligned.
        int layoutPosition = viewHolder.getLayoutPosition();
        // Mark the clicked entry and redraw its row.
        ((MediaEntry) recyclerView.getAdapter().getItems().get(layoutPosition)).enabled = true;
        recyclerView.getAdapter().notifyItemChanged(layoutPosition);
    }
}
