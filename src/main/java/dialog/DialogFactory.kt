package dialog

import androidx.appcompat.app.AppCompatActivity

/** Makes the dialogs of the given activity. */
class DialogFactory(private val activity: AppCompatActivity)
