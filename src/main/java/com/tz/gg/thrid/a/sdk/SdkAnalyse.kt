package com.tz.gg.thrid.a.sdk

import com.alibaba.android.arouter.facade.template.IProvider

/** An analytics SDK's ARouter provider; init(context) sets it up. */
interface SdkAnalyse : IProvider
