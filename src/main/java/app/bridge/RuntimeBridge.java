package app.bridge;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Bridge to Compose runtime members that lowered Kotlin code can't call by name: @PublishedApi
 * internal functions, @Composable functions called with an explicit Composer, and Updater.set
 * (compiled to a mangled name). Each method only forwards to the library.
 */
public final class RuntimeBridge {
    private RuntimeBridge() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer composer, int changed) {
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed);
    }

    public static <T> State<T> rememberUpdatedState(T newValue, Composer composer, int changed) {
        return SnapshotStateKt.rememberUpdatedState(newValue, composer, changed);
    }

    /** Updater.set(value, block) on Updater(composer). */
    public static <T, V> void set(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        RuntimeUpdaterKt.updaterSet(composer, value, block);
    }

    /** composableLambdaInstance typed as the parameter it is handed to (for Kotlin callers: a @Composable function type such as a lazy item's content). */
    @SuppressWarnings("unchecked")
    public static <T> T composableLambdaInstance(int key, boolean tracked, Object block) {
        return (T) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /**
     * composableLambdaInstance over a lazy item written as a class with a @Composable invoke(LazyItemScope) (compiled
     * invoke(scope, Composer, int), not a Function3, which the runtime casts its block to): the item's invoke as the block.
     */
    public static <T> T composableLambdaInstance(int key, boolean tracked, app.filing.SearchFieldItem item) {
        return composableLambdaInstance(key, tracked, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
            item.invoke((androidx.compose.foundation.lazy.LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        });
    }

    /** As above, for app.filing.EmptyResultsItem. */
    public static <T> T composableLambdaInstance(int key, boolean tracked, app.filing.EmptyResultsItem item) {
        return composableLambdaInstance(key, tracked, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
            item.invoke((androidx.compose.foundation.lazy.LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        });
    }

    /**
     * A Kotlin composable lambda (itself a ComposableLambdaImpl) as a plain three-argument block, so that
     * composableLambdaInstance can wrap it: the runtime casts its block to a function of arity 3, and a
     * ComposableLambdaImpl reads as arity 2 to Kotlin's check.
     */
    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function3<Object, Object, Object, Object> plainContent(Object lambda) {
        return (scope, composer, changed) -> ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) lambda).invoke(scope, composer, changed);
    }
}
