/* Stand-in for the ByteDance DP content SDK (com.pangle.cn:pangrowth-sdk, not served): the members the code calls. */
package com.bytedance.sdk.dp;

public final class DPSdkConfig {
    final InitListener initListener;

    private DPSdkConfig(Builder builder) {
        this.initListener = builder.initListener;
    }

    public interface InitListener {
        void onInitComplete(boolean isSuccess);
    }

    public static final class Builder {
        InitListener initListener;

        public Builder debug(boolean debug) { return this; }

        public Builder needInitAppLog(boolean need) { return this; }

        public Builder initListener(InitListener listener) { this.initListener = listener; return this; }

        public DPSdkConfig build() { return new DPSdkConfig(this); }
    }
}
