/*
 * Handles mail and phone links from a web page and tells the caller whether it consumed them.
 * handleUrl picks a path by prefix. A mailto link is URL-decoded, parsed and opened as a
 * compose-email intent. A tel link first shows a CustomDialog obtained through Koin and dials only
 * after the user confirms. Any other URL returns false so the caller can deal with it.
 */
package app.webview

import android.content.Intent
import android.net.MailTo
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import dialog.CustomDialog
import com.arenaflowers.arenaflowers.R
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class MailAndPhoneUrlHandler : UrlHandler, KoinComponent {

    override fun handleUrl(activity: FragmentActivity, url: String): Boolean {
        return when {
            url.startsWith("mailto:") -> handleMailto(activity, url)
            url.startsWith("tel:") -> handleTel(activity, url)
            else -> false
        }
    }

    private fun handleMailto(activity: FragmentActivity, url: String): Boolean = try {
        // The whole link is decoded before parsing, so an encoded subject or body reaches the
        // intent as plain text. A decoding or parse error yields false instead of throwing.
        MailTo.parse(URLDecoder.decode(url, "utf-8")).let {
            composeEmail(activity, it)
            true
        }
    } catch (e: UnsupportedEncodingException) {
        false
    } catch (e: IllegalArgumentException) {
        false
    }

    private fun handleTel(activity: FragmentActivity, url: String): Boolean {
        get<CustomDialog> { parametersOf(activity) }.also {
            it.showConfirmation(
                activity.resources.getString(R.string.title_confirmation_phone_call),
                url.replace("tel:", ""),
                activity.resources.getString(R.string.action_yes),
                activity.resources.getString(R.string.action_no),
                { dialNumber(activity, url) }
            )
        }

        // Returns true once the dialog is shown, before the user answers, so the link counts as
        // handled even if the call is declined.
        return true
    }

    private fun dialNumber(activity: FragmentActivity, url: String) = try {
        Intent(Intent.ACTION_DIAL).also {
            it.data = Uri.parse(url)

            activity.startActivity(it)
        }
    } catch (e: Exception) {
        // Failure to open the dialer is ignored
    }

    private fun composeEmail(activity: FragmentActivity, mailTo: MailTo) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo.to))
            putExtra(Intent.EXTRA_CC, mailTo.cc)
            putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
            putExtra(Intent.EXTRA_TEXT, mailTo.body)
        }
        activity.startActivity(intent)
    }
}
