/*
 * An AndroidInjector for HomeBannerScreen. The abstract Builder adds nothing to
 * AndroidInjector.Builder's seed and build steps.
 */
package app.di6;

import home.banners.HomeBannerScreen;

import dagger.android.AndroidInjector;

/**
 * Injects one HomeBannerScreen; its builder is seeded with the screen.
 */
public interface HomeBannerSubcomponent extends AndroidInjector<HomeBannerScreen> {

    abstract class Builder extends AndroidInjector.Builder<HomeBannerScreen> {
    }
}
