/*
 * A thread pool that tells Espresso whether any task it was given is still queued or running. Each
 * execute call increments a counting resource before passing the task to the pool, and
 * afterExecute decrements it when a task ends, so the resource reads idle only once the count is
 * back to zero. The executor registers itself with the global idling registry when it is built and
 * unregisters when the pool terminates. The idling queries and the callback registration all
 * delegate to that one counter.
 */
package androidx.test.espresso.idling.concurrent;

import android.util.Log;

import androidx.test.espresso.IdlingRegistry;
import androidx.test.espresso.IdlingResource;
import androidx.test.espresso.idling.CountingIdlingResource;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class IdlingThreadPoolExecutor extends ThreadPoolExecutor implements IdlingResource {
    private static final String LOG_TAG = "IdlingThreadPoolExec";
    private CountingIdlingResource countingIdlingResource;

    public IdlingThreadPoolExecutor(String name, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
        // The counter is built before registration, so the delegating IdlingResource methods
        // already have something to read once the executor sits in the registry.
        this.countingIdlingResource = new CountingIdlingResource(name);
        Log.i(LOG_TAG, "Register idling resource for thread pool " + name);
        IdlingRegistry.getInstance().register(this);
    }

    @Override // java.util.concurrent.ThreadPoolExecutor
    public void afterExecute(Runnable r, Throwable t) {
        // Called on the worker thread after every task, whether it returned normally or threw,
        // which balances the increment made in execute.
        this.countingIdlingResource.decrement();
    }

    @Override // java.util.concurrent.ThreadPoolExecutor, java.util.concurrent.Executor
    public synchronized void execute(Runnable command) {
        // Incrementing before the task is submitted keeps the resource busy from the moment the
        // task is queued, not only once a worker picks it up.
        this.countingIdlingResource.increment();
        super.execute(command);
    }

    @Override // java.util.concurrent.ThreadPoolExecutor
    public void terminated() {
        super.terminated();
        // Runs once the pool has fully shut down with no tasks left, so removing it from the
        // registry here cannot strand pending work.
        Log.i(LOG_TAG, "Thread pool terminated, unregistering " + this.countingIdlingResource.getName());
        IdlingRegistry.getInstance().unregister(this);
    }

    @Override // androidx.test.espresso.IdlingResource
    public boolean isIdleNow() {
        return this.countingIdlingResource.isIdleNow();
    }

    @Override // androidx.test.espresso.IdlingResource
    public String getName() {
        return this.countingIdlingResource.getName();
    }

    @Override // androidx.test.espresso.IdlingResource
    public void registerIdleTransitionCallback(IdlingResource.ResourceCallback callback) {
        this.countingIdlingResource.registerIdleTransitionCallback(callback);
    }
}
