package com.drasaren.ShiftManGlobal;

import android.content.Context;

import java.io.UnsupportedEncodingException;

// SKELETON: filled by the team calendar issue.
public class KakaoLink {
    public KakaoLink(Context context, String url, String appId, String appVer, String msg,
                     String appName, String encoding) throws UnsupportedEncodingException {
    }

    public boolean isAvailable() {
        return false;
    }
}
