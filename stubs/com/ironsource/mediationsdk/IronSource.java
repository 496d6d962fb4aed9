// Stand-in for the IronSource mediation SDK, which is not rebuilt here: no ad network is
// reached and no ad is fetched or drawn. A load reports onInterstitialAdReady, and a show
// onInterstitialAdOpened, onInterstitialAdShowSucceeded and onInterstitialAdClosed, each posted
// to the main looper and handed to the listener that is set when it runs.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    private static InterstitialListener interstitialListener;

    public static void init(Activity activity, String appKey) {}

    public static void setMetaData(String key, String value) {}

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {}

    public static void destroyBanner(IronSourceBannerLayout banner) {}

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> interstitialListener.onInterstitialAdReady());
    }

    public static void showInterstitial(String placementName) {
        new Handler(Looper.getMainLooper()).post(() -> {
            interstitialListener.onInterstitialAdOpened();
            interstitialListener.onInterstitialAdShowSucceeded();
            interstitialListener.onInterstitialAdClosed();
        });
    }
}
