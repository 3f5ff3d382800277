package text.format;

/**
 * Formatter of free text fields of the older address forms.
 */
public interface LegacyTextFormatter extends TextFormatter
{
}
