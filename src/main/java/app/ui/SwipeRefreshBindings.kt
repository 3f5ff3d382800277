package app.ui

import androidx.databinding.h_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A null listener still installs a refresh listener that does nothing.
 */
fun SwipeRefreshLayout.bindRefresh(listener: h_2?) {
    setOnRefreshListener { listener?.a() }
}
