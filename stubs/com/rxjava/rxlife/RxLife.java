// Stands in for the RxLife library (com.rxjava.rxlife), which is not served.
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.subjects.CompletableSubject;

public final class RxLife {

    /**
     * Observes on the main thread and disposes when the owner is destroyed.
     */
    public static <T> ObservableConverter<T, Observable<T>> toMain(LifecycleOwner owner) {
        return upstream -> {
            CompletableSubject destroyed = CompletableSubject.create();
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    destroyed.onComplete();
                }
            });
            return upstream.observeOn(AndroidSchedulers.mainThread()).takeUntil(destroyed.toObservable());
        };
    }
}
