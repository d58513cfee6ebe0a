/*
 * Runs Google Mobile Ads banner, interstitial, rewarded and app open ads for one activity, reached
 * through static entry points. init stores the activity, starts the SDK, creates and loads the
 * banner, interstitial and rewarded ads, then registers for process lifecycle events so that each
 * foreground start tries to show an app open ad. The ad objects sit in static fields, while the
 * activity and the open-ad load time sit on the lazily created singleton. Most show and hide
 * methods post their work to the activity's UI thread. Each full-screen ad is reloaded after it
 * closes, or when a show call finds nothing loaded.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Date;

/**
 * The Context given to init must be an AppActivity, because the banner, show and hide methods cast
 * it to that type.
 */
public class AdManage implements LifecycleObserver{
    private Context m_mainActive = null;
    private static AdView m_bannerAd=null;//广告的view
    private LinearLayout m_bannerLayout;
    private static InterstitialAd m_intersAd = null;//插页广告
    private static AppOpenAd m_openAd;//开屏广告
    private static RewardedAd m_admobRewardedAd = null; // 激励视频广告
    /**
     * True from the moment an app open ad appears until it is dismissed, so a foreground start in
     * that time loads an ad instead of showing a second one.
     */
    private static boolean m_isShowOpenAd=false;
    /**
     * Wall-clock milliseconds of the last successful app open load. It stays 0 until then, which
     * does no harm because isAdAvailable also requires m_openAd.
     */
    private long loadTime = 0;
    //正式id
    private static final String ADMOB_BANNER_ID="YOUR_ADMOB_BANNER_AD_UNIT_ID";
    private static final String ADMOB_INTERS_ID="YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
    private static final String ADMOB_REWARD_ID = "YOUR_ADMOB_REWARDED_AD_UNIT_ID";
    private static final String ADMOB_OPEN_ID = "YOUR_ADMOB_APP_OPEN_AD_UNIT_ID";
    private static AdManage mInstance;
    /**
     * The static entry points read their state through this instance, so init must have been
     * called on it before any of them run.
     */
    public static AdManage getInstance() {
        if (mInstance == null) {
            mInstance = new AdManage();
        }
        return mInstance;
    }

