// Stand-in for the Unity Ads banner component (an ad service, not rebuilt here): a plain solid bar where the banner
// would be; InitializeSdk and LoadAd only log what they would do.
package com.google.appinventor.components.runtime;

import android.util.Log;
import android.view.View;

public class UnityBannerAd extends AndroidViewComponent {
    private static final String TAG = "UnityBannerAd";
    private final View view;

    public UnityBannerAd(Form form) {
        super(form);
        view = new View(form);
        view.setBackgroundColor(0xFF404040);
        form.$add(this);
        Width(-2);
        Height(Math.round(50 * form.getResources().getDisplayMetrics().density));
    }

    @Override
    public View getView() {
        return view;
    }

    public void InitializeSdk(String gameId, boolean testMode) {
        Log.i(TAG, "would initialize the Unity Ads SDK for game " + gameId + (testMode ? " in test mode" : ""));
    }

    public void LoadAd(String placementId) {
        Log.i(TAG, "would load banner placement " + placementId);
    }
}
