/*
 * Resolves layout ids through resource references, applies the theme's touch feedback to a view,
 * and inflates data-bound layouts into a parent. Every inflate path runs through resolveLayoutId,
 * so an alias is followed before inflation. The many alias methods all reach resolveDimension or
 * bind.
 */
package util

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Resolves layout aliases and prepares inflated rows.
 */
object LayoutResolver {

    /**
     * A layout id given as an alias (a values item pointing at another layout) is followed to the
     * layout it names for the current configuration; a plain layout id comes back as is.
     */
    @JvmStatic
    fun resolveDimension(resources: Resources, layoutRes: Int): Int {
        val value = TypedValue()
        // With resolveRefs true, reference chains are followed to their final value for the
        // current configuration.
        resources.getValue(layoutRes, value, true)
        // A non-zero resourceId is the id the lookup ended at. Zero leaves the id as it was given.
        return if (value.resourceId != 0) value.resourceId else layoutRes
    }

    /**
     * Alias of resolveDimension.
     */
    @JvmStatic
    fun resolve(resources: Resources, layoutRes: Int): Int = resolveDimension(resources, layoutRes)

    /**
     * Gives a clickable row the theme's touch feedback as its foreground.
     */
    @JvmStatic
    fun prepareClickable(view: View) {
        val value = TypedValue()
        // A theme without selectableItemBackground leaves the view's foreground unchanged.
        if (view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
            view.foreground = view.context.getDrawable(value.resourceId)
        }
    }

    /**
     * The layout to inflate for [layoutRes], its alias followed as in [resolveDimension].
     */
    @JvmStatic
    fun resolveLayoutId(resources: Resources, layoutRes: Int): Int = resolveDimension(resources, layoutRes)

    /**
     * Alias of resolveDimension.
     */
    @JvmStatic
    fun resolveLayout(resources: Resources, layoutRes: Int): Int = resolveDimension(resources, layoutRes)

    /**
     * Inflates the (resolved) layout into [parent], attached to it, and returns its binding.
     */
    @JvmStatic
    fun bind(parent: ViewGroup, layoutRes: Int): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), resolveLayoutId(parent.resources, layoutRes), parent, true)

    /**
     * The caller picks T, which must be the binding class generated for the resolved layout. The
     * inflated root is added to parent.
     */
    @JvmStatic
    fun <T : ViewDataBinding> inflate(parent: ViewGroup, layoutRes: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), resolveLayoutId(parent.resources, layoutRes), parent, true)

    /**
     * Alias of bind.
     */
    @JvmStatic
    fun inflateBinding(parent: ViewGroup, layoutRes: Int): ViewDataBinding = bind(parent, layoutRes)

    /**
     * Alias of bind, overloaded by parameter type with resolve(Resources, Int).
     */
    @JvmStatic
    fun resolve(parent: ViewGroup, layoutRes: Int): ViewDataBinding = bind(parent, layoutRes)

}
