package com.sdsmdg.tastytoast;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the TastyToast library, which no registry here serves: makeText shows a plain
 * Toast with the message for the given length and returns it; the type only names the kind of
 * message and draws nothing.
 */
public final class TastyToast {
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;
    public static final int SUCCESS = 1;
    public static final int ERROR = 3;

    private TastyToast() {
    }

    /**
     * The type is ignored and a plain Toast is shown, unlike the library, which draws a styled
     * toast for each type.
     */
    public static Toast makeText(Context context, String message, int length, int type) {
        Toast toast = Toast.makeText(context, message, length);
        toast.show();
        return toast;
    }
}
