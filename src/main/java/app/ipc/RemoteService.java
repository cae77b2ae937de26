/*
 * Declares a Binder interface with an abstract stub for service-side Binders to subclass and a
 * client proxy that wraps a remote IBinder and returns it from asBinder.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 远程Binder接口
 */
public interface RemoteService extends IInterface {
    public abstract class RemoteServiceStub extends Binder implements RemoteService {
        public static final int transactionCode = 0;

        /**
         * 持有远程IBinder的客户端代理
         */
        public static class RemoteServiceProxy implements RemoteService {
            public IBinder remote;

            public RemoteServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
