/*
 * Holds what a scope restart needs and replays it: the constructor captures a value, an int, a
 * change mask and a kind, and invoke casts the value to a String for kinds 0 and 1 or a
 * ContactMatchGroupDto otherwise before calling the chosen composable.
 */
package app.auth;


import app.ui.listing.ErrorMapper;
import app.futures.SessionGateComposables;

import kotlin.Unit;

import network.dto.ContactMatchGroupDto;

import matching.SuggestionPiecesKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambdas for composables taking a value and an int: {@code kind} selects which
 * composable is called again with the updated change flags.
 */
public final class AuthTextLambda implements Function2 {
    public final int kind;
    public final Object text;
    public final int arg1;
    public final int flags;

    /**
     * Parameter names do not match roles: arg3 becomes text, arg1 the int argument, arg2 the
     * change mask, and kind is last.
     */
    public AuthTextLambda(Object arg3, int arg1, int arg2, int kind) {
        this.kind = kind;
        this.text = arg3;
        this.arg1 = arg1;
        this.flags = arg2;
    }
    @Override
    public final Object invoke(Object obj, Object any) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) any).intValue();
        switch (kind) {
            case 0:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            SessionGateComposables.SectionHeader((String) this.text, this.arg1, composer, changed3);
                return Unit.INSTANCE;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            ErrorMapper.INSTANCE.showCountBanner((String) this.text, this.arg1, composer, changed2);
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 needs text to be a ContactMatchGroupDto, or the cast
            // fails.
            default:
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            SuggestionPiecesKt.MatchGroupHeader((ContactMatchGroupDto) this.text, this.arg1, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
