/*
 * Formatter that only swaps null for an empty string; normalize and format behave the same and
 * return any non-null text unchanged.
 */
package text.format;

import javax.inject.Inject;

/**
 * Empty string formatter. If the string is null, this formatter will return an empty string.
 */
public class EmptyStringFormatter implements CodeFormatter
{
    @Inject
    public EmptyStringFormatter()
    {

    }

    @Override
    public String normalize(String rawText)
    {
        return rawText == null ? "" : rawText;
    }

    @Override
    public String format(String text)
    {
        return text == null ? "" : text;
    }
}
