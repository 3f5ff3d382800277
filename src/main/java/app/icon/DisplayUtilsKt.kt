package app.icon

// An empty list counts as matching any state.
internal fun List<Display>.anyMatchesState(state: Display.State) =
    isEmpty() || any { it.matches(state) }
