package function;

/**
 * Supplier whose get may throw any Throwable, including checked exceptions.
 */
@FunctionalInterface
public interface ThrowingSupplier<T> {

 T get() throws Throwable;
}
