package base

/**
 * Marks the contracts that view models offer to their views.
 */
interface BaseContract
