package com.rensatia.dubstepgun;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
