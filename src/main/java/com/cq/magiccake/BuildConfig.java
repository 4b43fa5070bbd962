package com.cq.magiccake;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
