package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The start: runs the app as Android and the game's C++ side would. `mvn test -Dtest=GameHost`. */
@RunWith(RobolectricTestRunner.class)
public class GameHost {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<AppActivity> activity = Robolectric.buildActivity(AppActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();

        AdManage.showBanner();
        AdManage.hideBanner();
        AdManage.showInters();
        AdManage.showRewarded();
        AdManage.openURL("https://example.org/");
        shadowOf(Looper.getMainLooper()).idle();

        activity.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        activity.pause().stop().destroy();
    }
}
