/*
 * A mutable holder with a no-argument constructor. Every field is nullable and starts as null,
 * except the two availability flags, which default to false, and sortIndex, which defaults to 0.
 */
package com.obvador.app.platform.view.contentBlocks.models

/** A content block as the app's views show it (the fields of [model.ContentBlock]). */
class UIContentBlock {
    var id: Int? = null
    var title: String? = null
    var description: String? = null
    var link: String? = null
    var type: String? = null
    var pictureURL: String? = null
    var width: Int? = null
    var height: Int? = null
    var isAvailableForLoggedIn = false
    var isAvailableForLoggedOut = false
    var category: String? = null
    var sortIndex = 0
    var backgroundColour: String? = null
    var headerHeight: Int? = null
    var titleFontFamily: String? = null
    var titleFontSize: Int? = null
    var descriptionFontFamily: String? = null
    var descriptionFontSize: Int? = null
}
