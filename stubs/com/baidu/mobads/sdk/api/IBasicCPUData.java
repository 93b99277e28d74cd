// Stand-in for the Baidu Mobads content SDK (com.baidu.mobads.sdk.api): called members only. No content item is ever made.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();
    String getTitle();
    String getDesc();
    String getAuthor();
    String getUpdateTime();
    String getContentClickUrl();
    boolean isNeedDownloadApp();
    String getBaiduLogoUrl();
    String getBrandName();
    String getHotId();
    String getHotWord();
    String getImage();
    double getScore();
    String getThumbUrl();
    List<String> getImageUrls();
    List<String> getSmallImageUrls();
    void onImpression(View view);
    void handleClick(View view);

    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {
        void onAdDownloadWindowShow();
        void onPermissionShow();
        void onPermissionClose();
        void onPrivacyClick();
        void onPrivacyLpClose();
        void onNotifyPerformance(String event);
        void onAdStatusChanged(String event, int progress);
    }
}
