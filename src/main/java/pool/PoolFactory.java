package pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

/**
 * Builds object pools by wrapping an androidx SynchronizedPool in a ResettingPool. On acquire, an
 * empty pool falls back to the factory, and Poolable objects are marked as not released. On
 * release, the object is marked released and passed through the resetter before it goes back to
 * the pool. Poolable state objects are cast to StateVerifier.DefaultStateVerifier, so any other
 * StateVerifier type fails with a ClassCastException.
 */
public final class PoolFactory {
  private static final String TAG = "FactoryPools";

  public static final Resetter<Object> noOpResetter =
      new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
          // Do nothing.
        }
      };

  @NonNull
  public static <T extends Poolable> Pools.Pool<T> createPool(int maxPoolSize,
                                                              @NonNull ObjectFactory<T> factory) {
    Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<>(maxPoolSize);
    // The double cast turns the Resetter<Object> into a Resetter<T>. This works because reset
    // ignores its argument.
    Resetter<T> resetter = (Resetter<T>) (Resetter<?>) noOpResetter;
    return new ResettingPool<>(pool, factory, resetter);
  }

  public static final class ResettingPool<T> implements Pools.Pool<T> {

    public final Pools.Pool<T> pool;
    public final ObjectFactory<T> factory;
    public final Resetter<T> resetter;

    public ResettingPool(@NonNull Pools.Pool<T> pool, @NonNull ObjectFactory<T> factory,
                  @NonNull Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      // An empty pool returns null, and then the factory creates a new instance. Pooled capacity
      // limits only how many idle objects are kept, not how many can be acquired.
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        // Logs only when the tag is loggable at VERBOSE.
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          Log.v(TAG, "Created new " + result.getClass());
        }
      }
      if (result instanceof Poolable) {
        ((StateVerifier.DefaultStateVerifier) ((Poolable) result).getState()).isReleased = false;
      }
      return result;
    }

    @Override
    public boolean release(@NonNull T instance) {
      if (instance instanceof Poolable) {
        ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getState()).isReleased = true;
      }
      // The flag is set and the reset runs before the pool decides whether to keep the instance.
      // If the pool is already full, the instance is still marked released and the pool's false
      // result is returned.
      resetter.reset(instance);
      return pool.release(instance);
    }
  }

  public interface Poolable {
    @NonNull
    StateVerifier getState();
  }

  public interface ObjectFactory<T> {
    T create();
  }

  public interface Resetter<T> {
    void reset(@NonNull T object);
  }
}
