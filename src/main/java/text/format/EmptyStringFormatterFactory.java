/*
 * Dagger factory held as a single static instance; each get call constructs a fresh
 * EmptyStringFormatter, so callers never share one formatter object.
 */
package text.format;

import dagger.internal.Factory;

/**
 * Factory of empty string formatter
 */
public final class EmptyStringFormatterFactory implements Factory<EmptyStringFormatter>
{
    private static final EmptyStringFormatterFactory INSTANCE = new EmptyStringFormatterFactory();

    public static EmptyStringFormatterFactory getInstance()
    {
        return INSTANCE;
    }

    @Override
    public EmptyStringFormatter get()
    {
        return new EmptyStringFormatter();
    }
}
