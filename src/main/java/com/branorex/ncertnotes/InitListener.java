/*
 * Stateless shared callback that MainActivity passes to MobileAds.initialize; it receives the
 * initialization status and ignores it.
 */
package com.branorex.ncertnotes;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

final class InitListener implements OnInitializationCompleteListener {
    public static final InitListener INSTANCE = new InitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
