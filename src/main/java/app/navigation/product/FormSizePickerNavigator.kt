package app.navigation.product

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import com.obvador.platform.view.wishlistv3.ui.SizePickerDirections
import formfield.FormField
import bw.SizeField as SizeFormType
import com.arenaflowers.arenaflowers.R
import util.ContextHelper

/**
 * Handle form selection size picker
 */
class FormSizePickerNavigator : FormSelectionHandler {

    /**
     * Shows the size picker when the first required form field is a size field
     *
     * @param supportFragmentManager the support fragment manager
     * @param view whose context is used
     * @param formSelectionRequired fields
     */
    override fun showFormSelection(supportFragmentManager: FragmentManager, view: View, formSelectionRequired: List<FormField>) {
        // Only the first required field is checked; if it is not a size field, or the list is
        // empty, nothing is shown even when later fields are sizes.
        if (formSelectionRequired.isNotEmpty() && formSelectionRequired[0].type is SizeFormType) {
            // Navigation needs a hosting fragment; when none can be found from the view's context
            // the call silently does nothing.
            ContextHelper.findFragment(view.context)?.let { fragment ->
                fragment.findNavController()?.let { navController ->
                    val action = SizePickerDirections.actionToSizePicker(view.context.getString(R.string.form_size_picker_title))
                    // The picker title is resolved from resources at navigation time, so it
                    // follows the current locale.
                    navController.navigate(action)
                }
            }
        }
    }
}
