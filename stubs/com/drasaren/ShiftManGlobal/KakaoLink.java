package com.drasaren.ShiftManGlobal;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Stand-in for KakaoTalk's share-link helper. It checks that the link's texts can be encoded in
 * the given encoding and tells whether KakaoTalk (package com.kakao.talk) is installed;
 * ShiftManActivity2 then starts the send intent for KakaoTalk itself.
 */
public class KakaoLink {
    private final Context context;

    /**
     * Throws UnsupportedEncodingException when encoding names no known character set.
     */
    public KakaoLink(Context context, String url, String appId, String appVer, String msg,
                     String appName, String encoding) throws UnsupportedEncodingException {
        this.context = context;
        URLEncoder.encode(url + appId + appVer + msg + appName, encoding);
    }

    /**
     * True only when KakaoTalk is installed.
     */
    public boolean isAvailable() {
        try {
            context.getPackageManager().getPackageInfo("com.kakao.talk", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
