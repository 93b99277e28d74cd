package com.tencent.mmkv;

/** Stand-in for MMKV (com.tencent:mmkv): the served artifact ships only Android native libraries, which the JVM can't load. Called members only. */
public class MMKV {
    private static final MMKV DEFAULT = new MMKV();

    public static MMKV defaultMMKV() {
        return DEFAULT;
    }
}
