package com.quarerel.qqautodianzan.util;

/**
 * 常量文件，记录广告位ID，和APPID
 */

public class Constants {
    /**
     * All four IDs currently hold the same one-character string.
     */
    public static final String APPID = "1";
    public static final String SplashPosID = "1";
    public static final String InterteristalPosID = "1";
    public static final String BannerPosID = "1";
}
