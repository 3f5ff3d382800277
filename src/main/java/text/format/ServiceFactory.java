/*
 * Dagger factory returned as a single static instance; get constructs a new ServiceFormatter
 * through its no-argument constructor each time.
 */
package text.format;

import dagger.internal.Factory;

/**
 * Factory of service formatter
 */
public final class ServiceFactory implements Factory<ServiceFormatter>
{
    private static final ServiceFactory INSTANCE = new ServiceFactory();

    public static ServiceFactory getInstance()
    {
        return INSTANCE;
    }

    @Override
    public ServiceFormatter get()
    {
        return new ServiceFormatter();
    }
}
