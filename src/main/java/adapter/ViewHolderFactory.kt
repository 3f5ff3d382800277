package adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Makes the list holders that show items of type [T] in holders of type [VH].
 */
interface ViewHolderFactory<T, VH : RecyclerView.ViewHolder>
