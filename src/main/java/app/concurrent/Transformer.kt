/*
 * Names a one-argument function type for the transformers that LazyFactory returns.
 */
package app.concurrent

interface Transformer<P, R> : Function1<P, R>
