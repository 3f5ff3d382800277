/*
 * Combines a StartupRepository and a StartupChecker, each resolved from its provider, into a
 * StartupInitializer via SplashModule.provideStartupInitializer. get resolves the repository
 * before the checker, following argument order. provideValue converts a null module result into a
 * NullPointerException with the message shown. Nothing is cached, so every get runs both providers
 * and the module again.
 */
package di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import startup.StartupChecker;
import startup.StartupInitializer;
import startup.StartupRepository;

/**
 * A provider-based {@link Factory} implementation for {@code @Provides}-annotated methods.
 *
 */
public final class ProvideStartupInitializerFactory implements Factory<StartupInitializer> {
    private final SplashModule module;

    private final Provider<StartupRepository> firstProvider;
    private final Provider<StartupChecker> secondProvider;

    public ProvideStartupInitializerFactory(SplashModule module, Provider<StartupRepository> firstProvider,
            Provider<StartupChecker> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public StartupInitializer get() {
        return provideValue(module, firstProvider.get(), secondProvider.get());
    }

    public static ProvideStartupInitializerFactory create(SplashModule module, Provider<StartupRepository> firstProvider,
            Provider<StartupChecker> secondProvider) {
        return new ProvideStartupInitializerFactory(module, firstProvider, secondProvider);
    }

    /**
     * Usable directly when both dependencies are already at hand, bypassing the providers.
     */
    public static StartupInitializer provideValue(SplashModule instance, StartupRepository first,
                                                  StartupChecker second) {
        return Preconditions.checkNotNull(
                instance.provideStartupInitializer(first, second),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