    public void init(Context mainActive){
        m_mainActive = mainActive;
        // The completion listener does nothing, so the loads below are started without waiting for
        // SDK initialization to finish.
        MobileAds.initialize(m_mainActive, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        loadBanner();
        loadInters();
        loadRewarded();
        // This must come after loadBanner, which is what creates m_bannerAd; moving it earlier
        // would throw a NullPointerException.
        m_bannerAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                Log.d("game","加载横幅广告");
            }
        });
        // ProcessLifecycleOwner reports ON_START when the app as a whole comes to the foreground,
        // including the first launch, and that calls onStart below.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showOpenAd();
    }
    //加载开屏广告
    public void loadOpenAd() {
         // Do not load an ad if there is an unused one.
        if (isAdAvailable()) {
            return;
        }
        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        Log.d("game", "开屏广告加载成功");
                        // The time is recorded on load, not on show, so the freshness window in
                        // isAdAvailable counts from this moment.
                        loadTime = (new Date()).getTime();

                        m_openAd = ad;
                    }

                    // There is no retry here; the next foreground start calls showOpenAd, which
                    // finds no ad and loads again.
                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                        // Called when an app open ad has failed to load.
                        Log.d("game", "开屏广告加载失败");
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                m_mainActive,
                ADMOB_OPEN_ID,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
    }
    /** Check if ad was loaded less than n hours ago. */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // With numHours 4: an ad loaded 3 hours ago gives 10,800,000 ms, which is below
        // 14,400,000, so the result is true; an ad loaded 5 hours ago gives false.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = DateUtils.HOUR_IN_MILLIS;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }
    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        // An ad older than 4 hours counts as unavailable even though m_openAd still holds it, and
        // showOpenAd then loads a replacement.
        return m_openAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }
    //加载横幅广告
    public void loadBanner(){
        // The AdView is wrapped in a vertical LinearLayout so that showBanner and hideBanner
        // toggle a single view.
        m_bannerLayout = new LinearLayout(m_mainActive);
        m_bannerLayout.setOrientation(LinearLayout.VERTICAL);
        m_bannerAd = new AdView(m_mainActive);
        m_bannerAd.setAdSize(AdSize.BANNER); // 标准banner
        m_bannerAd.setAdUnitId(ADMOB_BANNER_ID);
        AdRequest.Builder builder = new AdRequest.Builder();
        m_bannerLayout.addView(m_bannerAd);
        m_bannerAd.loadAd(builder.build());
        // The layout is added over the existing content at full width and banner height, pinned to
        // the bottom centre.
        AppActivity a = (AppActivity)m_mainActive;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER | Gravity.BOTTOM;
        a.addContentView(m_bannerLayout, params);
        m_bannerLayout.setVisibility(View.VISIBLE);
    }
    //加载插页广告
    public void loadInters(){
        m_intersAd = new InterstitialAd(m_mainActive);
        m_intersAd.setAdUnitId(ADMOB_INTERS_ID); // 设置广告单元ID
        AdRequest adRequest = new AdRequest.Builder().build();
        m_intersAd.loadAd(adRequest); // 加载插页广告
        // onAdClosed preloads the next interstitial, so one is normally ready by the next
        // showInters.
        m_intersAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // 每次插页广告关闭之后，预加载下一个插页广告
                AdRequest adRequest = new AdRequest.Builder().build();
                m_intersAd.loadAd(adRequest);
            }

        });
        Log.d("game","加载插页广告");
    }
    //加载激励广告
    public void loadRewarded(){
        // The static rewarded ad is replaced with a new instance that starts loading; whether it
        // is ready is checked later through isLoaded in showRewarded.
        m_admobRewardedAd = new RewardedAd(m_mainActive,ADMOB_REWARD_ID);
        RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                Log.d("game","加载视屏广告");
            }
        };
        m_admobRewardedAd.loadAd(new AdRequest.Builder().build(), loadCallback);
    }
    public static void showInters(){
        AppActivity currentActivity = (AppActivity)getInstance().m_mainActive;
        // All ad calls run inside runOnUiThread, so this method can be called from any thread.
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When no ad is loaded nothing is shown, and a new ad is loaded for the next call.
                if(m_intersAd.isLoaded()){
                    Log.d("game","显示插页广告");
                    m_intersAd.show();
                }else{
                    m_intersAd.loadAd(new AdRequest.Builder().build());
                }
            }
        });
    }
    /**
     * Opens the URL with whatever app handles ACTION_VIEW. Any failure, such as no matching app,
     * is only printed and is not reported to the caller.
     */
    public static void openURL(String url){
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            getInstance().m_mainActive.startActivity(intent);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void showBanner(){
        AppActivity currentActivity = (AppActivity)getInstance().m_mainActive;
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getInstance().m_bannerLayout.setVisibility(View.VISIBLE);
            }
        });
    }
    public static void hideBanner(){
        AppActivity currentActivity = (AppActivity)getInstance().m_mainActive;
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // INVISIBLE hides the banner but keeps the space it takes up in the layout.
                getInstance().m_bannerLayout.setVisibility(View.INVISIBLE);
            }
        });
    }
    public void showOpenAd(){
        // Loads instead of showing when an ad is already on screen, when none is loaded, or when
        // the loaded one is over 4 hours old. loadOpenAd itself skips the load when a fresh ad is
        // waiting.
        if(m_isShowOpenAd || !isAdAvailable()){
            loadOpenAd();
            return;
        }
        FullScreenContentCallback fullScreenCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        m_isShowOpenAd=true;
                    }

                    // A failed show leaves m_openAd and the flag unchanged, so the same ad is
                    // tried again on the next start if it is still fresh.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                 }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // m_openAd must be cleared before loadOpenAd; otherwise isAdAvailable
                        // would still see the used ad and loadOpenAd would return without loading.
                        m_openAd = null;
                        m_isShowOpenAd = false;
                        AdManage.this.loadOpenAd();
                        Log.d("game","关闭开屏广告");
                    }
                };
        AppActivity currentActivity = (AppActivity)getInstance().m_mainActive;
        // Unlike the other show methods, this is not posted to the UI thread; it relies on
        // lifecycle callbacks arriving on the main thread.
        m_openAd.show(currentActivity, fullScreenCallback);
    }
    public static void showRewarded(){
        final AppActivity activity = (AppActivity)getInstance().m_mainActive;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A closed or unloaded rewarded ad is swapped for a fresh instance from
                // reLoadRewardedAd, so the next showRewarded has an ad to check.
                if (m_admobRewardedAd.isLoaded()) {
                    RewardedAdCallback adCallback =
                            new RewardedAdCallback() {
                                @Override
                                public void onRewardedAdClosed() {
                                    m_admobRewardedAd = reLoadRewardedAd();
                                }

                                @Override
                                public void onUserEarnedReward(RewardItem rewardItem) {
                                    // Calls into native code to grant the reward. It runs only
                                    // when the SDK reports that the reward was earned, not when
                                    // the ad is closed.
                                    setCoins();
                                }
                            };
                    m_admobRewardedAd.show(activity, adCallback);
                }else{
                    m_admobRewardedAd = reLoadRewardedAd();
                }
            }
        });
    }
    public static  RewardedAd reLoadRewardedAd(){
        // Builds a separate RewardedAd and starts loading it; the caller must store the returned
        // instance, as showRewarded does.
        RewardedAd admobRewardedAd = new RewardedAd(getInstance().m_mainActive,ADMOB_REWARD_ID);
        RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                Log.d("game","重新加载视屏广告");
            }
        };
        admobRewardedAd.loadAd(new AdRequest.Builder().build(), loadCallback);
        return admobRewardedAd;
    }
    /**
     * Implemented in native code; calling it before that library is loaded throws
     * UnsatisfiedLinkError.
     */
    public  static native void setCoins();
    public void onPause() {
        // The null checks let these lifecycle forwards run before init has created the banner
        // without throwing.
        if (m_bannerAd != null) {
            m_bannerAd.pause();
        }
    }

    public void onResume() {
        if (m_bannerAd != null) {
            m_bannerAd.resume();
        }
    }

    void onDestroy() {
        if (m_bannerAd != null) {
            m_bannerAd.destroy();
        }
    }
}
