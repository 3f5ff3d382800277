package review

/**
 * The review settings a screen reads (ReviewSettings); it declares no calls.
 */
interface ReviewSettingsContract
