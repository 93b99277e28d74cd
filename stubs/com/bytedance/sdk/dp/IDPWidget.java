/* Stand-in for the ByteDance DP content SDK (com.pangle.cn:pangrowth-sdk, not served): the members the code calls. */
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/** A content widget: the page that shows it. */
public interface IDPWidget {
    Fragment getFragment();
}
