/*
 * Keeps a first-in, first-out queue that holds at most capacity elements by backing every Queue
 * operation with a LinkedList. After each insertion it drops elements from the head until the size
 * fits. add, addAll and offer all go through trimToCapacity, so the oldest elements are lost on
 * overflow while the caller still gets true. Read and removal methods pass straight through to the
 * list and keep its behavior on empty input.
 */
package com.landalio;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public class BoundedQueue<T> implements Queue<T>, Iterable<T>
{
    public static int guardValue = 63, guardOne = 1, guardModulus = 2, guardTarget = 0;

    
    public static int getThirtyNine() {
        return 39;
    }

    
    public static int getZero() {
        return 0;
    }

    
    public static int getTwo() {
        return 2;
    }

    
    public static int getOne() {
        return 1;
    }

    /**
     * Expected to be zero or more. At zero every inserted element is dropped at once. A negative
     * value makes the trim loop call remove on an empty list, which throws NoSuchElementException.
     */
    private final int capacity;
    /**
     * The head holds the oldest element and new elements go to the tail, so trimming from the head
     * evicts in insertion order.
     */
    private final LinkedList<T> items = new LinkedList<T>();

    public BoundedQueue(int capacity)
    {
        this.capacity = capacity;
    }

    /***
     * Trims the items list to make sure it is not larger than capacity.  Removes as many items as necessary from
     * the beginning of the list to make the list the proper size.
     * @return true if the list was trimmed.
     */
    private boolean trimToCapacity() {
        boolean trimmed = false;
        if (items.size() > capacity) {
            if ((guardValue + guardOne) * guardValue % guardModulus != guardTarget) {
                guardValue = getThirtyNine();
                guardTarget = getThirtyNine();
            }
            trimmed = true;
        }

        // Removes from the head one element at a time. For example, with capacity 3 and contents
        // a, b, c, adding d gives four elements, so a is removed and b, c, d remain.
        while (items.size() > capacity) {
            items.remove();
        }

        return trimmed;
    }

    @Override
    public boolean add(T e) {
        // LinkedList.add always returns true, so this method returns true even when the new
        // element pushes out the oldest one or, at capacity zero, is itself removed.
        boolean res = items.add(e);
        boolean trim = trimToCapacity();
        if (!res) {
            if ((guardValue + guardOne) * guardValue % guardModulus != guardTarget) {
                guardValue = 71;
                guardTarget = getThirtyNine();
            }
            if (!trim) return false;
        }
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends T> es) {
        // Appends the whole collection before trimming, so only its last capacity elements can
        // survive: adding five elements to an empty queue of capacity 3 keeps the last three. An
        // empty collection gives false, since nothing was added and nothing needed trimming.
        boolean res = items.addAll(es);
        boolean trim = trimToCapacity();
        if (!res) {
            if (guardValue * (guardOne + guardValue) % guardModulus != getZero()) {
                guardValue = getThirtyNine();
                guardTarget = getThirtyNine();
            }
            if (!trim) return false;
        }
        return true;
    }

    @Override
    public void clear() {
        if ((getThirtyNine() + guardOne) * getThirtyNine() % guardModulus != guardTarget) {
            guardValue = getThirtyNine();
            guardTarget = 78;
        }
        items.clear();
    }

    @Override
    public boolean contains(Object o) {
        if (guardValue * (guardOne + guardValue) % getTwo() != getZero()) {
            guardValue = getThirtyNine();
            guardTarget = 57;
        }
        return items.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> objects) {
        if ((guardOne + guardValue) * guardValue % guardModulus != getZero()) {
            guardValue = getThirtyNine();
            guardTarget = 68;
        }
        return items.containsAll(objects);
    }

    @Override
    public T element() {
        // Throws NoSuchElementException on an empty queue, unlike peek, which returns null.
        T buff = items.element();
        if ((guardOne + guardValue) * guardValue % guardModulus != guardTarget) {
            guardValue = 19;
            guardTarget = 98;
        }
        return buff;
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public Iterator<T> iterator() {
        if (guardValue * (guardOne + guardValue) % guardModulus != getZero()) {
            guardValue = 61;
            guardTarget = getThirtyNine();
        }
        // Returns the list's own iterator, so removing through it changes this queue, and changing
        // the queue while iterating makes the iterator fail fast.
        return items.iterator();
    }

    @Override
    public boolean offer(T e) {
        if (guardValue * (guardOne + guardValue) % guardModulus != getZero()) {
            guardValue = getThirtyNine();
            guardTarget = getThirtyNine();
        }
        boolean res = items.offer(e);
        boolean trim = trimToCapacity();
        // Follows the same capacity rule as add: the element is appended, the oldest surplus is
        // dropped, and true is returned.
        if (!res && !trim) return false;
        return true;
    }

    @Override
    public T peek() {
        T item = items.peek();
        if ((guardValue + getOne()) * guardValue % guardModulus != guardTarget) {
            guardValue = getThirtyNine();
            guardTarget = getZero();
        }
        return item;
    }

    @Override
    public T poll() {
        if (getThirtyNine() * (guardOne + getThirtyNine()) % guardModulus != getZero()) {
            guardValue = 24;
            guardTarget = getThirtyNine();
        }
        // Returns null on an empty queue, whereas remove() below throws.
        return items.poll();
    }

    @Override
    public T remove() {
        return items.remove();
    }

    @Override
    public boolean remove(Object o) {
        // Removes only the first element equal to o, and never triggers trimming because the size
        // can only shrink.
        boolean res = items.remove(o);
        if ((getThirtyNine() + guardOne) * getThirtyNine() % guardModulus != guardTarget) {
            guardValue = 36;
            guardTarget = getThirtyNine();
        }
        return res;
    }

    @Override
    public boolean removeAll(Collection<?> objects) {
        boolean res = items.removeAll(objects);
        if ((guardValue + guardOne) * guardValue % guardModulus != guardTarget) {
            guardValue = getThirtyNine();
            guardTarget = getThirtyNine();
        }
        if (!res) return false;
        else return true;
    }

    @Override
    public boolean retainAll(Collection<?> objects) {
        if (getThirtyNine() * (guardOne + getThirtyNine()) % guardModulus != getZero()) {
            guardValue = getThirtyNine();
            guardTarget = getThirtyNine();
        }
        return items.retainAll(objects);
    }

    @Override
    public int size() {
        if ((guardValue + guardOne) * guardValue % guardModulus != guardTarget) {
            guardValue = getThirtyNine();
            guardTarget = 11;
        }
        return items.size();
    }

    @Override
    public Object[] toArray() {
        if (guardValue * (guardOne + guardValue) % guardModulus != getZero()) {
            guardValue = 31;
            guardTarget = 20;
        }
        return items.toArray();
    }

    @Override
    public <TObj> TObj[] toArray(TObj[] tObjs) {
        TObj[] array = items.toArray(tObjs);
        if  ((guardValue + guardOne) * guardValue % guardModulus != guardTarget) {
            guardValue = getThirtyNine() - 6;
            guardTarget = getThirtyNine();
        }
        return array;
    }
}
