/*
 * Holds one SnackbarHostState and an id, and when invoked as a composable Function2 passes that
 * state either to SnackbarHostKt.SnackbarHost or, for id 3 only, to d3.a_2.f. The id only picks
 * the callee. Every other case makes the identical SnackbarHost call, so ids 0 to 2 and 4 upward,
 * including ids past 28 that reach default, emit the same content. Each branch first applies the
 * same skip test to the low two bits of the flags argument and the composer's getSkipping(). Each
 * break then leads to the single return of Unit at the end.
 */
package app.contract;

import app.bridge.Material3Bridge;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Lambda that carries one androidx.compose.material3.SnackbarHostState value and dispatches on id; ids 0 to 28 and the default branch all
 * pass content on to androidx.compose.material3.SnackbarHostKt.SnackbarHost, except id 3, which uses d3.a_2.f.
 */
public final class ContentLambda2 implements kotlin.jvm.functions.Function2 {
    /**
     * Set once in the constructor and passed unchanged to the callee on every invocation, so
     * recompositions of one instance always see the same SnackbarHostState object.
     */
    public final androidx.compose.material3.SnackbarHostState content;
    /**
     * Only id 3 changes behaviour; any other value ends in a SnackbarHost call, whether it has a
     * listed case or falls to default.
     */
    public final int id;

    /**
     * Both fields are final and assigned once here; no check is made on content or id.
     */
    public ContentLambda2(androidx.compose.material3.SnackbarHostState content, int id) {
        this.id = id;
        this.content = content;
    }

    /**
     * The first argument must be a Composer and the second a Number. A null flags value fails at
     * intValue() with NullPointerException, and other types fail the casts with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object obj) {
        // Created before the switch so that every break can reach the one return at the end.
        Unit unit = Unit.INSTANCE;
        // Each case skips its content when nothing changed and the composer allows skipping.
        switch (this.id) {
            // Case 0 shows the pattern every case repeats with its own Composer local.
            case 0:
                Composer composer2 = (Composer) composer;
                // Skips only when the low two flag bits equal 2 and getSkipping() allows skipping; otherwise
                // the content is emitted.
                if ((((Number) obj).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The trailing 6, 6 are flag words passed through to SnackbarHostKt.SnackbarHost as given; every
                    // case except 3 passes the same values.
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer2, 6, 6);
                    // Without this break, control would fall into case 1 and call SnackbarHost a
                    // second time in the same invocation.
                    break;
                } else {
                    // skipToGroupEnd() is called only on the skip path, so skipped and emitted paths never both
                    // run.
                    composer2.skipToGroupEnd();
                    break;
                }
            // Worked flags: 10 is binary 1010 and 10 & 3 = 2, so it skips when getSkipping() is
            // true; 11 & 3 = 3, so it emits.
            case 1:
                Composer composer3 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer3, 6, 6);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            // A flags value of 0 gives 0 & 3 = 0, which is not 2, so this case emits even when the
            // composer reports it could skip.
            case 2:
                Composer composer4 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer4, 6, 6);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            // Only an instance built with id 3 reaches the call below; every other id ends in
            // SnackbarHost.
            case 3:
                Composer composer5 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // The only case that calls d3.a_2.f rather than SnackbarHostKt.SnackbarHost, with a trailing flag
                    // of 0 and one fewer null argument.
                    d3.a_2.f(this.content, null, composer5, 0);
                    // Leaves the switch like the other cases, so the shared return still runs
                    // after d3.a_2.f.
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            // From here to case 28, every case repeats cases 0 to 2 with a new Composer local but
            // the same content and flag words.
            case 4:
                Composer composer6 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer6, 6, 6);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            // If getSkipping() returns false, the content is emitted whatever the flags are,
            // because the condition is an OR.
            case 5:
                Composer composer7 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer7, 6, 6);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer8 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer8, 6, 6);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer9 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer9, 6, 6);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            // Each case casts composer afresh; the casts are identical, so a non-Composer argument
            // fails the same way in every case.
            case 8:
                Composer composer10 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer10, 6, 6);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 9:
                // The cast to Number accepts any boxed numeric type; a Long flags value is
                // narrowed by intValue() before the mask is applied.
                Composer composer11 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer11, 6, 6);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            // Flags 6 (binary 110) have low bits 10, so 6 & 3 = 2 and this case can skip; bit 2
            // and higher never affect the test.
            case 10:
                Composer composer12 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer12.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer12, 6, 6);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 11:
                Composer composer13 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer13.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer13, 6, 6);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 12:
                Composer composer14 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer14.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer14, 6, 6);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            // The else branch calls skipToGroupEnd() and nothing else, leaving the previous
            // composition's output for this group in place.
            case 13:
                Composer composer15 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer15.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer15, 6, 6);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 14:
                Composer composer16 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer16.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer16, 6, 6);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 15:
                // Flags 7: 7 & 3 = 3, not 2, so it emits; the higher bits are masked away before
                // the comparison.
                Composer composer17 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer17.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer17, 6, 6);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            // No state is touched between the test and the call, so the branch chosen depends only
            // on the flags and getSkipping() at entry.
            case 16:
                Composer composer18 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer18.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer18, 6, 6);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 17:
                Composer composer19 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer19.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer19, 6, 6);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 18:
                Composer composer20 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer20.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer20, 6, 6);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            // Cases 19 to 28 behave exactly like the default branch; removing any of them would
            // send that id to default with the same result.
            case 19:
                Composer composer21 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer21.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer21, 6, 6);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 20:
                Composer composer22 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer22.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer22, 6, 6);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            // The two nulls fill the parameters between the state and the composer, and the
            // trailing 6, 6 are handed to SnackbarHost as given.
            case 21:
                Composer composer23 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer23.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer23, 6, 6);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            // The only value read from the instance in any SnackbarHost case is content; id is
            // used only to reach this label.
            case 22:
                Composer composer24 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer24.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer24, 6, 6);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 23:
                Composer composer25 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer25.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer25, 6, 6);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 24:
                Composer composer26 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer26.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer26, 6, 6);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            // Flags 1: 1 & 3 = 1, so content is emitted here even on a skipping composer.
            case 25:
                Composer composer27 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer27.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer27, 6, 6);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            // Flags 14 is binary 1110 and 14 & 3 = 2, so a skipping composer leads to
            // skipToGroupEnd() here.
            case 26:
                Composer composer28 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer28.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer28, 6, 6);
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            // Each case uses a distinctly named Composer local because all cases share one
            // switch-block scope in Java; reusing a name would not compile.
            case 27:
                Composer composer29 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer29.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer29, 6, 6);
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
            // Highest listed id; 29 and above, as well as negative ids, reach the default branch.
            case 28:
                Composer composer30 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer30.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer30, 6, 6);
                    break;
                } else {
                    composer30.skipToGroupEnd();
                    break;
                }
            // Handles every id without a label, making the same SnackbarHost call as the numbered
            // cases.
            default:
                Composer composer31 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer31.getSkipping()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer31, 6, 6);
                    break;
                } else {
                    composer31.skipToGroupEnd();
                    break;
                }
        }
        // The single exit: every case's break, whether it emitted or skipped, lands here and
        // returns Unit.
        return unit;
    }
}
