package app.preference.viewholder

/**
 * An item of a preferences list; each PreferenceViewHolder binds one kind of it.
 */
interface PreferenceItem
