/*
 * A coroutine body with no suspension point: invoke makes a fresh copy through create and runs
 * invokeSuspend to completion in one step. The state is written before the callback runs, so the
 * callback already sees the new count there. The renderer is closed before the descriptor it was
 * built on, on success and on failure alike.
 */
package app.contract;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.File;
import androidx.compose.runtime.MutableIntState;

// Opens the PDF file, stores its page count in the state, passes it to the callback and closes renderer and descriptor.
public final class PdfPageCountContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final File pdfFile;
    public final kotlin.jvm.functions.Function1 onPageCount;
    public final MutableIntState pageCount;

    public PdfPageCountContinuation(File pdfFile, kotlin.jvm.functions.Function1 onPageCount, MutableIntState pageCount, kotlin.coroutines.Continuation continuation) {
        // The 2 is the lambda's arity, matching the scope and continuation that invoke receives.
        super(2, continuation);
        this.pdfFile = pdfFile;
        this.onPageCount = onPageCount;
        this.pageCount = pageCount;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The first argument is ignored; the copy keeps the same file, callback and state, so
        // every run reads the same file.
        return new PdfPageCountContinuation(this.pdfFile, this.onPageCount, this.pageCount, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PdfPageCountContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            // If the coroutine was resumed with a failure, this throws that exception before any
            // file is opened.
            kotlin.ResultKt.throwOnFailure($result);
            // If opening fails, nothing is open yet, so the exception leaves through the outer
            // catch with nothing to close.
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(pdfFile, 268435456);

            Throwable descriptorFailure = null;
            try {
                PdfRenderer renderer = new PdfRenderer(descriptor);
                Throwable rendererFailure = null;
                try {
                    int count = renderer.getPageCount();
                    pageCount.setIntValue(count);
                    int reportedCount = renderer.getPageCount();
                    onPageCount.invoke(Integer.valueOf(reportedCount));
                } catch (Throwable error) {
                    rendererFailure = error;
                    throw error;
                } finally {
                    // When the body failed, an exception from close is added as suppressed to the
                    // original instead of replacing it.
                    kotlin.jdk7.AutoCloseableKt.closeFinally(renderer, rendererFailure);
                }
            } catch (Throwable error) {
                descriptorFailure = error;
                throw error;
            } finally {
                // Runs only after the renderer's finally has closed it, so the descriptor outlives
                // the renderer built on it.
                kotlin.io.CloseableKt.closeFinally(descriptor, descriptorFailure);
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no runtime check happens and the same object is thrown. The
        // RuntimeException return type lets the caller write throw.
        throw (T) thrown;
    }
}
