package com.ixmerex.fan.rx;

import bn.a_2;

import im.j;

import nm.b_2;

public final class Observables {

    public static <T> j combinePrevious(final T initialValue, final j observable) {

        j<T> previousObservable = observable.t(initialValue);

        return previousObservable.F(observable, new b_2<T, T, CombinationPair<T>>() {

            @Override
            public CombinationPair<T> apply(T previousItem, T currentItem) {
                return new CombinationPair<>(previousItem, currentItem);
            }
        });
    }

    public static <T> j combinePrevious(a_2<T> observable) {
        // Pairs each item with the one before it; the first item of the subject becomes the
        // initial previous value and is skipped as a current item.
        return combinePrevious(observable.I(), observable.s(1L));
    }

}
