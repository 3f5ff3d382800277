/*
 * Shorthands for setting data-binding variables by id.
 */
package extensions

import androidx.databinding.ViewDataBinding

/**
 * Sets the binding variable [variableId] (an id of BR, e.g. 10 for viewModel) to [value].
 */
fun ViewDataBinding.bindVariable(variableId: Int, value: Any?): Boolean = setVariable(variableId, value)

/** `binding[id] = value`: sets the binding variable [variableId]. */
operator fun ViewDataBinding.set(variableId: Int, value: Any?) {
    // The setter drops setVariable's Boolean result, so an id the layout lacks goes unnoticed;
    // bindVariable returns that result.
    setVariable(variableId, value)
}
