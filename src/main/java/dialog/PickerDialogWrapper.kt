/*
 * Single-choice list dialog whose picks are pushed to a shared stream that never completes.
 */
package dialog

import android.content.Context
import android.app.AlertDialog
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Shows a list of names in a dialog under the given title, the given index checked; the index
 * the user picks arrives on getSelection().
 */
class PickerDialogWrapper(private val context: Context) {

    /**
     * A PublishSubject replays nothing, so subscribe before calling show or the pick is lost.
     */
    private val selection = PublishSubject.create<Int>()

    fun getSelection(): Observable<Int> = selection

    fun show(names: List<String>, selectedIndex: Int, titleRes: Int) {
        AlertDialog.Builder(context)
            .setTitle(titleRes)
            .setSingleChoiceItems(names.toTypedArray(), selectedIndex) { dialog, which ->
                dialog.dismiss()
                // The dialog is dismissed before the index is emitted, and cancelling the dialog
                // emits nothing.
                selection.onNext(which)
            }
            .show()
    }
}
