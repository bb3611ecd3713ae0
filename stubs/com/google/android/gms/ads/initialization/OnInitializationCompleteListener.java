package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads' initialization callback (ad services are not rebuilt here). */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
