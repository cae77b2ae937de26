package function;

/**
 * Two-argument function whose apply may throw any Throwable, including checked exceptions.
 */
@FunctionalInterface
public interface ThrowingBiFunction<T1,T2, R> {
 R apply(T1 v1, T2 v2) throws Throwable;
}
