/*
 * Supplies HyphenatedCodeFormatter objects to Dagger through one shared, stateless factory
 * instance.
 */
package text.format;

import dagger.internal.Factory;

/**
 * Factory of hyphenated code formatter
 */
public final class HyphenatedCodeFormatterFactory implements Factory<HyphenatedCodeFormatter>
{
    /**
     * Created when the class loads, and getInstance always returns this same object.
     */
    private static final HyphenatedCodeFormatterFactory INSTANCE = new HyphenatedCodeFormatterFactory();

    public static HyphenatedCodeFormatterFactory getInstance()
    {
        return INSTANCE;
    }

    @Override
    public HyphenatedCodeFormatter get()
    {
        // Nothing is cached, so each call builds a separate formatter.
        return new HyphenatedCodeFormatter();
    }
}
