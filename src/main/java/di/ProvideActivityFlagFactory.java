/*
 * Supplies a Boolean flag by passing the SplashActivity from its provider to
 * SplashModule.provideActivityFlag. Each get fetches the activity again and calls the module
 * again. The primitive result is boxed on return, and there is no null check because a primitive
 * boolean cannot be null.
 */
package di;

import com.obvador.app.platform.presentation.splash.view.SplashActivity;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * A provider-based {@link Factory} implementation for {@code @Provides}-annotated methods.
 *
 */
public final class ProvideActivityFlagFactory implements Factory<Boolean> {
    private final SplashModule module;

    private final Provider<SplashActivity> providerProvider;

    public ProvideActivityFlagFactory(SplashModule module, Provider<SplashActivity> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public Boolean get() {
        return provideValue(module, providerProvider.get());
    }

    public static ProvideActivityFlagFactory create(SplashModule module,
            Provider<SplashActivity> providerProvider) {
        return new ProvideActivityFlagFactory(module, providerProvider);
    }

    public static boolean provideValue(SplashModule instance,
                                       SplashActivity provider) {
        return instance.provideActivityFlag(provider);
    }
}
