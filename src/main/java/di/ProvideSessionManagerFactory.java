/*
 * Gives out the SessionManager returned by SplashModule.provideSessionManager. This class stores
 * only the module and keeps no instance, so each get calls the module anew, and a null return
 * surfaces as a NullPointerException with the message shown.
 */
package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import session.SessionManager;

/**
 * A provider-based {@link Factory} implementation for {@code @Provides}-annotated methods.
 *
 */
public final class ProvideSessionManagerFactory implements Factory<SessionManager> {
    private final SplashModule module;

    public ProvideSessionManagerFactory(SplashModule module) {
        this.module = module;
    }

    @Override
    public SessionManager get() {
        return provideValue(module);
    }

    public static ProvideSessionManagerFactory create(SplashModule module) {
        return new ProvideSessionManagerFactory(module);
    }

    public static SessionManager provideValue(SplashModule instance) {
        return Preconditions.checkNotNull(
                instance.provideSessionManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
