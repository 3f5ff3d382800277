package text.format;

/**
 * Formatter of codes (such as postal codes): the raw code is normalized before it is stored and
 * formatted when it is shown.
 */
public interface CodeFormatter extends TextFormatter
{
}
