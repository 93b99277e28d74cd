/* Stand-in for the ByteDance DP content SDK (com.pangle.cn:pangrowth-sdk, not served): the members the code calls. */
package com.bytedance.sdk.dp.core.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import app.feed.ad.holder.AdCallbackHolder;
import app.feed.ad.holder.RefreshRunnable;

/**
 * The SDK's news widget page: one list of news over its owner (the SDK's list internals the commit holds in
 * app.feed.ad.holder); its first load starts when the page shows.
 */
public class DPNewsListFragment extends Fragment {
    public DPWidgetNewsParams params = DPWidgetNewsParams.obtain();
    public AdCallbackHolder owner;
    public RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        owner = new AdCallbackHolder(params, params.mScene);
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(owner.adapter);
        owner.mainHandler.post(new RefreshRunnable(owner));
        return list;
    }
}
