/*
 * Implements LegacyTextFormatter without changing the text, except that null input to either
 * method comes back as an empty string.
 */
package text.format;

import javax.inject.Inject;

/**
 * Plain formatting without changes
 */
public class PlainTextFormatter implements LegacyTextFormatter
{
    @Inject
    public PlainTextFormatter()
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
