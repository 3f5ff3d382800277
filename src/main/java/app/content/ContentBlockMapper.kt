/*
 * Converts a model content block into a new UI content block by copying each field across one to
 * one, with no transformation, defaulting or validation.
 */
package app.content

import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import javax.inject.Inject
import mapper.ErrorMapper as Mapper
import model.ContentBlock

/**
 * Open so it can be subclassed, and the injectable no-argument constructor lets it be supplied
 * wherever this mapper type is injected.
 */
open class ContentBlockMapper @Inject constructor() : Mapper<UIContentBlock, ContentBlock> {

    override fun map(origin: ContentBlock): UIContentBlock {
        // A fresh object is made on each call, so separate calls never return the same instance.
        val uiContentBlock = UIContentBlock()

        uiContentBlock.id = origin.id
        uiContentBlock.title = origin.title
        uiContentBlock.description = origin.description
        uiContentBlock.link = origin.link
        uiContentBlock.type = origin.type
        uiContentBlock.pictureURL = origin.pictureURL
        uiContentBlock.width = origin.width
        uiContentBlock.height = origin.height
        // The two availability flags are copied independently; the mapper does not reconcile them
        // with each other.
        uiContentBlock.isAvailableForLoggedIn = origin.isAvailableForLoggedIn
        uiContentBlock.isAvailableForLoggedOut = origin.isAvailableForLoggedOut
        uiContentBlock.category = origin.category
        uiContentBlock.sortIndex = origin.sortIndex
        uiContentBlock.backgroundColour = origin.backgroundColour
        uiContentBlock.headerHeight = origin.headerHeight
        uiContentBlock.titleFontFamily = origin.titleFontFamily
        uiContentBlock.titleFontSize = origin.titleFontSize
        uiContentBlock.descriptionFontFamily = origin.descriptionFontFamily
        uiContentBlock.descriptionFontSize = origin.descriptionFontSize

        return uiContentBlock
    }
}
