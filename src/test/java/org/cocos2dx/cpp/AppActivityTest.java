/*
 * Drives AppActivity under Robolectric and judges AdManage by its messages under the "game" and
 * "AdView" tags and by the view tree. Ad loads wait on the paused main looper until idle() or
 * away() runs it, and away() also moves the clock for ProcessLifecycleOwner. Each test must call
 * start() first, because leaveTheApp closes the controller that start() stored.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    static ActivityController<AppActivity> started;

    static ActivityController<AppActivity> start() {
        // Robolectric installs no content provider: this one sets up ProcessLifecycleOwner.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create through resume, so the banner is attached before any check.
        started = Robolectric.buildActivity(AppActivity.class, launch).setup();
        // Runs the ad loads queued during setup, so each test begins with them done.
        idle();
        return started;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ProcessLifecycleOwner hears that the app went away 700 ms after its last activity stopped. */
    static void away() {
        // One simulated second passes that delay, so the process-wide stop has been delivered
        // before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @After
    public void leaveTheApp() {
        started.close();
        away();
    }

    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    static long count(String msg) {
        return logs("game").stream().filter(msg::equals).count();
    }

    static View banner(AppActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Takes the last child of the content view, so it relies on the banner being added after
        // everything else.
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void startShowsTheBannerAtTheBottomAndLoadsTheAds() {
        View banner = banner(start().get());
        assertTrue(banner instanceof LinearLayout);
        // Masking with BOTTOM accepts combined gravities: BOTTOM|CENTER_HORIZONTAL is 0x51, and
        // 0x51 & 0x50 gives 0x50.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity & Gravity.BOTTOM);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(logs("game").containsAll(List.of("加载横幅广告", "加载插页广告", "加载视屏广告")));
    }

    @Test
    public void openUrlStartsAViewIntentAndCatchesANullUrl() {
        AppActivity activity = start().get();
        AdManage.openURL("https://example.org/game");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.org/game"), started.getData());
        AdManage.openURL(null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pauseResumeAndDestroyReachTheBanner() {
        ActivityController<AppActivity> controller = start();
        ShadowLog.clear();
        controller.pause().resume().pause().stop().destroy();
        // stop() leaves no entry, since AppActivity forwards only pause, resume and destroy to
        // AdManage.
        assertEquals(List.of("pause", "resume", "pause", "destroy"), logs("AdView"));
    }

    @Test
    public void comingBackShowsTheOpenAdAndLoadsAnother() throws Exception {
        ActivityController<AppActivity> controller = start();
        ShadowLog.clear();
        controller.pause().stop();
        away();
        controller.restart().resume();
        // Checked before idle(): the held ad is shown and dismissed within restart and resume
        // themselves.
        assertEquals(1, count("关闭开屏广告"));
        idle();
        assertEquals(1, count("开屏广告加载成功"));

        Field loadTime = AdManage.class.getDeclaredField("loadTime");
        loadTime.setAccessible(true);
        // 4 * 3600000 ms is four hours; one second more makes the held ad stale, so it is
        // replaced, not shown.
        loadTime.setLong(AdManage.getInstance(), System.currentTimeMillis() - 4 * 3600000L - 1000);
        controller.pause().stop();
        away();
        controller.restart().resume();
        idle();
        assertEquals(1, count("关闭开屏广告"));
        assertEquals(2, count("开屏广告加载成功"));
    }

    @Test
    public void interstitialShowsOnlyWhenLoaded() {
        start();
        AdManage.showInters();
        // The first call uses the ad loaded during start(); the second finds it used up and shows
        // nothing.
        AdManage.showInters();
        assertEquals(1, count("显示插页广告"));
        // Completes the load requested after the first show, so the third call shows again.
        idle();
        AdManage.showInters();
        assertEquals(2, count("显示插页广告"));
    }

    @Test
    public void rewardedGrantsTheRewardAndLoadsAFreshAd() {
        start();
        // coins is static and may carry over from other tests, so only the change is checked.
        int coins = NativeGame.coins;
        AdManage.showRewarded();
        assertEquals(coins + 1, NativeGame.coins);
        idle();
        // The reload message appears once the new load completes; the second show then pays again.
        assertEquals(1, count("重新加载视屏广告"));
        AdManage.showRewarded();
        assertEquals(coins + 2, NativeGame.coins);
    }

    @Test
    public void adsThatFailToLoadAtStartLoadWhenAskedAgain() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the startup loads of the interstitial and rewarded ads fail.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        start();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        int coins = NativeGame.coins;
        // These first calls find nothing loaded; they pay and show nothing, but ask for new loads
        // that idle() completes.
        AdManage.showRewarded();
        AdManage.showInters();
        idle();
        AdManage.showRewarded();
        AdManage.showInters();
        assertEquals(coins + 1, NativeGame.coins);
        assertEquals(1, count("显示插页广告"));
    }

    @Test
    public void hideAndShowBanner() {
        View banner = banner(start().get());
        AdManage.hideBanner();
        // INVISIBLE, not GONE, so the banner keeps its layout space while hidden.
        assertEquals(View.INVISIBLE, banner.getVisibility());
        AdManage.showBanner();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
