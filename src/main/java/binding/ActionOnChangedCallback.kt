/*
 * Runs the given action on any property change, whatever sender or property id fired it.
 */
package binding

import androidx.databinding.Observable

class ActionOnChangedCallback(private val action: () -> Unit) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        action()
    }
}
