/*
 * Converts codes between stored and display form: normalize strips every hyphen and format puts
 * one back, so normalize then format turns "12345-6789" into "123456789" and back again.
 */
package text.format;

import javax.inject.Inject;

/**
 * Code formatter. Normalizing removes hyphens; formatting inserts a hyphen after the fifth
 * character of a nine-character input.
 */
public class HyphenatedCodeFormatter implements CodeFormatter
{
    @Inject
    public HyphenatedCodeFormatter()
    {

    }

    @Override
    public String normalize(String rawText)
    {
        if (rawText == null) {
            return "";
        }

        return rawText.replace("-", "");
    }

    @Override
    public String format(String text)
    {
        if (text == null) {
            return "";
        }

        if (text.length() == 9) {
            // Example: "123456789" becomes "12345-6789"; any other length, hyphenated or not, is
            // returned as given.
            return new StringBuilder(text).insert(5, "-").toString();
        }

        return text;
    }
}
