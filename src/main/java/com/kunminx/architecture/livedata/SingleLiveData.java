package com.kunminx.architecture.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 每次 setValue 后只分发一次的 LiveData：
 * 第一个收到回调的观察者消费事件，其余观察者不会收到。
 * setValue 须在主线程调用。
 */
public class SingleLiveData<T> extends MutableLiveData<T> {
    // 注释 1：ATOMIC 调用 compareAndSet(true, false) 返回 true 代表可以接收事件
    public final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * Each observer is wrapped, and the first wrapper to flip pending consumes the value while the
     * others skip it. An observer added after that gets no replay.
     */
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // 注释 2：返回 true 则回调接收事件
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    /**
     * pending is raised before super.setValue so that the wrappers see it during dispatch.
     */
    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // 注释 3：修改 ATOMIC 为 true
        pending.set(true);
        super.setValue(t);
    }
}
