package pool;

/**
 * Tracks whether a pooled object is back in its pool, so that use after release can be caught.
 */
public abstract class StateVerifier {

  /** Throws when the object has been released to its pool. */
  public abstract void throwIfRecycled();

  public static final class DefaultStateVerifier extends StateVerifier {
    public volatile boolean isReleased;

    @Override
    public void throwIfRecycled() {
      if (isReleased) {
        throw new IllegalStateException("Already released");
      }
    }
  }
}
