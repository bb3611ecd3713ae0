package com.branorex.ncertnotes;

import com.google.android.gms.ads.y.c_2;

/**
 * Shared callback that ignores the status it receives.
 */
final class InitListener implements c_2 {
    public static final InitListener INSTANCE = new InitListener();

    @Override
    public final void a(com.google.android.gms.ads.y.b_2 status) {
    }
}
