// Stand-in for the UnPeekLiveData library class (the served releases lack the members the app
// calls): a MutableLiveData whose observeInFragment/observeInActivity observers receive only the
// values set after they were registered. Plain observe() keeps MutableLiveData's behaviour.
package com.kunminx.architecture.ui.callback;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class UnPeekLiveData<T> extends MutableLiveData<T> {

    /** Counts every setValue, so a new observer can skip the value already held. */
    private int version;

    public UnPeekLiveData() {
        super();
    }

    public UnPeekLiveData(T value) {
        super(value);
        version = 1;
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    public void observeInFragment(@NonNull Fragment fragment, @NonNull Observer<? super T> observer) {
        LifecycleOwner owner = fragment.getView() != null ? fragment.getViewLifecycleOwner() : fragment;
        observeFresh(owner, observer);
    }

    public void observeInActivity(@NonNull AppCompatActivity activity, @NonNull Observer<? super T> observer) {
        observeFresh(activity, observer);
    }

    private void observeFresh(LifecycleOwner owner, Observer<? super T> observer) {
        final int startVersion = version;
        super.observe(owner, new Observer<T>() {
            private int seen = startVersion;

            @Override
            public void onChanged(T t) {
                if (version > seen) {
                    seen = version;
                    observer.onChanged(t);
                }
            }
        });
    }
}
