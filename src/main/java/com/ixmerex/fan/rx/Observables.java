/*
 * Turns a stream into pairs of each item with the one before it. The first item is paired with a
 * seed value. With seed 0 and items 1, 2, 3, the pairs are (0,1), (1,2) and (2,3).
 */
package com.ixmerex.fan.rx;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.subjects.BehaviorSubject;

public final class Observables {

    public static <T> Observable<CombinationPair<T>> combinePrevious(final T initialValue, final Observable<T> observable) {

        Observable<T> previousObservable = observable.startWith(initialValue);

        // zipWith matches items by position, so the seeded stream stays exactly one item behind
        // the source.
        return previousObservable.zipWith(observable, new BiFunction<T, T, CombinationPair<T>>() {

            @Override
            public CombinationPair<T> apply(T previousItem, T currentItem) {
                return new CombinationPair<>(previousItem, currentItem);
            }
        });
    }

    public static <T> Observable<CombinationPair<T>> combinePrevious(BehaviorSubject<T> observable) {
        // skip(1) drops the current value that a BehaviorSubject replays on subscribe, since
        // getValue already supplies it as the seed.
        return combinePrevious(observable.getValue(), observable.skip(1L));
    }

}
