/*
 * Bridges Unity code to Android services: a lazily created singleton offers vibration, URL viewing
 * and plain-text sharing, each acting through UnityPlayer.currentActivity, which must be set
 * before any call.
 */
package com.telnovio.unity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class DonkeyUtil {

    private static DonkeyUtil instance;
    private static final String TAG = "Unity DonkeyUtil";

    private static Vibrator vibrator;

    /**
     * Creates the single instance on first call and returns that same object afterward.
     */
    public static DonkeyUtil getInstance(String message) {

        if (instance == null) {
            instance = new DonkeyUtil();
        }

        return instance;
    }

    public void Vibrate(long[] pattern,int repeat){
        Log.d(TAG,"DonkeyUtil Vibrate ...");
        vibrator = (Vibrator) UnityPlayer
                .currentActivity.getSystemService(Context.VIBRATOR_SERVICE);
        // The pattern alternates wait and vibrate times in milliseconds, and repeat is the index
        // to loop from, or -1 to play once; {0,200,100,200} with -1 buzzes twice.
        vibrator.vibrate(pattern, repeat);
    }

    public void OpenBrowser(String url) {
        Log.d(TAG,"DonkeyUtil OpenBrowser ...");
        Uri uri = Uri.parse(url);
        // ACTION_VIEW lets the system pick an app that handles the URI, such as a browser for an
        // http link.
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
        UnityPlayer.currentActivity.startActivity(viewIntent);
    }

    public void SysShare(String message){

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, "选择分享方式");      // 分享标题
        share.putExtra(Intent.EXTRA_TEXT, message);      // 分享的内容
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        UnityPlayer.currentActivity.startActivity(share);
    }

}
