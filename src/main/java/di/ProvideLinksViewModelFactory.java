package di;

import javax.inject.Provider;

import injection.InstanceFactory;
import injection.ProvisionChecks;
import links.LinksViewModel;

/**
 * A provider-based {@link InstanceFactory} implementation for {@code @Provides}-annotated methods.
 *
 */
public final class ProvideLinksViewModelFactory implements InstanceFactory<LinksViewModel> {
    /**
     * Builds LinksViewModel from a c_2 instance taken from its provider.
     */
    private final SplashModule module;

    private final Provider<androidx.appcompat.app.c_2> providerProvider;

    public ProvideLinksViewModelFactory(SplashModule module, Provider<androidx.appcompat.app.c_2> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public LinksViewModel get() {
        // The c_2 provider is called once on each get.
        return provideValue(module, providerProvider.get());
    }

    public static ProvideLinksViewModelFactory create(SplashModule module,
            Provider<androidx.appcompat.app.c_2> providerProvider) {
        return new ProvideLinksViewModelFactory(module, providerProvider);
    }

    public static LinksViewModel provideValue(SplashModule instance,
                                              androidx.appcompat.app.c_2 provider) {
        return ProvisionChecks.checkNotNull(
                instance.provideLinksViewModel(provider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
