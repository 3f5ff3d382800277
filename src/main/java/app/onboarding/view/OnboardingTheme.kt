/*
 * Sets a TextView's text color from the onboarding theme item: dark ivory for a Custom item and
 * light ivory for Standard.
 */
package app.onboarding.view

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.arenaflowers.arenaflowers.R
import domain.MediaItem

fun TextView.applyTheme(onboardingTheme: MediaItem) {
    val id = when (onboardingTheme) {
        is MediaItem.Custom -> R.color.dark_ivory
        MediaItem.Standard -> R.color.light_ivory
    }
    setTextColor(ContextCompat.getColor(context, id))
}
