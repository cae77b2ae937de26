package function;

/**
 * Predicate whose test may throw any Throwable, including checked exceptions.
 */
@FunctionalInterface
public interface ThrowingPredicate<T> {

 boolean test(T v) throws Throwable;
}
