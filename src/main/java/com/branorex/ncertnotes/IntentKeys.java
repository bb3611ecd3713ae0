/*
 * Gathers the extra keys a Notes screen reads behind static getters, each returning one
 * AppConstants value at call time, so the sender and the screens never spell the key strings
 * themselves.
 */
package com.branorex.ncertnotes;

/**
 * Keys of the extras that InsideNotes_Fragment hands to a Notes screen, taken from AppConstants so
 * that the sender and the screens read the same names.
 */
public final class IntentKeys {
    /**
     * Private, so the class is never instantiated; it has only static members.
     */
    private IntentKeys() {
    }

    public static String getNameKey() {
        return AppConstants.INSTANCE.getDataDir();
    }

    public static String getItemKey() {
        return AppConstants.INSTANCE.getDownloadDir();
    }

    public static String getSectionKey() {
        return AppConstants.INSTANCE.getFileSuffix();
    }

    public static String getCategoryKey() {
        return AppConstants.INSTANCE.getAppTag();
    }

    public static String getIconKey() {
        return AppConstants.INSTANCE.getFolderName();
    }
}
