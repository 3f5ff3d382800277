package di

/**
 * Base of a module that provides the objects of one activity [T].
 */
abstract class ActivityModule<T>
