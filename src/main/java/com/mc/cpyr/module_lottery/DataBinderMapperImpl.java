package com.mc.cpyr.module_lottery;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.crypto.codec.XorBase64Decoder;
import app.crypto.text.message.MessageDecoder;
import com.mc.cpyr.module_lottery.R;
import app.game.lottery.ui.databinding.FragmentDialBinding;
import com.mc.cpyr.module_lottery.databinding.LotteryBinding;
import app.game.lottery.ui.databinding.LotteryFootBinding;
import sdk.codec.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_FRAGMENTDIAL = 1;

  private static final int LAYOUT_LAYOUTLOTTERY = 2;

  private static final int LAYOUT_LOTTERYFOOT = 3;

  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_lottery_fragment_dial, LAYOUT_FRAGMENTDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_lottery_layout_lottery, LAYOUT_LAYOUTLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_layout_lottery_foot, LAYOUT_LOTTERYFOOT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(XorBase64Decoder.decrypt(new byte[] {}, 194));
      }
    }
    return null;
  }

    // Mappers of the modules this one depends on.
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
        result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
        result.add(new com.dn.vi.ext.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
        result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
        result.add(new com.vellafen.admodule.DataBinderMapperImpl());
        result.add(new com.vellafen.api.DataBinderMapperImpl());
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(XorBase64Decoder.decrypt(new byte[] {}, 0));
      }
      // The view's tag must name the layout the binding was generated for.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDIAL: {
          if(XorBase64Decoder.decrypt(new byte[] {}, 18).equals(tag)) {
            return new FragmentDialBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.decryptAndAppend(new byte[] {}, 26, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTLOTTERY: {
          if(XorBase64Decoder.decrypt(new byte[] {}, 234).equals(tag)) {
            return new LotteryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.decryptAndAppend(new byte[] {}, 158, new StringBuilder(), tag));
        }
        case  LAYOUT_LOTTERYFOOT: {
          if(StringDecoder.decrypt(new byte[] {}, 132).equals(tag)) {
            return new LotteryFootBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageDecoder.decryptAndAppend(new byte[] {}, 218, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = NameIdMap.nameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class NameIdMap {
    public static final HashMap<String, Integer> nameToId = new HashMap<String, Integer>(3);

    static {
      NameIdMap.nameToId.put(XorBase64Decoder.decrypt(new byte[] {}, 162), R.layout.game_lottery_fragment_dial);
      NameIdMap.nameToId.put(XorBase64Decoder.decrypt(new byte[] {}, 74), R.layout.game_lottery_layout_lottery);
      NameIdMap.nameToId.put(XorBase64Decoder.decrypt(new byte[] {}, 163), R.layout.lottery_layout_lottery_foot);
    }
  }
}
