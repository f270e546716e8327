/*
 * A continuation object for PropertyListViewModel.resolveUris, holding the values that call keeps
 * across suspension: owner, pages, key, offset and the state label. On resumption, invokeSuspend
 * stores the incoming result, sets the top bit of state, and calls resolveUris again with 0L, null
 * and this object.
 */
package app.chat.ui;

import java.util.Iterator;

public final class ReloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final PropertyListViewModel repository;
    public Object result;
    public int state;
    public PropertyListViewModel owner;
    public String pages;
    public Iterator key;
    public long offset;

    public ReloadContinuation(PropertyListViewModel repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting Integer.MIN_VALUE sets the top bit of state while leaving the lower label bits
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return repository.resolveUris(0L, null, this);
    }
}
