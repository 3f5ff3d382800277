/*
 * Provides DeviceInfo by calling SplashModule.provideDeviceInfo through the static provideValue on
 * every get. The static form can be used without a factory instance, and a null result from the
 * module becomes a NullPointerException with the message shown.
 */
package di;

import device.DeviceInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider-based {@link Factory} implementation for {@code @Provides}-annotated methods.
 *
 */
public final class ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
    private final SplashModule module;

    public ProvideDeviceInfoFactory(SplashModule module) {
        this.module = module;
    }

    @Override
    public DeviceInfo get() {
        return provideValue(module);
    }

    public static ProvideDeviceInfoFactory create(SplashModule module) {
        return new ProvideDeviceInfoFactory(module);
    }

    public static DeviceInfo provideValue(SplashModule instance) {
        return Preconditions.checkNotNull(
                instance.provideDeviceInfo(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
