/*
 * Base adapter and row contracts for the home section. The adapter takes whole lists and reports
 * spans. Holders expose play and scroll controls to whatever owns the list.
 */
package app.home.banners

import androidx.recyclerview.widget.RecyclerView

/**
 * The home section's rows: [submitList] replaces the banners, and [indexOfItem] gives a row's span
 * in the section's two-span grid.
 */
abstract class BannerAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    abstract fun submitList(items: List<T>)

    abstract fun indexOfItem(position: Int): Int
}

/** A banner row, which plays while it is the first fully visible one. */
interface BannerHolder {
    fun stop()
    fun resume()
    fun enable(enabled: Boolean)
}

/** A carousel row (the stories), which keeps its own scroll position. */
interface CarouselHolder {
    fun selectPosition(position: Int)
    fun reset()
    fun release()
}
