/*
 * Declares one share operation taking a nullable Context, a subject and text.
 */
package app.share

import android.content.Context

interface ShareAction {
    fun open(
        context: Context?,
        subject: String,
        textToShare: String
    )
}
