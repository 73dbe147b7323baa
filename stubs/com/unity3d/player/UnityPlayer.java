// Stand-in for Unity's UnityPlayer, which the game supplies at run time; left out of the jar.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
