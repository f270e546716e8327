/*
 * Resumption object for the suspending loadContract call: invokeSuspend stores the result of the
 * awaited step and hands itself straight back to loadContract.
 */
package app.contract;

import java.util.List;

/**
 * Continuation state for ContractDetailViewModel.loadContract; the fields hold locals kept across
 * suspension points.
 */
public final class LoadClausesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContractDetailViewModel dataSource;
    public app.api.RepositoryResult holder;
    public boolean isLoading;
    public List items;
    public final ContractDetailViewModel outer;
    public Object result;
    public int viewModel;

    public LoadClausesContinuation(ContractDetailViewModel outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of the label kept in viewModel tells loadContract to resume from
        // this object instead of starting fresh.
        this.viewModel |= Integer.MIN_VALUE;
        return this.outer.loadContract(false, this);
    }
}
