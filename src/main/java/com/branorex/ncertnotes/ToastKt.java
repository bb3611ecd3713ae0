package com.branorex.ncertnotes;

import android.content.Context;
import android.widget.Toast;

public final class ToastKt {
    /**
     * Call on a thread with a Looper, usually the main thread.
     */
    public static final void toast(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
