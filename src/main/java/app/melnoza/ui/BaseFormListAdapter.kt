/*
 * Common ListAdapter base for form lists. It takes the DiffUtil item callback that decides how
 * list updates are diffed.
 */
package app.melnoza.ui

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseFormListAdapter<T : Any, M : RecyclerView.ViewHolder>(diffUtil: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, M>(diffUtil)
