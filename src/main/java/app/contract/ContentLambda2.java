package app.contract;

import app.bridge.Material3Bridge;
import androidx.compose.material3.SnackbarHostState;
import O.q_2;
import h4.B_2;

/**
 * Lambda that carries one androidx.compose.material3.SnackbarHostState value and dispatches on id; ids 0 to 28 and the default branch all
 * pass content on to app.bridge.Material3Bridge.h, except id 3, which uses d3.a_2.f.
 */
public final class ContentLambda2 implements v4.e_2 {
    /**
     * Set once in the constructor and read by every branch.
     */
    public final androidx.compose.material3.SnackbarHostState content;
    public final int id;

    public ContentLambda2(androidx.compose.material3.SnackbarHostState content, int id) {
        this.id = id;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        B_2 unit = B_2.a;
        // Each case skips its content when nothing changed and the composer allows skipping.
        switch (this.id) {
            case 0:
                q_2 composer2 = (q_2) composer;
                // Skips only when the low two flag bits equal 2 and C() allows skipping; otherwise
                // the content is emitted.
                if ((((Number) obj).intValue() & 3) != 2 || !composer2.C()) {
                    // The trailing 6, 6 are flag words passed through to app.bridge.Material3Bridge.h as given; every
                    // case except 3 passes the same values.
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer2, 6, 6);
                    break;
                } else {
                    // R() is called only on the skip path, so skipped and emitted paths never both
                    // run.
                    composer2.R();
                    break;
                }
            case 1:
                q_2 composer3 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer3.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer3, 6, 6);
                    break;
                } else {
                    composer3.R();
                    break;
                }
            case 2:
                q_2 composer4 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer4.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer4, 6, 6);
                    break;
                } else {
                    composer4.R();
                    break;
                }
            case 3:
                q_2 composer5 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer5.C()) {
                    // The only case that calls d3.a_2.f rather than app.bridge.Material3Bridge.h, with a trailing flag
                    // of 0 and one fewer null argument.
                    d3.a_2.f(this.content, null, composer5, 0);
                    break;
                } else {
                    composer5.R();
                    break;
                }
            case 4:
                q_2 composer6 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer6.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer6, 6, 6);
                    break;
                } else {
                    composer6.R();
                    break;
                }
            case 5:
                q_2 composer7 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer7.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer7, 6, 6);
                    break;
                } else {
                    composer7.R();
                    break;
                }
            case 6:
                q_2 composer8 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer8.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer8, 6, 6);
                    break;
                } else {
                    composer8.R();
                    break;
                }
            case 7:
                q_2 composer9 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer9.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer9, 6, 6);
                    break;
                } else {
                    composer9.R();
                    break;
                }
            case 8:
                q_2 composer10 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer10.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer10, 6, 6);
                    break;
                } else {
                    composer10.R();
                    break;
                }
            case 9:
                q_2 composer11 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer11.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer11, 6, 6);
                    break;
                } else {
                    composer11.R();
                    break;
                }
            case 10:
                q_2 composer12 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer12.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer12, 6, 6);
                    break;
                } else {
                    composer12.R();
                    break;
                }
            case 11:
                q_2 composer13 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer13.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer13, 6, 6);
                    break;
                } else {
                    composer13.R();
                    break;
                }
            case 12:
                q_2 composer14 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer14.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer14, 6, 6);
                    break;
                } else {
                    composer14.R();
                    break;
                }
            case 13:
                q_2 composer15 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer15.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer15, 6, 6);
                    break;
                } else {
                    composer15.R();
                    break;
                }
            case 14:
                q_2 composer16 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer16.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer16, 6, 6);
                    break;
                } else {
                    composer16.R();
                    break;
                }
            case 15:
                q_2 composer17 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer17.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer17, 6, 6);
                    break;
                } else {
                    composer17.R();
                    break;
                }
            case 16:
                q_2 composer18 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer18.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer18, 6, 6);
                    break;
                } else {
                    composer18.R();
                    break;
                }
            case 17:
                q_2 composer19 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer19.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer19, 6, 6);
                    break;
                } else {
                    composer19.R();
                    break;
                }
            case 18:
                q_2 composer20 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer20.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer20, 6, 6);
                    break;
                } else {
                    composer20.R();
                    break;
                }
            case 19:
                q_2 composer21 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer21.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer21, 6, 6);
                    break;
                } else {
                    composer21.R();
                    break;
                }
            case 20:
                q_2 composer22 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer22.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer22, 6, 6);
                    break;
                } else {
                    composer22.R();
                    break;
                }
            case 21:
                q_2 composer23 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer23.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer23, 6, 6);
                    break;
                } else {
                    composer23.R();
                    break;
                }
            case 22:
                q_2 composer24 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer24.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer24, 6, 6);
                    break;
                } else {
                    composer24.R();
                    break;
                }
            case 23:
                q_2 composer25 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer25.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer25, 6, 6);
                    break;
                } else {
                    composer25.R();
                    break;
                }
            case 24:
                q_2 composer26 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer26.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer26, 6, 6);
                    break;
                } else {
                    composer26.R();
                    break;
                }
            case 25:
                q_2 composer27 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer27.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer27, 6, 6);
                    break;
                } else {
                    composer27.R();
                    break;
                }
            case 26:
                q_2 composer28 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer28.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer28, 6, 6);
                    break;
                } else {
                    composer28.R();
                    break;
                }
            case 27:
                q_2 composer29 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer29.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer29, 6, 6);
                    break;
                } else {
                    composer29.R();
                    break;
                }
            case 28:
                q_2 composer30 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer30.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer30, 6, 6);
                    break;
                } else {
                    composer30.R();
                    break;
                }
            // Covers id 29 and up, and negative ids, using the same call as most cases, so unknown
            // ids still render content.
            default:
                q_2 composer31 = (q_2) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer31.C()) {
                    androidx.compose.material3.SnackbarHostKt.SnackbarHost(this.content, null, null, composer31, 6, 6);
                    break;
                } else {
                    composer31.R();
                    break;
                }
        }
        return unit;
    }
}
