// Stand-in for the Baidu Mobads content SDK (com.baidu.mobads.sdk.api): called members only.
package com.baidu.mobads.sdk.api;

/**
 * Setters here ignore their values and build gives an empty request, unlike Baidu's builder, which
 * keeps them.
 */
public class CPUAdRequest {
    public static class Builder {
        public Builder setDownloadAppConfirmPolicy(int policy) { return this; }
        public Builder setCustomUserId(String id) { return this; }
        public Builder setLpFontSize(CpuLpFontSize size) { return this; }
        public Builder setListScene(int scene) { return this; }
        public Builder setKeyWords(String words) { return this; }
        public Builder addExtra(String key, String value) { return this; }
        public CPUAdRequest build() { return new CPUAdRequest(); }
    }
}
