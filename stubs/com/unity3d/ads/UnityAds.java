// Stand-in for the Unity Ads SDK, which is not rebuilt here: no ad network is reached and no
// ad is fetched or played. A load reports onUnityAdsReady, and a show onUnityAdsStart and
// onUnityAdsFinish (completed), each posted to the main looper and handed to the listener that
// is set when it runs.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
    public enum FinishState { COMPLETED }

    public enum UnityAdsError {}

    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, boolean testMode) {}

    public static void setListener(IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
    }

    public static void load(String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsReady(placementId));
    }

    public static void show(Activity activity, String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        });
    }
}
