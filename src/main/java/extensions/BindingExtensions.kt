package extensions

import androidx.databinding.ViewDataBinding

/**
 * Sets the binding variable [variableId] (an id of BR, e.g. 10 for viewModel) to [value].
 */
fun ViewDataBinding.bindVariable(variableId: Int, value: Any?): Boolean = setVariable(variableId, value)
