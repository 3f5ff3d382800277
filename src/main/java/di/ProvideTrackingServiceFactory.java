/*
 * Supplies the TrackingService created by SplashModule.provideTrackingService. There are no
 * dependency providers and no stored instance, so each get asks the module again, and provideValue
 * replaces a null result with a NullPointerException carrying the message shown.
 */
package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tracking.TrackingService;

/**
 * A provider-based {@link Factory} implementation for {@code @Provides}-annotated methods.
 *
 */
public final class ProvideTrackingServiceFactory implements Factory<TrackingService> {
    private final SplashModule module;

    public ProvideTrackingServiceFactory(SplashModule module) {
        this.module = module;
    }

    @Override
    public TrackingService get() {
        return provideValue(module);
    }

    public static ProvideTrackingServiceFactory create(SplashModule module) {
        return new ProvideTrackingServiceFactory(module);
    }

    public static TrackingService provideValue(SplashModule instance) {
        return Preconditions.checkNotNull(
                instance.provideTrackingService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
