/*
 * Holds one link's title and emits the link on a stream chosen by its kind.
 */
package app.link

import androidx.lifecycle.LiveData

import app.link.model.Link

interface LinkViewModel {
    fun setLink(link: Link)
    fun publishLink()
    val internalLinkEvents: LiveData<Link.Internal>
    val externalLinkEvents: LiveData<Link.External>
    val title: LiveData<String>
}
