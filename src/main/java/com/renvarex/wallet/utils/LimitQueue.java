/*
 * Keeps the most recent distinct items in insertion order up to a fixed limit, dropping the oldest
 * when full.
 */
package com.renvarex.wallet.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

public class LimitQueue<E> {

    private int limit;

    private LinkedList<E> items;

    /**
     * With limit 5, offering 1 through 7 evicts 1 and 2 and prints [3, 4, 5, 6, 7].
     */
    public static void main(String[] args) {
        LimitQueue<String> queue = new LimitQueue<>(5);
        queue.offer("1");
        queue.offer("2");
        queue.offer("3");
        queue.offer("4");
        queue.offer("5");
        queue.offer("6");
        queue.offer("7");
        ArrayList<String> result = new ArrayList<>();
        result.addAll(queue.values());
        System.out.println("result" + " = " + Arrays.toString(result.toArray()));
    }

    public LimitQueue(int limit){
        this.items = new LinkedList<>();
        this.limit = limit;
    }

    public void empty() {
        while (this.items.size() > 0) {
            this.items.poll();
        }
    }

    public E get(int i) {
        return this.items.get(i);
    }

    public E getLast() {
        return this.items.getLast();
    }

    public int getLimit() {
        return limit;
    }

    public int getSize() {
        return this.items.size();
    }

    public boolean offer(E e) {
        // Re-offering an equal item moves it to the tail instead of adding a duplicate.
        if (this.items.contains(e)) {
            this.items.remove(e);
        }
        // Evicts from the head. With a limit of 0 or less the queue still keeps the single newest
        // item, because the offer below always runs.
        if (this.items.size() >= limit) {
            this.items.poll();
        }
        return this.items.offer(e);
    }

    /**
     * Returns the live list, so changes made through it are not held to the limit.
     */
    public LinkedList<E> values() {
        return this.items;
    }
}
