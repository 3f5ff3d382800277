/*
 * Supplies a StartupChecker by passing the StartupLoader from its provider to
 * SplashModule.provideStartupChecker, and checkNotNull raises a NullPointerException if the module
 * returns null. get asks the provider once per call and keeps nothing, so repeated calls repeat
 * both the provider lookup and the module call.
 */
package di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import startup.StartupChecker;
import startup.StartupLoader;

/**
 * A provider-based {@link Factory} implementation for {@code @Provides}-annotated methods.
 *
 */
public final class ProvideStartupCheckerFactory implements Factory<StartupChecker> {
    private final SplashModule module;

    private final Provider<StartupLoader> providerProvider;

    public ProvideStartupCheckerFactory(SplashModule module, Provider<StartupLoader> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public StartupChecker get() {
        return provideValue(module, providerProvider.get());
    }

    public static ProvideStartupCheckerFactory create(SplashModule module, Provider<StartupLoader> providerProvider) {
        return new ProvideStartupCheckerFactory(module, providerProvider);
    }

    public static StartupChecker provideValue(SplashModule instance, StartupLoader provider) {
        return Preconditions.checkNotNull(
                instance.provideStartupChecker(provider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
