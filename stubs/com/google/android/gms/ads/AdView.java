package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads' banner view (ad services are not rebuilt here): an empty view
 * for layouts that never fills.
 */
public final class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Requests nothing, unlike Google's AdView, which fetches and shows an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
