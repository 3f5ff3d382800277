/*
 * Stores the link given to setLink and exposes its title. When publishLink runs, it posts the link
 * to the internal or external event stream that matches its subtype.
 */
package app.link

import androidx.lifecycle.MutableLiveData

import app.link.model.Link

import livedata.SingleLiveEvent

import base.BaseViewModel

class LinkViewModelImpl : BaseViewModel(), LinkViewModel {

    private var link: Link? = null
    override val title = MutableLiveData<String>()
    override val internalLinkEvents = SingleLiveEvent<Link.Internal>()
    override val externalLinkEvents = SingleLiveEvent<Link.External>()

    override fun setLink(link: Link) {
        this.link = link
        title.postValue(link.title)
    }

    override fun publishLink() {
        // Nothing is posted if setLink was never called, or if the link is neither Internal nor
        // External.
        link?.also {
            if(it is Link.Internal) {
                internalLinkEvents.postValue(it)
            } else if(it is Link.External) {
                externalLinkEvents.postValue(it)
            }
        }
    }
}
