/*
 * Enables AppCompat vector drawables from resources once, when the class loads; onCreate only runs
 * the platform default.
 */
package com.branorex.ncertnotes;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

public class ExampleApplication extends Application {

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
