package org.cocos2dx.cpp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.e;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.f0.b_2;
import com.google.android.gms.ads.f0.c_2;
import com.google.android.gms.ads.f0.d_2;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.n;
import com.google.android.gms.ads.p;
import com.google.android.gms.ads.w.a_2;

import java.util.Date;

/**
 * One shared instance is used through getInstance(), and the ad objects are static, so every
 * caller sees the same ads.
 */
public class AdManage implements LifecycleObserver{
    private Context m_mainActive = null;
    private static com.google.android.gms.ads.h m_bannerAd=null;//广告的view
    private LinearLayout m_bannerLayout;
    private static m m_intersAd = null;//插页广告
    private static a_2 m_openAd;//开屏广告
    private static b_2 m_admobRewardedAd = null; // 激励视频广告
    private static boolean m_isShowOpenAd=false;
    private long loadTime = 0;
    //正式id
    private static final String ADMOB_BANNER_ID="YOUR_ADMOB_BANNER_AD_UNIT_ID";
    private static final String ADMOB_INTERS_ID="YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
    private static final String ADMOB_REWARD_ID = "YOUR_ADMOB_REWARDED_AD_UNIT_ID";
    private static final String ADMOB_OPEN_ID = "YOUR_ADMOB_APP_OPEN_AD_UNIT_ID";
    private static AdManage mInstance;
    public static AdManage getInstance() {
        if (mInstance == null) {
            mInstance = new AdManage();
        }
        return mInstance;
    }

