/*
 * Pair of two values of one type, previous then next, held in final fields set only by the
 * constructor.
 */
package com.ixmerex.fan.rx;

/**
 * An item with the one emitted before it.
 */
public class CombinationPair<T> {

    private final T previous;
    private final T next;

    public CombinationPair(T previous, T next) {
        this.previous = previous;
        this.next = next;
    }

    public T getPrevious() {
        return previous;
    }

    public T getNext() {
        return next;
    }
}
