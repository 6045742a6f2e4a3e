package cn.valnevel.app.Kxmb;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
