package com.branorex.ncertnotes;

import android.content.Context;
import android.widget.Toast;

public final class ToastKt {
    /**
     * 0 is Toast.LENGTH_SHORT. Call on a thread with a Looper, usually the main thread.
     */
    public static final void toast(Context context, CharSequence message) {
        Toast.makeText(context, message, 0).show();
    }
}