    public void init(Context mainActive){
        m_mainActive = mainActive;
        p.a(m_mainActive, new com.google.android.gms.ads.b0.c_2() {
            @Override
            public void a(com.google.android.gms.ads.b0.b_2 initializationStatus) {

            }
        });
        loadBanner();
        loadInters();
        loadRewarded();
        // This must follow loadBanner(), which is what creates m_bannerAd; set earlier, m_bannerAd
        // would still be null.
        m_bannerAd.setAdListener(new com.google.android.gms.ads.c_2(){
            @Override
            public void T() {
                Log.d("game","加载横幅广告");
            }
        });
        // After this registration, onStart (tagged ON_START) calls showOpenAd each time it fires.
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
            // A fresh unused ad is kept rather than replaced by a new load.
            return;
        }
        a_2.a_3 loadCallback =
                new a_2.a_3() {
                    @Override
                    public void c(a_2 ad) {
                        // Called when an app open ad has loaded.
                        Log.d("game", "开屏广告加载成功");
                        // Freshness in isAdAvailable is measured from this moment, not from when
                        // the load was requested.
                        loadTime = (new Date()).getTime();

                        m_openAd = ad;
                    }

                    @Override
                    public void b(n loadAdError) {
                        // Called when an app open ad has failed to load.
                        Log.d("game", "开屏广告加载失败");
                    }
                };
        e request = new e.a_2().d();
        a_2.a(
                m_mainActive,
                ADMOB_OPEN_ID,
                request,
                1,
                loadCallback);
    }
    /** Check if ad was loaded less than n hours ago. */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        // With numHours 4 the limit is 3,600,000 × 4 = 14,400,000 ms. Before any load loadTime is
        // 0, but m_openAd is then null, so the ad still counts as unavailable.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }
    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        // An open ad older than four hours counts as unavailable, so showOpenAd loads a new one
        // instead of showing it.
        return m_openAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }
    //加载横幅广告
    public void loadBanner(){
        m_bannerLayout = new LinearLayout(m_mainActive);
        m_bannerLayout.setOrientation(LinearLayout.VERTICAL);
        m_bannerAd = new com.google.android.gms.ads.h(m_mainActive);
        m_bannerAd.setAdSize(f.m); // 标准banner
        m_bannerAd.setAdUnitId(ADMOB_BANNER_ID);
        e.a_2 builder = new e.a_2();
        m_bannerLayout.addView(m_bannerAd);
        m_bannerAd.b(builder.d());
        // The context given to init must be an AppActivity, or this cast throws.
        AppActivity a = (AppActivity)m_mainActive;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The banner spans the full width and sits centred at the bottom, over the game content.
        params.gravity = Gravity.CENTER | Gravity.BOTTOM;
        a.addContentView(m_bannerLayout, params);
        m_bannerLayout.setVisibility(View.VISIBLE);
    }
    //加载插页广告
    public void loadInters(){
        AppActivity a = (AppActivity)m_mainActive;
        m_intersAd = new m(a);
        m_intersAd.f(ADMOB_INTERS_ID); // 设置广告单元ID
        e adRequest = new e.a_2().d();
        m_intersAd.c(adRequest); // 加载插页广告
        m_intersAd.d(new com.google.android.gms.ads.c_2() {
            @Override
            public void E() {
                // 每次插页广告关闭之后，预加载下一个插页广告
                e adRequest = new e.a_2().d();
                m_intersAd.c(adRequest);
            }

        });
        Log.d("game","加载插页广告");
    }
    //加载激励广告
    public void loadRewarded(){
        AppActivity currentActivity = (AppActivity)m_mainActive;
        m_admobRewardedAd = new b_2(currentActivity,ADMOB_REWARD_ID);
        d_2 loadCallback = new d_2() {
            @Override
            public void c() {
                Log.d("game","加载视屏广告");
            }
        };
        m_admobRewardedAd.b(new e.a_2().d(), loadCallback);
    }
    public static void showInters(){
        AppActivity currentActivity = (AppActivity)getInstance().m_mainActive;
        // Each static entry point switches to the UI thread before touching ads or views.
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When m_intersAd.b() is false nothing is shown, and a new ad is loaded for the next call.
                if(m_intersAd.b()){
                    Log.d("game","显示插页广告");
                    m_intersAd.i();
                }else{
                    m_intersAd.c(new e.a_2().d());
                }
            }
        });
    }
    public static void openURL(String url){
        try {
            Intent intent;
            Uri uri = null;
            uri = Uri.parse(url);
            intent = new Intent(Intent.ACTION_VIEW, uri);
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
                // INVISIBLE hides the banner but keeps its layout space.
                getInstance().m_bannerLayout.setVisibility(View.INVISIBLE);
            }
        });
    }
    public void showOpenAd(){
        // While an open ad is on screen, or none is fresh, this loads instead of showing;
        // loadOpenAd itself skips the load if a fresh ad exists.
        if(m_isShowOpenAd || !isAdAvailable()){
            loadOpenAd();
            return;
        }
        l fullScreenCallback =
                new l() {
                    @Override
                    public void c() {
                        m_isShowOpenAd=true;
                    }

                    @Override
                    public void b(com.google.android.gms.ads.a_2 adError) {
                 }

                    @Override
                    public void a() {
                        // The used ad is cleared first, so isAdAvailable no longer reports it and
                        // the reload below is not skipped.
                        m_openAd = null;
                        m_isShowOpenAd = false;
                        AdManage.this.loadOpenAd();
                        Log.d("game","关闭开屏广告");
                    }
                };
        AppActivity currentActivity = (AppActivity)getInstance().m_mainActive;
        m_openAd.b(currentActivity, fullScreenCallback);
    }
    public static void showRewarded(){
        final AppActivity activity = (AppActivity)getInstance().m_mainActive;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (m_admobRewardedAd.a()) {
                    c_2 adCallback =
                            new c_2() {
                                @Override
                                public void a() {
                                    // A fresh instance replaces the used one, with its load
                                    // already started by reLoadRewardedAd.
                                    m_admobRewardedAd = reLoadRewardedAd();
                                }

                                @Override
                                public void e(com.google.android.gms.ads.f0.a_2 rewardItem) {
                                    // The reward is granted on the native side through setCoins.
                                    setCoins();
                                }
                            };
                    m_admobRewardedAd.c(activity, adCallback);
                }else{
                    m_admobRewardedAd = reLoadRewardedAd();
                }
            }
        });
    }
    public static  b_2 reLoadRewardedAd(){
        AppActivity activity = (AppActivity)getInstance().m_mainActive;
        b_2 admobRewardedAd = new b_2(activity,ADMOB_REWARD_ID);
        d_2 loadCallback = new d_2() {
            @Override
            public void c() {
                Log.d("game","重新加载视屏广告");
            }
        };
        admobRewardedAd.b(new e.a_2().d(), loadCallback);
        return admobRewardedAd;
    }
    public  static native void setCoins();
    public void onPause() {
        // The null checks let these lifecycle calls run safely before init has created the banner.
        if (m_bannerAd != null) {
            m_bannerAd.c();
        }
    }

    public void onResume() {
        if (m_bannerAd != null) {
            m_bannerAd.d();
        }
    }

    void onDestroy() {
        if (m_bannerAd != null) {
            m_bannerAd.a();
        }
    }
}
