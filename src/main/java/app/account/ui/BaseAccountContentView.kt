/*
 * Declares the bind call the account adapter makes on its header and profile holders.
 */
package app.account.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uimodel.AccountContent

/** A row of the account screen that shows a content entry. */
abstract class BaseAccountContentView(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Runs on each bind of a possibly recycled holder, so it must set every field the row shows.
     */
    abstract fun bindContent(uiAccountContent: AccountContent.Header)
}

/** The row of the account screen that shows the signed-in user's profile. */
abstract class BaseProfileContentView(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bindContent(uiProfileContent: AccountContent.Footer)
}
