/*
 * Runs the full-screen launch screen. It fetches a remote configuration, writes it into the static
 * flags of AdConfig and BaseAdActivity, then either shows a splash ad or goes straight to
 * MainActivity. initViews picks one of two config requests, and each request's observer retries
 * itself on error before calling proceedAfterConfig. proceedAfterConfig waits briefly and then
 * calls initAdSdkAndShowSplash. That method sets up analytics and the ad SDK only while ads are
 * not closed; SDK init failure, splash load or render failure, and the ad's close each end in
 * startMainActivity. The state passed between these steps is static (adClosed, adMode,
 * showSplash), not held by the activity.
 */
package kabu.iasdqo.tool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.akuhg.ngmad.aano.R;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import io.reactivex.rxjava3.observers.DisposableObserver;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import kabu.iasdqo.tool.MainActivity;
import kabu.iasdqo.tool.ad.AdConfig;
import kabu.iasdqo.tool.ad.AdManager;
import kabu.iasdqo.tool.ad.AdSizeHelper;
import kabu.iasdqo.tool.ad.BaseAdActivity;
import kabu.tool.base.BaseActivity;
import kabu.iasdqo.tool.entity.AdConfigModel;

/**
 * 欢迎页
 */
public class LauncherActivity extends BaseActivity {

    /**
     * Container that receives the splash ad view. It is bound by LauncherActivity_ViewBinding and
     * made visible only once an ad has rendered.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Attempt counter shared by both config requests, starting at 1. Each onError retries until
     * the counter exceeds 2, so a failing server sees three requests before the launcher continues
     * with whatever AdConfig already holds.
     */
    private int retryCount = 1;

