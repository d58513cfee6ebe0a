/*
 * Plays one whole session in order, from start through every AdManage call and a trip to the
 * background and back, to destroy; it asserts nothing and is read through the printed log.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.AppActivityTest.away;
import static org.cocos2dx.cpp.AppActivityTest.idle;
import static org.cocos2dx.cpp.AppActivityTest.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The start: runs the app as Android and the game's C++ side would. `mvn test -Dtest=GameHost`. */
@RunWith(RobolectricTestRunner.class)
public class GameHost {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        ActivityController<AppActivity> activity = start();

        AdManage.showBanner();
        AdManage.hideBanner();
        AdManage.showInters();
        AdManage.showRewarded();
        AdManage.openURL("https://example.org/");
        idle();

        activity.pause().stop();
        away();
        activity.restart().resume();
        idle();
        // No @After runs in this class, so the session ends itself: destroy, then away() for the
        // process-wide stop.
        activity.pause().stop().destroy();
        away();
    }
}
