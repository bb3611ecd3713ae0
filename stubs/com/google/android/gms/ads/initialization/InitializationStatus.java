package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads' initialization status (ad services are not rebuilt here). */
public interface InitializationStatus {
}
