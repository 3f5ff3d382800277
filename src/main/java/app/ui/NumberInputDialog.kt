/*
 * Asks the user for a whole number in a dialog titled with a min and max, and returns the parsed
 * value through a callback. newInstance puts the bounds in the arguments Bundle and the callback
 * in a field. onCreateDialog inflates the layout, binds the four views, fills the title and then
 * wires the buttons; this order matters because the listeners use the bound views. The positive
 * button passes the number back and dismisses, while the negative button only dismisses.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.arenaflowers.arenaflowers.R

class NumberInputDialog : DialogFragment() {

    private lateinit var title: TextView
    private lateinit var editText: EditText
    private lateinit var positiveButton: Button
    private lateinit var negativeButton: Button
    /**
     * Set only through newInstance; it is not kept in arguments, so a dialog re-created by the
     * system has it unset and a positive click only dismisses.
     */
    private lateinit var callback: ((result: Int) -> Unit)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val layoutInflater = requireActivity().layoutInflater
        val view = layoutInflater.inflate(R.layout.dialog_number_input, null)
        builder.setView(view)
        val dialog = builder.create()
        // Tapping outside cancels the dialog without invoking the callback.
        dialog.setCanceledOnTouchOutside(true)

        bindViews(view)

        // Missing arguments give 0 for both bounds.
        val minValue = arguments?.getInt(SEEKBAR_MIN_VALUE) ?: 0
        val maxValue = arguments?.getInt(SEEKBAR_MAX_VALUE) ?: 0
        title.text = getString(R.string.number_input_title, minValue, maxValue)

        setClickListeners()

        return dialog
    }

    private fun bindViews(view: View) {
        title = view.findViewById(R.id.title)
        editText = view.findViewById(R.id.edit_text)
        positiveButton = view.findViewById(R.id.positive_button)
        negativeButton = view.findViewById(R.id.negative_button)
    }

    private fun setClickListeners() {
        positiveButton.setOnClickListener { onPositiveClick(it) }
        negativeButton.setOnClickListener { onNegativeClick(it) }
    }

    private fun onPositiveClick(view: View) {
        // Empty text, non-digits or a value beyond Int range all yield 0. The bounds appear only
        // in the title, and the result is not clamped to them.
        val result = editText.text.toString().toIntOrNull() ?: 0
        if (::callback.isInitialized) callback.invoke(result)
        dismiss()
    }

    private fun onNegativeClick(view: View) {
        dismiss()
    }

    companion object Factory {

        private const val SEEKBAR_MIN_VALUE = "minValue"
        private const val SEEKBAR_MAX_VALUE = "maxValue"

        /**
         * Use this rather than the constructor. A dialog built any other way has zero bounds and
         * no callback.
         */
        fun newInstance(minValue: Int, maxValue: Int, callback: (result: Int) -> Unit): NumberInputDialog {
            val bundle = Bundle()
            bundle.putInt(SEEKBAR_MIN_VALUE, minValue)
            bundle.putInt(SEEKBAR_MAX_VALUE, maxValue)

            return NumberInputDialog().apply {
                arguments = bundle
                this.callback = callback
            }
        }
    }
}
