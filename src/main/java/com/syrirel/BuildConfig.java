package com.syrirel;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
