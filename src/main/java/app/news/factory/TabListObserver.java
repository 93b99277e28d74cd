package app.news.factory;

import core.lang.intrinsics.Preconditions;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.vellafen.apiimpl.news.widget.NewsTabView;

import java.util.Collection;
import java.util.List;

import app.media.session.NamedValue;
import app.ad.functional.Result2;
import app.news.impl.ui.Colors;
import app.ui.binding.TabPagerBindingBase;
import app.ads.cpu.BinderUtilsKt;
import app.crypto.codec.XorBase64Decoder;

import lib.lifecycle.Observer;
import lib.strings.StringDecoder;
import lib.ui.tab.text.TabTextHelper;

public final class TabListObserver implements Observer {
    public final NewsMultiFragment host;

    public TabListObserver(NewsMultiFragment newsMultiFragment) {
        this.host = newsMultiFragment;
    }

    @Override // lib.lifecycle.Observer
    public final void onChanged(Object obj) {
        NewsMultiFragment newsMultiFragment = this.host;
        Result2 result2 = (Result2) obj;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        Preconditions.checkNotNullParameter(newsMultiFragment, StringDecoder.decode(new byte[]{}, 107));
        Preconditions.checkNotNullExpressionValue(result2, StringDecoder.decode(new byte[]{}, 213));
        ((TabPagerBindingBase) newsMultiFragment.getBinding()).progressBar.setVisibility(8);
        boolean success = result2.isSuccess();
        int i = 1;
        if (success) {
            List list = (List) result2.value;
            if (!(list == null || list.isEmpty())) {
                if (((TabPagerBindingBase) newsMultiFragment.getBinding()).viewPager.getAdapter() == null) {
                    ((TabPagerBindingBase) newsMultiFragment.getBinding()).viewPager.setAdapter(newsMultiFragment.getPagerAdapter());
                }
                NewsMultiFragment.TabPagerAdapter pagerAdapter = newsMultiFragment.getPagerAdapter();
                pagerAdapter.items = list;
                pagerAdapter.notifyDataSetChanged();
                int tabCount = ((TabPagerBindingBase) newsMultiFragment.getBinding()).tabLayout.getTabCount();
                if (tabCount > 0) {
                    int i2 = 0;
                    while (true) {
                        int i3 = i2 + 1;
                        TabLayout.Tab tabAt = ((TabPagerBindingBase) newsMultiFragment.getBinding()).tabLayout.getTabAt(i2);
                        if (tabAt != null) {
                            List list2 = newsMultiFragment.getPagerAdapter().items;
                            NamedValue namedValue = list2 == null ? null : (NamedValue) list2.get(i2);
                            if (namedValue != null) {
                                tabAt.oOoo0OoO(namedValue.key);
                                BinderUtilsKt binderUtilsKt = BinderUtilsKt.INSTANCE;
                                Context requireContext = newsMultiFragment.requireContext();
                                Preconditions.checkNotNullExpressionValue(requireContext, XorBase64Decoder.decode(new byte[]{}, 218));
                                Preconditions.checkNotNullParameter(requireContext, StringDecoder.decode(new byte[]{}, 157));
                                Preconditions.checkNotNullParameter(namedValue, StringDecoder.decode(new byte[]{}, 165));
                                NewsTabView newsTabView = new NewsTabView(requireContext, null, 0, 6);
                                newsTabView.setText(namedValue.key);
                                TabTextHelper textHelper = newsTabView.tabTextHelper;
                                textHelper.textSize = 18.0f;
                                textHelper.textStyle = 1;
                                textHelper.textView.setTextSize(1, textHelper.density * 18.0f);
                                newsTabView.setTextColor(ContextCompat.getColorStateList(requireContext, Colors.news_color_tab));
                                tabAt.o0oooOo0 = newsTabView;
                                tabAt.o0OOOo();
                            }
                        }
                        if (i3 >= tabCount) {
                            return;
                        }
                        i2 = i3;
                    }
                }
            } else {
                Collection collection = newsMultiFragment.getPagerAdapter().items;
                if (!(collection == null || collection.isEmpty())) {
                    i = 0;
                }
                if (i != 0) {
                    ((TabPagerBindingBase) newsMultiFragment.getBinding()).containerBinding.containerBinding.setVisibility(0);
                }
            }
        } else {
            Collection collection2 = newsMultiFragment.getPagerAdapter().items;
            if (!(collection2 == null || collection2.isEmpty())) {
                i = 0;
            }
            if (i != 0) {
                ((TabPagerBindingBase) newsMultiFragment.getBinding()).containerBinding.containerBinding.setVisibility(0);
            }
            Toast.makeText(newsMultiFragment.requireContext(), XorBase64Decoder.decode(new byte[]{}, 15), 0).show();
        }
    }
}
