package com.mc.cpyr.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.lib.res.CountdownFragment.DialogWithdrawCashBinding;
import app.common.lib.res.CountdownFragment.ConsoleViewModel;
import app.common.lib.res.CountdownFragment.FragmentHeaderBinding;
import app.common.lib.res.CountdownFragment.ViewDialogPageTemplateBinding;
import app.common.lib.res.CountdownFragment.ViewToolbarBinding;
import app.common.lib.res.CountdownFragment.DialogUnRedPacketBinding;
import app.common.lib.res.CountdownFragment.ConsoleFragment;
import app.common.lib.res.CountdownFragment.FragmentLotteryRedPacketSucBinding;
import app.common.lib.res.CountdownFragment.BaseVideoHolder;
import app.common.lib.res.CountdownFragment.DialogMoneyTaskBinding;
import app.common.lib.res.CountdownFragment.CleanPageController;
import app.common.lib.res.CountdownFragment.BaseViewHolder2;
import app.common.lib.res.CountdownFragment.RenderInnerNativeBinding;
import com.mc.cpyr.lib_common.databinding.LibcommonLayoutCashProgressBinding;
import app.common.lib.res.CountdownFragment.FragmentDialSucDialogBinding;
import app.common.lib.res.CountdownFragment.DialogRedPacketBinding;
import app.common.lib.res.CountdownFragment.FragmentGiftBigDialogBinding;
import app.common.lib.res.CountdownFragment.ViewUserWalletBinding;
import app.common.lib.res.CountdownFragment.AdCallbackHolder;
import app.common.lib.res.CountdownFragment.AdResponse;
import app.common.lib.res.CountdownFragment.GoldRewardDialogFragment;
import app.common.lib.res.CountdownFragment.FragmentGameGuideDialogBinding;
import app.common.lib.res.CountdownFragment.FragmentStageDialogBinding;
import app.common.lib.res.CountdownFragment.FragmentActivity2;
import app.common.lib.res.CountdownFragment.DialogAwardDoubleRedPacketBinding;
import app.common.lib.res.CountdownFragment.FragmentPhraseWrongTipsDialogBinding;


