/*
 * Binds one Content item and exposes its title, subtitle and two badge counts as LiveData.
 */
package account.ui

import androidx.lifecycle.LiveData
import uimodel.AccountContent.Content

interface AccountContentViewModel {
    fun bindContent(uiAccountContent: Content)
    val title: LiveData<String?>
    val subtitle: LiveData<String?>
    val secondaryBadge: LiveData<Int?>
    val primaryBadge: LiveData<Int?>
}
