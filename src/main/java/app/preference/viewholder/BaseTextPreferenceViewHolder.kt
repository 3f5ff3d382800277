/*
 * Base holder for text preference rows; it finds the title and description TextViews once, so
 * subclasses can fill them when binding.
 */
package app.preference.viewholder

import android.view.View
import android.widget.TextView
import com.arenaflowers.arenaflowers.R

internal abstract class BaseTextPreferenceViewHolder<T: PreferenceItem>(itemView: View) : PreferenceViewHolder<T>(itemView) {
    protected val titleView: TextView = itemView.findViewById(R.id.ua_pref_title)
    protected val descriptionView: TextView = itemView.findViewById(R.id.ua_pref_description)
}
