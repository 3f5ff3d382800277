/*
 * Shows form fields in a RecyclerView and diffs them by type id. Each row inflates the layout that
 * LayoutResolver picks for layoutRes from the parent's resources. The injected factory then builds
 * the view holder, and binding hands the field at that position to it. Every row uses the same
 * layout, and viewType is ignored.
 */
package app.melnoza.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import pickerfactory.BaseFormViewHolderFactory as FormPickerViewHolderFactory
import util.LayoutResolver
import formfield.FormField as FormWithStock

class MelnoZaAdapter(
    private val viewHolderFactory: FormPickerViewHolderFactory,
    @LayoutRes private val layoutRes: Int
): BaseFormListAdapter<FormWithStock, BaseFormViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFormViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutResolver.resolveLayout(parent.context.resources, layoutRes), parent, false)

        return viewHolderFactory.createViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: BaseFormViewHolder, position: Int) {
        viewHolder.bind(getItem(position))
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FormWithStock>() {

            override fun areContentsTheSame(oldFormWithStock: FormWithStock, newFormWithStock: FormWithStock): Boolean =
                oldFormWithStock == newFormWithStock

            // Two fields count as the same row when their type ids match. A field whose other
            // content changes is then redrawn in place rather than removed and inserted.
            override fun areItemsTheSame(oldFormWithStock: FormWithStock, newFormWithStock: FormWithStock): Boolean =
                oldFormWithStock.type.id == newFormWithStock.type.id

        }
    }
}