    /**
     * Opens the main screen and closes the launcher. Clearing the container drops the splash ad
     * view before finish, and the null check covers a call made before the view is bound.
     */
    private void startMainActivity() {
        Intent intent = new Intent(LauncherActivity.this, MainActivity.class);
        startActivity(intent);
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * 查询广告配置
     */
    private void queryAdConfig() {
        // Asks the server for the config stored under AdConfig.getConfigKey(). RxLife.toMain
        // delivers the result on the main thread and ties the subscription to this activity's
        // lifecycle.
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", AdConfig.getConfigKey());
        request.asClass(AdConfigModel.class)
                .to(RxLife.toMain(LauncherActivity.this))
                .subscribe(new DisposableObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel model) {
                        // Only a success code with a non-null obj map updates the mode, delay and
                        // splash flags. Any other response just sets adClosed from closeAd.
                        if (model.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> obj = model.getObj();
                            if (obj != null) {
                                // Ads are closed when status is "0" and the entry keyed by this
                                // build's channel string equals "1.1", ignoring case. Both checks
                                // call equals on the constant, so a missing key simply fails the
                                // test.
                                if ("0".equals(obj.get("status")) && "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)))
                                ) {
                                    AdConfig.adClosed = true;
                                }
                                // In this branch adClosed is only ever raised to true, never
                                // reset, so a true value set earlier survives.
                                if (model.getCloseAd() == 1) {
                                    AdConfig.adClosed = true;
                                }
                                // adMode starts from the vacation value and is overridden only by
                                // an adMode entry of "1" to "5". Any other or missing value keeps
                                // the default; for example, vacation 0 with adMode "7" leaves 0.
                                AdConfig.adMode = model.getVacation();
                                String adMode = obj.get("adMode");
                                if ("1".equals(adMode)) {
                                    AdConfig.adMode = 1;
                                } else if ("2".equals(adMode)) {
                                    AdConfig.adMode = 2;
                                } else if ("3".equals(adMode)) {
                                    AdConfig.adMode = 3;
                                } else if ("4".equals(adMode)) {
                                    AdConfig.adMode = 4;
                                } else if ("5".equals(adMode)) {
                                    AdConfig.adMode = 5;
                                }
                                // 广告延迟，单位分钟
                                String adDelay = obj.get("adDelay");
                                // Minutes are converted to milliseconds, e.g. "2" gives 2 * 60 *
                                // 1000 = 120000. A non-numeric value is logged and the previous
                                // adDelayMillis is kept.
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        int intValue = Integer.parseInt(adDelay);
                                        BaseAdActivity.adDelayMillis = intValue * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // 决定是否展示开屏广告
                                if (TextUtils.isEmpty(obj.get("zol")) && 3 != AdConfig.adMode || !AdConfig.isInReview()) {
                                    AdConfig.showSplash = true;
                                } else {
                                    AdConfig.showSplash = false;
                                }
                            } else {
                                AdConfig.adClosed = model.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adClosed = model.getCloseAd() == 1;
                        }
                        // Runs after every response that reaches onNext, whatever branch applied,
                        // so the launch flow moves on.
                        proceedAfterConfig();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With retryCount starting at 1, the first two failures retry (1 to 2,
                        // then 2 to 3), and the third moves on without new config.
                        if (retryCount > 2) {
                            proceedAfterConfig();
                            return;
                        }
                        retryCount++;
                        queryAdConfig();
                    }
                });
    }

    /**
     * 初始化友盟SDK
     */
    private void initUmengSdk() {
        // Umeng is initialised with this build's channel string and the phone device type. It runs
        // only when ads are not closed, and AUTO page mode lets the SDK record page views itself.
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initAdSdkAndShowSplash() {
        // With ads closed nothing is initialised, and control drops to startMainActivity at the
        // end.
        if (!AdConfig.adClosed) {
            initUmengSdk();
            Log.i("广告TAG", "开始初始化");
            // When the SDK is not yet initialised, init runs asynchronously and this method
            // returns, leaving the callbacks to finish the flow. If it is already initialised, the
            // splash loads directly, or, with showSplash false, control falls through to
            // startMainActivity.
            if (!TTAdSdk.isInitSuccess()) {
                AdManager.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        if (AdConfig.showSplash) {
                            loadSplashAd();
                        } else {
                            // The init callback may arrive off the main thread, so the activity
                            // switch is posted with runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    startMainActivity();
                                }
                            });
                        }
                    }

                    @Override
                    public void fail(int i, String s) {
                        Log.i("广告TAG", "初始化失败");
                        // A failed init sets the static adClosed flag, which stays set after this
                        // activity finishes.
                        AdConfig.adClosed = true;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                startMainActivity();
                            }
                        });
                    }
                });
                return;
            } else {
                Log.i("广告TAG", "初始化成功1");
                if (AdConfig.showSplash) {
                    loadSplashAd();
                    return;
                }
            }
        }
        startMainActivity();
    }

    /**
     * Requests a splash ad sized to the full screen and shows it in mSplashContainer once
     * rendered. Load failure, render failure and the ad's close all lead to startMainActivity.
     */
    private void loadSplashAd() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int screenWidth = AdSizeHelper.getScreenWidth(this);// 屏幕宽度
        int screenHeight = AdSizeHelper.getScreenHeight(this);// 屏幕高度
        // The express (template) size is given in dp and the image size in pixels. That is why the
        // pixel screen height is converted to dp for the express height.
        float adWidthDp = AdSizeHelper.getScreenWidthDp(this);// 要负载的ad宽度，以dp为单位
        float adHeightDp = AdSizeHelper.px2dp(this, screenHeight);// 要加载的广告的高度，以dp为单位
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())// 开屏广告位id
                .setExpressViewAcceptedSize(adWidthDp, adHeightDp)// setExpressViewAcceptedSize  用户指定广告视图的大小。如果您要以模板样式呈现广告，请使用setExpressViewAcceptedSize（）而不是setImageAcceptedSize（）。
                .setImageAcceptedSize(screenWidth, screenHeight)// 要加载的广告的宽度，以px为单位
                .build();


        // 3500 is passed as the load timeout in milliseconds. The listener methods below are the
        // only ways this flow continues.
        AdManager.get().createAdNative(this)
                .loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
                    // Nothing happens on load; the view is shown only after rendering succeeds.
                    @Override
                    public void onSplashLoadSuccess() {

                    }

                    @Override
                    public void onSplashLoadFail(CSJAdError csjAdError) {
                        startMainActivity();
                    }

                    @Override
                    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                        // A null ad returns without showing anything or navigating.
                        if (csjSplashAd == null) {
                            return;
                        }
                        mSplashContainer.setVisibility(View.VISIBLE);
                        //把SplashView 添加到ViewGroup中
                        csjSplashAd.showSplashView(mSplashContainer);
                        //设置SplashView的交互监听器
                        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                            @Override
                            public void onSplashAdShow(CSJSplashAd ad) {
                                Log.d("广告TAG", "onAdShow");
                            }

                            @Override
                            public void onSplashAdClick(CSJSplashAd ad) {
                                Log.d("广告TAG", "onAdClicked");
                            }

                            @Override
                            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                                // Any close type ends the splash and opens the main screen.
                                startMainActivity();
                            }
                        });
                    }

                    @Override
                    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                        startMainActivity();
                    }
                }, 3500);
    }

    /**
     * 查询应用配置
     */
    private void queryAppConfig() {
        // Same request shape as queryAdConfig, but with a fixed key.
        RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", "com.akuhg.ngmad.aano");
        request.asClass(AdConfigModel.class)
                .to(RxLife.toMain(LauncherActivity.this))
                .subscribe(new DisposableObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel model) {
                        // Differs from queryAdConfig in two ways: the app name and vendor configs
                        // are stored first, and there is no status/channel check for closing ads.
                        if (model.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String, String> obj = model.getObj();
                            if (obj != null) {
                                AdConfig.setAppName(obj.get("appName"));
                                AdConfig.setHuaweiConfig(obj.get("huawei"));
                                AdConfig.setVivoConfig(obj.get("vivo"));
                                AdConfig.setXiaomiConfig(obj.get("xiaomi"));
                                AdConfig.setOppoConfig(obj.get("oppo"));
                                AdConfig.setThreeConfig(obj.get("three"));
                                if (model.getCloseAd() == 1) {
                                    AdConfig.adClosed = true;
                                }
                                // Same rule as queryAdConfig: the vacation value stays unless
                                // adMode is "1" to "5".
                                AdConfig.adMode = model.getVacation();
                                String adMode = obj.get("adMode");
                                if ("1".equals(adMode)) {
                                    AdConfig.adMode = 1;
                                } else if ("2".equals(adMode)) {
                                    AdConfig.adMode = 2;
                                } else if ("3".equals(adMode)) {
                                    AdConfig.adMode = 3;
                                } else if ("4".equals(adMode)) {
                                    AdConfig.adMode = 4;
                                } else if ("5".equals(adMode)) {
                                    AdConfig.adMode = 5;
                                }
                                // 广告延迟，单位分钟
                                String adDelay = obj.get("adDelay");
                                // Same minute-to-millisecond conversion as queryAdConfig; a bad
                                // number keeps the previous delay.
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        int intValue = Integer.parseInt(adDelay);
                                        BaseAdActivity.adDelayMillis = intValue * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // 决定是否展示开屏广告
                                if (TextUtils.isEmpty(obj.get("zol")) && 3 != AdConfig.adMode || !AdConfig.isInReview()) {
                                    AdConfig.showSplash = true;
                                } else {
                                    AdConfig.showSplash = false;
                                }
                            } else {
                                AdConfig.adClosed = model.getCloseAd() == 1;
                            }
                        } else {
                            AdConfig.adClosed = model.getCloseAd() == 1;
                        }
                        proceedAfterConfig();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shares retryCount with queryAdConfig. initViews starts only one of the
                        // two, so the three-attempt limit applies to whichever was chosen.
                        if (retryCount > 2) {
                            proceedAfterConfig();
                            return;
                        }
                        retryCount++;
                        queryAppConfig();
                    }
                });
    }

    /**
     * Final gate before ads. The splash code id is checked again now that the response has been
     * applied, and an empty one closes ads because no splash slot can be requested without it.
     */
    private void proceedAfterConfig() {
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adClosed = true;
        }
        // The Handler is created on the main thread, where the observer runs, so after 500 ms
        // initAdSdkAndShowSplash also runs there while the launcher stays on screen.
        new Handler().postDelayed(this::initAdSdkAndShowSplash, 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initViews() {
        // If the launcher is started while its task already exists and is brought to the front, it
        // closes at once instead of running the flow again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Static ad timing state is reset and fromLauncher is set before any request, so
        // BaseAdActivity starts from zero for this launch.
        BaseAdActivity.lastAdShowTime = 0L;
        BaseAdActivity.lastAdLoadTime = 0L;
        BaseAdActivity.fromLauncher = true;
        // Key "1" or an empty splash code id selects the app-config request; otherwise the
        // ad-config request runs with the stored key.
        if ("1".equals(AdConfig.getConfigKey()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())
        ) {
            queryAppConfig();
            return;
        }
        queryAdConfig();
    }

    @Override
    public void finish() {
        // Overridden so every finish, including the one in startMainActivity, closes without a
        // transition animation.
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so title removal and the
        // fullscreen flag come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
