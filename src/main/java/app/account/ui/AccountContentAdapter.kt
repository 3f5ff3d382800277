/*
 * Shows the account row models and routes their clicks to the screen's view model. A row's layout
 * id doubles as its view type, so creation inflates that layout and picks the holder, and binding
 * casts the holder back by row type.
 */
package app.account.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import account.ui.AccountLogoutViewModelImpl
import account.ui.AccountMenuViewModelImpl
import account.ui.AccountViewModel
import androidx.recyclerview.widget.RecyclerView
import com.arenaflowers.arenaflowers.R
import links.UriLink
import result.Result
import uimodel.AccountContent

/**
 * The account screen's rows: content entries (AccountContentView, opening their link), the
 * profile (ProfileContentView, opening the details), the login entries, the logout row and
 * sections; their clicks go to the screen's view model.
 */
class AccountContentAdapter(private val accountViewModel: AccountViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment redraws the whole list, with no diffing.
     */
    var rows: List<AccountContent> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = rows.size

    /**
     * All rows except header and footer share the menu layout.
     */
    override fun getItemViewType(position: Int) = when (rows[position]) {
        is AccountContent.Header -> R.layout.account_content_item
        is AccountContent.Footer -> R.layout.profile_content_item
        else -> R.layout.account_menu_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.account_content_item -> AccountContentView(view)
            R.layout.profile_content_item -> ProfileContentView(view)
            else -> object : RecyclerView.ViewHolder(view) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = rows[position]) {
            is AccountContent.Header -> (holder as AccountContentView).run {
                bindContent(row)
                itemView.setOnClickListener {
                    // A header without a link ignores clicks; a link is passed to the view model
                    // as a successful UriLink result.
                    row.link?.let { accountViewModel.showPoqResultDeepLink(Result.Success(UriLink(it))) }
                }
            }
            is AccountContent.Footer -> (holder as ProfileContentView).run {
                bindContent(row)
                itemView.setOnClickListener { accountViewModel.onDetailsClicked() }
            }
            is AccountContent.Menu -> menuRow(holder.itemView, row.subtitle) {
                // Each click wraps the screen's view model in a new menu view model to start the
                // login.
                AccountMenuViewModelImpl(accountViewModel).onLoginClicked()
            }
            is AccountContent.Logout -> menuRow(holder.itemView, holder.itemView.context.getString(R.string.account_sign_out)) {
                AccountLogoutViewModelImpl(accountViewModel).onLogout()
            }
            else -> menuRow(holder.itemView, null, null)
        }
    }

    /**
     * Rows are recycled, so every bind sets both the text and the listener; a null onClick clears
     * a listener left by an earlier row. The view must be a TextView or the cast throws.
     */
    private fun menuRow(view: View, text: String?, onClick: (() -> Unit)?) {
        (view as TextView).text = text
        view.setOnClickListener(onClick?.let { { _: View -> it() } })
    }
}
