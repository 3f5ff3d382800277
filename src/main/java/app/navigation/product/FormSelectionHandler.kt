package app.navigation.product

import android.view.View
import androidx.fragment.app.FragmentManager
import formfield.FormField

/**
 * Class that handles form selection.
 */
interface FormSelectionHandler {
    /**
     * Shows the form selection
     * @param supportFragmentManager - The support fragment manager
     * @param view - The view whose context is used
     * @param formSelectionRequired - The required fields
     */
    fun showFormSelection(supportFragmentManager: FragmentManager, view: View, formSelectionRequired: List<FormField>)
}