/**
 * 将布局文件与其相应的绑定类相关联，并创建对应的绑定实例。
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_LIBCOMMONADRENDERBANNERNATIVE = 1;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARD = 2;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET = 3;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET = 4;

  private static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 5;

  private static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK = 6;

  private static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD = 7;

  private static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = 8;

  private static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = 9;

  private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 10;

  private static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = 11;

  private static final int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG = 12;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG = 13;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = 14;

  private static final int LAYOUT_LIBCOMMONFRAGMENTHEADER = 15;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG = 16;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = 17;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = 18;

  private static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = 19;

  private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = 20;

  private static final int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG = 21;

  private static final int LAYOUT_LIBCOMMONINTROGUIDEDIALOG = 22;

  private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 23;

  private static final int LAYOUT_LIBCOMMONRENDERINNERNATIVE = 24;

  private static final int LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE = 25;

  private static final int LAYOUT_LIBCOMMONVIEWTOOLBAR = 26;

  private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = 27;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_ad_render_banner_native, LAYOUT_LIBCOMMONADRENDERBANNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_dialog_award_double_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_dialog_award_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_fragment_cornucopia_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_fragment_dial_suc_dialog, LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_fragment_game_guide_dialog, LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_fragment_gift_big_dialog, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_fragment_header, LAYOUT_LIBCOMMONFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_fragment_loading_dialog, LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_fragment_lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_fragment_lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_fragment_stage_dialolg, LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_intro_guide_dialog, LAYOUT_LIBCOMMONINTROGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_render_inner_native, LAYOUT_LIBCOMMONRENDERINNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_view_dialog_page_template, LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_view_toolbar, LAYOUT_LIBCOMMONVIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.common.lib.res.R.layout.libcommon_view_user_wallet, LAYOUT_LIBCOMMONVIEWUSERWALLET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] array,
      int layoutId) {
    // 如果View数组非空、布局已登记且第一个View没有Tag，则抛出RuntimeException异常
    if (array != null && array.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && array[0].getTag() == null) {
      throw new RuntimeException(support.strings.StringDecoder.decode(new byte[]{}, 184));
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) { // 如果传入的View没有Tag，则抛出异常
        throw new RuntimeException(app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 102));
      }
      switch (localizedLayoutId) {
        case LAYOUT_LIBCOMMONADRENDERBANNERNATIVE: {
          if (support.strings.StringDecoder.decode(new byte[]{}, 183).equals(tag)) {
            return new AdCallbackHolder(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.buildMessage(new byte[]{}, 116, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONDIALOGAWARD: {
          if (support.strings.StringDecoder.decode(new byte[]{}, 98).equals(tag)) { // 如果Tag值匹配，则返回一个DialogAwardBinding对象
            return new app.common.lib.res.CountdownFragment.DialogAwardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.buildMessage(new byte[]{}, 24, new StringBuilder(), tag)); // 如果Tag值不匹配，则抛出异常
        }
        case LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
          if (support.strings.StringDecoder.decode(new byte[]{}, 48).equals(tag)) { // 如果Tag值匹配
            return new DialogAwardDoubleRedPacketBinding(bindingComponent, view); // 则返回一个DialogAwardDoubleRedPacketBinding对象
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.composeMessage(new byte[]{}, 42, new StringBuilder(), tag)); // 如果Tag不匹配，则抛出IllegalArgumentException异常
        }
        case LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
          if (app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 40).equals(tag)) { // 如果标签匹配
            return new AdResponse(bindingComponent, view); // 则返回AdResponse对象
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.composeMessage(new byte[]{}, 28, new StringBuilder(), tag)); // 否则抛出IllegalArgumentException异常
        }
        case LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
          if (support.strings.StringDecoder.decode(new byte[]{}, 131).equals(tag)) {
            return new GoldRewardDialogFragment(bindingComponent, view);  // 返回一个新的 GoldRewardDialogFragment 实例
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.composeMessage(new byte[]{}, 150, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
          if (app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 159).equals(tag)) {
            return new DialogMoneyTaskBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.composeMessage(new byte[]{}, 130, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
          if (support.strings.StringDecoder.decode(new byte[]{}, 20).equals(tag)) {
            return new BaseViewHolder2(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.buildMessage(new byte[]{}, 67, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONDIALOGREDPACKET: {
          if (support.strings.StringDecoder.decode(new byte[]{}, 116).equals(tag)) {
            return new DialogRedPacketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.buildMessage(new byte[]{}, 79, new StringBuilder(), tag)); // 如果标签不匹配，则抛出异常
        }
        case LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
          if (app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 144).equals(tag)) {
            return new DialogUnRedPacketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.composeMessage(new byte[]{}, 110, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
          if (support.strings.StringDecoder.decode(new byte[]{}, 31).equals(tag)) {
            return new DialogWithdrawCashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.composeMessage(new byte[]{}, 51, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
          if (support.strings.StringDecoder.decode(new byte[]{}, 63).equals(tag)) {
            return new BaseVideoHolder(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.composeMessage(new byte[]{}, 53, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
          if (app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 65).equals(tag)) {
            return new FragmentDialSucDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.buildMessage(new byte[]{}, 104, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
          if (support.strings.StringDecoder.decode(new byte[]{}, 15).equals(tag)) {
            return new FragmentGameGuideDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.composeMessage(new byte[]{}, 70, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
          if (support.strings.StringDecoder.decode(new byte[]{}, 118).equals(tag)) {
            return new FragmentGiftBigDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.composeMessage(new byte[]{}, 109, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONFRAGMENTHEADER: {
          if (app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 216).equals(tag)) {
            return new FragmentHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.composeMessage(new byte[]{}, 49, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
          if (support.strings.StringDecoder.decode(new byte[]{}, 59).equals(tag)) {
            return new CleanPageController(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.buildMessage(new byte[]{}, 9, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
          if (app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 255).equals(tag)) {
            return new ConsoleFragment(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.buildMessage(new byte[]{}, 66, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
          if (app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 107).equals(tag)) {
            return new FragmentLotteryRedPacketSucBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.composeMessage(new byte[]{}, 224, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
          if (support.strings.StringDecoder.decode(new byte[]{}, 176).equals(tag)) {
            return new ConsoleViewModel(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.buildMessage(new byte[]{}, 50, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
          if (support.strings.StringDecoder.decode(new byte[]{}, 127).equals(tag)) {
            return new FragmentPhraseWrongTipsDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.composeMessage(new byte[]{}, 150, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
          if (app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 228).equals(tag)) {
            return new FragmentStageDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.buildMessage(new byte[]{}, 180, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONINTROGUIDEDIALOG: {
          if (support.strings.StringDecoder.decode(new byte[]{}, 194).equals(tag)) {
            return new FragmentActivity2(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.composeMessage(new byte[]{}, 196, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
          if (app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 58).equals(tag)) {
            return new LibcommonLayoutCashProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.composeMessage(new byte[]{}, 93, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONRENDERINNERNATIVE: {
          if (app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 156).equals(tag)) {
            return new RenderInnerNativeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.buildMessage(new byte[]{}, 72, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE: {
          if (support.strings.StringDecoder.decode(new byte[]{}, 98).equals(tag)) {
            return new ViewDialogPageTemplateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.composeMessage(new byte[]{}, 176, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONVIEWTOOLBAR: {
          if (support.strings.StringDecoder.decode(new byte[]{}, 104).equals(tag)) {
            return new ViewToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.buildMessage(new byte[]{}, 218, new StringBuilder(), tag));
        }
        case LAYOUT_LIBCOMMONVIEWUSERWALLET: {
          if (support.strings.StringDecoder.decode(new byte[]{}, 133).equals(tag)) {
            return new ViewUserWalletBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(app.crypto.format.message.MessageUtils.composeMessage(new byte[]{}, 23, new StringBuilder(), tag));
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
    Integer tmpVal = LayoutNameMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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

  public static class LayoutNameMap {

    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(27);

    static {
      layoutIds.put(app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 234), app.common.lib.res.R.layout.libcommon_ad_render_banner_native);
      layoutIds.put(support.strings.StringDecoder.decode(new byte[]{}, 92), app.common.lib.res.R.layout.libcommon_dialog_award);
      layoutIds.put(support.strings.StringDecoder.decode(new byte[]{}, 93), app.common.lib.res.R.layout.libcommon_dialog_award_double_red_packet);
      layoutIds.put(app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 133), app.common.lib.res.R.layout.libcommon_dialog_award_red_packet);
      layoutIds.put(support.strings.StringDecoder.decode(new byte[]{}, 221), app.common.lib.res.R.layout.libcommon_dialog_card_reissue);
      layoutIds.put(support.strings.StringDecoder.decode(new byte[]{}, 189), app.common.lib.res.R.layout.libcommon_dialog_money_task);
      layoutIds.put(app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 102), app.common.lib.res.R.layout.libcommon_dialog_more_gold);
      layoutIds.put(app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 68), app.common.lib.res.R.layout.libcommon_dialog_red_packet);
      layoutIds.put(app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 118), app.common.lib.res.R.layout.libcommon_dialog_un_red_packet);
      layoutIds.put(support.strings.StringDecoder.decode(new byte[]{}, 1), app.common.lib.res.R.layout.libcommon_dialog_withdraw_cash);
      layoutIds.put(app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 229), app.common.lib.res.R.layout.libcommon_fragment_cornucopia_rule_dialog);
      layoutIds.put(support.strings.StringDecoder.decode(new byte[]{}, 34), app.common.lib.res.R.layout.libcommon_fragment_dial_suc_dialog);
      layoutIds.put(app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 113), app.common.lib.res.R.layout.libcommon_fragment_game_guide_dialog);
      layoutIds.put(app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 247), app.common.lib.res.R.layout.libcommon_fragment_gift_big_dialog);
      layoutIds.put(app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 38), app.common.lib.res.R.layout.libcommon_fragment_header);
      layoutIds.put(app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 86), app.common.lib.res.R.layout.libcommon_fragment_loading_dialog);
      layoutIds.put(app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 103), app.common.lib.res.R.layout.libcommon_fragment_lottery_red_packet);
      layoutIds.put(app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 123), app.common.lib.res.R.layout.libcommon_fragment_lottery_red_packet_suc);
      layoutIds.put(support.strings.StringDecoder.decode(new byte[]{}, 185), app.common.lib.res.R.layout.libcommon_fragment_open_red_packet);
      layoutIds.put(app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 195), app.common.lib.res.R.layout.libcommon_fragment_phrase_wrong_tips_dialog);
      layoutIds.put(app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 51), app.common.lib.res.R.layout.libcommon_fragment_stage_dialolg);
      layoutIds.put(support.strings.StringDecoder.decode(new byte[]{}, 141), app.common.lib.res.R.layout.libcommon_intro_guide_dialog);
      layoutIds.put(support.strings.StringDecoder.decode(new byte[]{}, 158), app.common.lib.res.R.layout.libcommon_layout_cash_progress);
      layoutIds.put(app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 80), app.common.lib.res.R.layout.libcommon_render_inner_native);
      layoutIds.put(app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 201), app.common.lib.res.R.layout.libcommon_view_dialog_page_template);
      layoutIds.put(support.strings.StringDecoder.decode(new byte[]{}, 65), app.common.lib.res.R.layout.libcommon_view_toolbar);
      layoutIds.put(app.crypto.codec.XorBase64Decoder.decode(new byte[]{}, 2), app.common.lib.res.R.layout.libcommon_view_user_wallet);
    }
  }
}
