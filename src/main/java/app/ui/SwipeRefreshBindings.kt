/*
 * A data-binding adapter that calls the inverse-binding listener each time the user pulls to
 * refresh.
 */
package app.ui

import androidx.databinding.InverseBindingListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun SwipeRefreshLayout.bindRefresh(listener: InverseBindingListener?) {
    setOnRefreshListener { listener?.onChange() }
}
