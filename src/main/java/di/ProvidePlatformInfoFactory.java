/*
 * Supplies PlatformInfo from SplashModule.providePlatformInfo with no further inputs. Each get
 * calls the module once through provideValue, and checkNotNull rejects a null result with a
 * NullPointerException carrying the message shown.
 */
package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import platform.PlatformInfo;

/**
 * A provider-based {@link Factory} implementation for {@code @Provides}-annotated methods.
 *
 */
public final class ProvidePlatformInfoFactory implements Factory<PlatformInfo> {
    private final SplashModule module;

    public ProvidePlatformInfoFactory(SplashModule module) {
        this.module = module;
    }

    @Override
    public PlatformInfo get() {
        return provideValue(module);
    }

    public static ProvidePlatformInfoFactory create(SplashModule module) {
        return new ProvidePlatformInfoFactory(module);
    }

    public static PlatformInfo provideValue(SplashModule instance) {
        return Preconditions.checkNotNull(
                instance.providePlatformInfo(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
