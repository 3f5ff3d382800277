/*
 * Copies each field of a bound Content item into its own MutableLiveData so that views can observe
 * them separately. bindContent is the only writer in this class, so nothing holds a value until it
 * has run once.
 */
package account.ui

import androidx.lifecycle.MutableLiveData
import uimodel.AccountContent.Content

class AccountContentViewModelImpl :
    AccountContentViewModel {

    /**
     * Holds the whole bound item alongside the split fields. It is public and typed as
     * MutableLiveData on this class only.
     */
    val contentLiveData = MutableLiveData<Content>()

    override fun bindContent(uiAccountContent: Content) {
        contentLiveData.value = uiAccountContent
        titleLiveData.value = uiAccountContent.title
        subtitleLiveData.value = uiAccountContent.subtitle
        // The field named primaryBadgeLiveData receives badge.secondary and is exposed as
        // secondaryBadge below, so secondaryBadge observers see the secondary value. A null badge
        // sets both badges to null.
        primaryBadgeLiveData.value = uiAccountContent.badge?.secondary
        secondaryBadgeLiveData.value = uiAccountContent.badge?.primary
    }

    private val titleLiveData = MutableLiveData<String?>()
    override val title: MutableLiveData<String?>
        get() = titleLiveData

    private val subtitleLiveData = MutableLiveData<String?>()
    override val subtitle: MutableLiveData<String?>
        get() = subtitleLiveData

    private val primaryBadgeLiveData = MutableLiveData<Int?>()
    override val secondaryBadge: MutableLiveData<Int?>
        get() = primaryBadgeLiveData

    private val secondaryBadgeLiveData = MutableLiveData<Int?>()
    override val primaryBadge: MutableLiveData<Int?>
        get() = secondaryBadgeLiveData
}
