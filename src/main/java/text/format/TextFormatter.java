package text.format;

/**
 * Manages text formats
 */
public interface TextFormatter
{
    /**
     * Normalizes the string
     *
     * @param rawText Raw text
     * @return Normalized string
     */
    String normalize(String rawText);

    /**
     * Formats the input into a displayable format.
     *
     * @param text Text
     * @return Formatted text
     */
    String format(String text);
}
