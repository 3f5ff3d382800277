/*
 * Sets the Dagger activity injector on MainApplication from outside the class.
 */
package app.base;

import android.app.Activity;

import app.main.MainApplication;
import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the injected members of the application base (MainApplication).
 */
public final class FlowersApplicationInjector {

    /**
     * Private so that the class is used only through its static method.
     */
    private FlowersApplicationInjector() {
    }

    public static void injectActivityInjector(MainApplication instance,
            DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }
}
