package base

/**
 * Marks the view contracts of the screens (pickers, content-state views).
 */
interface BaseView
