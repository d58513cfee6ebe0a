// Stand-in for the game's native (C++) side: a Robolectric shadow of AdManage whose setCoins()
// counts the rewards instead of handing them to the game.
package org.cocos2dx.cpp;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AdManage.class)
public class NativeGame {
    public static int coins;

    @Implementation
    public static void setCoins() {
        coins++;
        Log.d("game", "coins: " + coins);
    }
}
