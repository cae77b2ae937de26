package function;

/**
 * Two-argument consumer whose accept may throw any Throwable, including checked exceptions.
 */
@FunctionalInterface
public interface ThrowingBiConsumer<T1, T2> {
 void accept(T1 v1, T2 v2) throws Throwable;
}
