/*
 * Thin wrappers over ViewDataBinding.setVariable that share one call path under several names.
 */
package util

import androidx.databinding.ViewDataBinding

/**
 * Sets binding variables by their generated ids.
 */
object DataBindingUtils {

    /**
     * Returns true when the layout declares the variable with that id. Otherwise it returns false
     * and nothing is set.
     */
    @JvmStatic
    fun setVariable(binding: ViewDataBinding, variableId: Int, value: Any?): Boolean =
        binding.setVariable(variableId, value)

    /**
     * Alias of setVariable.
     */
    @JvmStatic
    fun bindVariable(binding: ViewDataBinding, variableId: Int, value: Any?): Boolean =
        setVariable(binding, variableId, value)

    /**
     * Alias of setVariable for a view model variable.
     */
    @JvmStatic
    fun bindViewModel(binding: ViewDataBinding, variableId: Int, viewModel: Any?): Boolean =
        setVariable(binding, variableId, viewModel)

}
