/*
 * Reformats date strings with UK-locale formatters built on each call.
 */
package formatting

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** Rewrites a date from one pattern to another; a date that doesn't parse is shown as given. */
class DateFormatter {
    fun format(date: String, sourcePattern: String, targetPattern: String): String =
        try {
            // Only ParseException is caught, so an invalid pattern still throws. The UK locale
            // keeps month and day names the same on every device.
            SimpleDateFormat(targetPattern, Locale.UK).format(SimpleDateFormat(sourcePattern, Locale.UK).parse(date)!!)
        } catch (e: ParseException) {
            date
        }
}
