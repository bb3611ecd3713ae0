package com.branorex.ncertnotes;

import android.app.Application;

import androidx.appcompat.app.g_2;

public class ExampleApplication extends Application {

    static {
        // Runs once when the class loads, before any activity is created.
        g_2.B(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
