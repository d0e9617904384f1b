// Stand-in for the Xprinter SDK's net.posprinter.utils.RoundQueue, not the real library.
package net.posprinter.utils;

import java.util.ArrayDeque;

/** A bounded queue: adding to a full queue drops the oldest element. */
public class RoundQueue<E> {
    private final int capacity;
    private final ArrayDeque<E> items = new ArrayDeque<>();

    public RoundQueue(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void addLast(E e) {
        if (items.size() >= capacity) items.pollFirst();
        items.addLast(e);
    }

    public synchronized void clear() {
        items.clear();
    }
}
