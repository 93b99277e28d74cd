/*
 * Shows a list of ParcelableRecord entries in a RecyclerView, with one city_item row per record
 * and the record's author as the name text. Each row also has a section label showing the record's
 * coverUrl, but only where that value starts a new run in the adapter's items, so the list should
 * be ordered by coverUrl for each label to appear once.
 */
package com.tz.gg.zz.citypicker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.zz.citypicker.views.pull2refresh.BaseViewHolder;
import com.tz.gg.zz.citypicker.views.pull2refresh.ItemClickListener;
import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

import app.model4.ParcelableRecord;

import com.tz.gg.zz.citypicker.AdCallbackBase;
import com.tz.gg.zz.citypicker.BasePopup;

public class CityGroupAdapter extends SimpleBaseAdapter<ParcelableRecord> {

    /**
     * Applied only to section labels, and read at bind time, so a change affects rows bound later.
     */
    public int textColor;

    public CityGroupAdapter(Context context, int textColor) {
        super(context);
        this.textColor = textColor;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(parent, AdCallbackBase.city_item) {
            public TextView sectionView;
            public TextView nameView;

            @Override
            public void findViews() {
                this.sectionView = this.itemView.findViewById(BasePopup.c_item_py_tv);
                this.nameView = this.itemView.findViewById(BasePopup.c_item_name_tv);
            }

            @Override
            public void bind(Object item, int position) {
                final ParcelableRecord city = (ParcelableRecord) item;
                // Replaced on every bind so that a recycled row reports the record it now shows,
                // not one from an earlier bind.
                this.itemView.setOnClickListener(new ItemClickListener(this, city));

                this.nameView.setText(city.author);
                // A label shows at position 0 and wherever coverUrl differs from the previous
                // item's. For example, coverUrls A, A, B give labels at positions 0 and 2 only.
                // TextUtils.equals counts two nulls as equal.
                boolean showSection = false;
                if(position > 0) {
                    showSection = !TextUtils.equals(CityGroupAdapter.this.items.get(position - 1).coverUrl, city.coverUrl);
                }
                else {
                    showSection = true;
                }

                if(showSection) {
                    this.sectionView.setTextColor(CityGroupAdapter.this.textColor);
                    this.sectionView.setVisibility(View.VISIBLE);
                    this.sectionView.setText(city.coverUrl);
                    return;
                }

                // Hidden explicitly because a recycled row may still have its label visible from
                // an earlier bind.
                this.sectionView.setVisibility(View.GONE);
            }
        };
    }
}
