// Stand-in for the Unity Ads interstitial component (an ad service, not rebuilt here): it logs what it would do,
// keeps the loaded placement, and "shows" it by raising AdFinished, or AdFailedToShow when none is loaded.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UnityInterstitial extends AndroidNonvisibleComponent {
    private static final String TAG = "UnityInterstitial";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String placement;

    public UnityInterstitial(Form form) {
        super(form);
    }

    public void InitializeSdk(String gameId, boolean testMode) {
        Log.i(TAG, "would initialize the Unity Ads SDK for game " + gameId + (testMode ? " in test mode" : ""));
    }

    public void LoadAd(String placementId) {
        Log.i(TAG, "would load interstitial placement " + placementId);
        placement = placementId;
    }

    public void ShowAd() {
        String shown = placement;
        placement = null;
        handler.post(() -> {
            if (shown != null) {
                EventDispatcher.dispatchEvent(this, "AdFinished");
            } else {
                EventDispatcher.dispatchEvent(this, "AdFailedToShow", "no ad loaded");
            }
        });
    }
}
