/*
 * Contract for a section row that only binds a Section item.
 */
package account.ui

import uimodel.AccountContent.Section

interface AccountSectionContentViewModel {
    fun bindContent(uiAccountContent: Section)
}
