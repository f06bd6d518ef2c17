/*
 * A single-method function mapping a T input to an R result.
 */
package app.function;

public interface Transformer<T, R> {
    R apply(T t);
}
