/* Stand-in for the GDT (Tencent ads) SDK, which can't be had: the marker of an SDK Activity shown outside the app. */
package com.qq.e.base;

public interface IOutApp {
}
