/* Stand-in for the GDT (Tencent ads) SDK, which can't be had: the marker of an SDK-owned Activity. */
package com.qq.e.base;

public interface IBase {
}
