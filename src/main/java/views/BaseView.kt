/*
 * Base FrameLayout for compound views, with Koin access through KoinComponent. It offers only the
 * attribute-set constructors, so it is built with an AttributeSet, as layout inflation does.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import org.koin.core.component.KoinComponent

/**
 * Base of the compound views that inflate their own layout into themselves and take their view
 * models and helpers from Koin.
 */
open class BaseView : FrameLayout, KoinComponent {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
