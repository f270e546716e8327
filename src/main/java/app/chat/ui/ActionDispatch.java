/*
 * Runs one deferred UI action chosen by kind: kind 0 handles a contact's suggested next action,
 * and any other kind handles a home-screen priority item. The untyped fields change roles with
 * kind and are cast on use, so the constructor arguments must match the kind or invoke fails with
 * a ClassCastException. Results leave only through side effects, view-model flags or the callback,
 * and invoke always returns Unit.
 */
package app.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.dossier.share.ActionHolder;
import app.home.HomePriorityItem;
import app.navigation.DeepLinks;
import app.navigation.DeepLinkTarget;

import network.dto.ContactDto;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.Regex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ActionDispatch implements Function0 {

    /**
     * Selects the branch in invoke: 0 for contact actions, anything else for priority items.
     */
    public final int kind;
    public final Object deps;
    public final Object params;
    public final Object state;
    public final Object extra;
    public final Object handler;
    public final Function1 callback;

    public ActionDispatch(Object deps, Object params, Object state, Object extra, Object handler, Function1 callback, int kind) {
        this.kind = kind;
        this.deps = deps;
        this.params = params;
        this.state = state;
        this.extra = extra;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ActionHolder holder = (ActionHolder) deps;
                // Dispatched before the action kind is examined, so it happens on every kind 0
                // call, including calls that then do nothing.
                holder.dispatch(0);
                ContactNba nba = ((ContactNba) params);
                ContactDetailViewModel viewModel = (ContactDetailViewModel) handler;
                // Branches on the enum ordinal; an ordinal past 5 reaches the default and throws
                // NoWhenBranchMatchedException.
                switch (nba.getKind().ordinal()) {
                    case 0:
                        String phone = ((ContactDto) state).getPhone();
                        // Without a phone number, nothing is dialed and no filing is recorded.
                        if (phone != null) {
                            // ACTION_DIAL only opens the dialer with the number filled in, so the
                            // user still places the call; the filing is recorded right after the
                            // activity starts.
                            Intent dialIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
                            ((Context) extra).startActivity(dialIntent);
                            viewModel.addFiling("تماس", "تماس تلفنی", "");
                        }
                        break;
                    case 1:
                        viewModel.setMatchesLoading(true);
                        break;
                    case 2:
                        Long did = nba.getDealId();
                        // Deal actions without a deal id are ignored.
                        if (did != null) {
                            callback.invoke(did);
                        }
                        break;
                    case 3:
                        viewModel.setSearching(true);
                        break;
                    case 4:
                        viewModel.setExpanded(true);
                        break;
                    case 5:
                        viewModel.setEditing(true);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                return unit;
            }
            default: {
                HomePriorityItem item = (HomePriorityItem) deps;
                // Ordinals 0, 2 and 3 run the params, extra and handler functions in turn; ordinal
                // 1 tries to navigate by deep link.
                switch (item.type.ordinal()) {
                    case 0:
                        ((Function0) params).invoke();
                        break;
                    case 1:
                        String deepLink = item.deepLink;
                        if (deepLink != null) {
                            Regex parser = DeepLinks.parser;
                            DeepLinkTarget target;
                            // A link that parses is handed to the callback and returns early; a
                            // missing or unparseable link falls through to the state function
                            // below.
                            if ((target = DeepLinks.parse(Uri.parse(deepLink))) != null) {
                                callback.invoke(target);
                                return unit;
                            }
                        }

                        ((Function0) state).invoke();
                        break;
                    case 2:
                        ((Function0) extra).invoke();
                        break;
                    case 3:
                        ((Function0) handler).invoke();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                return unit;
            }
        }
    }
}
