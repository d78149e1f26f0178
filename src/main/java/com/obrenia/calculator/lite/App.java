package com.obrenia.calculator.lite;

import android.app.Application;

import com.mopub.android.mopubads.zed.ActivityTracker;

/**
 * The application: the preference helpers read it through getInstance, and the ad SDK learns from
 * it which activity is in front.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityTracker());
    }
}
