/*
 * An AndroidInjector for SplashActivity. The abstract Builder has no members of its own beyond
 * AndroidInjector.Builder's.
 */
package app.di6;

import com.obvador.app.platform.presentation.splash.view.SplashActivity;

import dagger.android.AndroidInjector;

/**
 * Injects one SplashActivity; its builder is seeded with the activity.
 */
public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
    }
}
