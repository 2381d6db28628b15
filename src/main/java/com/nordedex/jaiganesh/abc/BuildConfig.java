package com.nordedex.jaiganesh.abc;

// Auto-generated file. Do not modify!
public final class BuildConfig {
    public final static boolean DEBUG = true;
}
