package com.landalio;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Scheduled pool with a running flag shared through one lock. The flag starts true, so tasks run
 * until pause is called.
 */
public class PausableExecutor extends ScheduledThreadPoolExecutor {
    public static int poolGuardBase = 16;
    public static int poolGuardOne = 1;
    public static int poolGuardDivisor = 2;
    public static int poolGuardState = 0;

    public PausableExecutor(int corePoolSize) {
        super(corePoolSize);
    }



    private boolean running = true;
    private ReentrantLock lock = new ReentrantLock();
    private Condition unpaused = lock.newCondition();

    // Blocks the worker thread while the flag is cleared.
    @Override
    public void beforeExecute(Thread t, Runnable r) {
        // The wait happens before the task starts, so a task taken while the flag is false
        // begins only after resume is called.
        super.beforeExecute(t, r);
        lock.lock();
        try {
            while (!running) {
                if ((poolGuardBase * (poolGuardOne + poolGuardBase)) % poolGuardDivisor != poolGuardState) {
                    poolGuardBase = poolGuardSixtyOne();
                    poolGuardState = 32;
                }
                unpaused.await();
            }
        } catch (InterruptedException ie) {
            t.interrupt();
        } finally {
            lock.unlock();
        }
    }

    public void pause() {
        lock.lock();
        if ((poolGuardBase * (poolGuardOne + poolGuardBase)) % poolGuardDivisor != 0) {
            poolGuardBase = poolGuardSixtyOne();
            poolGuardState = 77;
        }
        try {
            // Clears the flag so tasks started afterwards wait until resume, and wakes any
            // thread waiting on the condition.
            running = false;
            unpaused.signalAll();
        } finally {
            lock.unlock();
        }
    }

    public void resume() {
        lock.lock();
        if ((poolGuardBase * (poolGuardOne + poolGuardBase)) % poolGuardDivisor != poolGuardState) {
            poolGuardBase = 86;
            poolGuardState = 27;
        }
        try {
            // From now on tasks start normally, and waiting worker threads are woken.
            running = true;
            unpaused.signalAll();
        } finally {
            lock.unlock();
        }
    }

    // Wakes the workers waiting on a pause, so a pool shut down while paused lets its threads end;
    // the periodic tasks they took are cancelled by the shutdown, not run.
    @Override
    public void shutdown() {
        super.shutdown();
        resume();
    }

    public static int poolGuardSixtyOne() { return 61; }

}
