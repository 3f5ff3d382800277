/*
 * Supplies a ScreenView typed on SplashStatusProvider by handing a SplashViewRenderer from its
 * provider to SplashModule.provideScreenView. Every get resolves a renderer and calls the module
 * once. provideValue rejects a null result with a NullPointerException carrying the message shown.
 */
package di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import screen.ScreenView;
import splash.SplashStatusProvider;
import splashui.SplashViewRenderer;

/**
 * A provider-based {@link Factory} implementation for {@code @Provides}-annotated methods.
 *
 */
public final class ProvideScreenViewFactory implements Factory<ScreenView<SplashStatusProvider>> {
    private final SplashModule module;

    private final Provider<SplashViewRenderer> providerProvider;

    public ProvideScreenViewFactory(SplashModule module, Provider<SplashViewRenderer> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public ScreenView<SplashStatusProvider> get() {
        // The renderer is resolved before the module call, so an exception from the renderer
        // provider stops get before the module is reached.
        return provideValue(module, providerProvider.get());
    }

    public static ProvideScreenViewFactory create(SplashModule module, Provider<SplashViewRenderer> providerProvider) {
        return new ProvideScreenViewFactory(module, providerProvider);
    }

    public static ScreenView<SplashStatusProvider> provideValue(SplashModule instance, SplashViewRenderer provider) {
        return Preconditions.checkNotNull(
                instance.provideScreenView(provider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
