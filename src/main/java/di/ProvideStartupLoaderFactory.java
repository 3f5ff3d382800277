/*
 * Turns the StartupRepository from its provider into a StartupLoader through
 * SplashModule.provideStartupLoader. Each get pulls a repository and makes one module call,
 * keeping no result. The static provideValue enforces a non-null return by throwing a
 * NullPointerException with the message shown.
 */
package di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import startup.StartupLoader;
import startup.StartupRepository;

/**
 * A provider-based {@link Factory} implementation for {@code @Provides}-annotated methods.
 *
 */
public final class ProvideStartupLoaderFactory implements Factory<StartupLoader> {
    private final SplashModule module;

    private final Provider<StartupRepository> providerProvider;

    public ProvideStartupLoaderFactory(SplashModule module, Provider<StartupRepository> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public StartupLoader get() {
        return provideValue(module, providerProvider.get());
    }

    public static ProvideStartupLoaderFactory create(SplashModule module, Provider<StartupRepository> providerProvider) {
        return new ProvideStartupLoaderFactory(module, providerProvider);
    }

    public static StartupLoader provideValue(SplashModule instance, StartupRepository provider) {
        return Preconditions.checkNotNull(
                instance.provideStartupLoader(provider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
