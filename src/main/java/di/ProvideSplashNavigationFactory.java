/*
 * Assembles SplashNavigation from four dependencies: a ConnectionStatusSource, a ContentTracker, a
 * SplashStatusProvider and a LinksViewModel. Each one comes from its own provider and is passed to
 * SplashModule.provideSplashNavigation. get resolves them first to fourth, because Java evaluates
 * call arguments left to right, so an exception from one provider keeps the later ones from being
 * asked. A null from the module becomes a NullPointerException with the message shown.
 */
package di;

import javax.inject.Provider;

import app.connection.ConnectionStatusSource;
import tracking.ContentTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import links.LinksViewModel;
import splash.SplashNavigation;
import splash.SplashStatusProvider;

/**
 * A provider-based {@link Factory} implementation for {@code @Provides}-annotated methods.
 *
 */
public final class ProvideSplashNavigationFactory implements Factory<SplashNavigation> {
    private final SplashModule module;

    /**
     * The provider names follow parameter position, and their order matches the parameters of
     * provideSplashNavigation. Each has a different type, so a swap would not compile.
     */
    private final Provider<ConnectionStatusSource> firstProvider;
    private final Provider<ContentTracker> secondProvider;
    private final Provider<SplashStatusProvider> thirdProvider;
    private final Provider<LinksViewModel> fourthProvider;

    public ProvideSplashNavigationFactory(SplashModule module,
            Provider<ConnectionStatusSource> firstProvider, Provider<ContentTracker> secondProvider,
            Provider<SplashStatusProvider> thirdProvider, Provider<LinksViewModel> fourthProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public SplashNavigation get() {
        return provideValue(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
    }

    public static ProvideSplashNavigationFactory create(SplashModule module,
            Provider<ConnectionStatusSource> firstProvider, Provider<ContentTracker> secondProvider,
            Provider<SplashStatusProvider> thirdProvider, Provider<LinksViewModel> fourthProvider) {
        return new ProvideSplashNavigationFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    public static SplashNavigation provideValue(SplashModule instance,
                                                ConnectionStatusSource first, ContentTracker second, SplashStatusProvider third, LinksViewModel fourth) {
        return Preconditions.checkNotNull(
                instance.provideSplashNavigation(first, second, third, fourth),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
