package com.act.selectimage;

import android.app.Application;

/**
 * The application named in the manifest; instance is set once it is created.
 */
public class MyApplication extends Application {

    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
