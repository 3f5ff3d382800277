/*
 * Dagger factory kept as one static instance; each get call creates a new PlainTextFormatter,
 * which needs no constructor arguments.
 */
package text.format;

import dagger.internal.Factory;

/**
 * Factory of plain text formatter
 */
public final class PlainTextFormatterFactory implements Factory<PlainTextFormatter>
{
    private static final PlainTextFormatterFactory INSTANCE = new PlainTextFormatterFactory();

    public static PlainTextFormatterFactory getInstance()
    {
        return INSTANCE;
    }

    @Override
    public PlainTextFormatter get()
    {
        return new PlainTextFormatter();
    }
}
