package selector

import android.content.Context
import android.util.AttributeSet
import views.BaseView

/**
 * Base of the product page's greeting card selector views.
 */
abstract class BaseCardSelectorView(context: Context, attrs: AttributeSet?) : BaseView(context, attrs)
