package app.team.ui

import app.bridge.Material3Bridge
import app.dashboard2.LayoutUtils
import app.dossier.share.Dimens
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import layout.node.ComposeNodeHelpers
import network.dto.AgencyActivityDto
import network.dto.AgencyAdvisorDetailPayload

/** Profile, seat and recent-activity sections of an advisor; [kind] picks the section. */
class InfoSectionLambda(
    @JvmField val contact: AgencyAdvisorDetailPayload,
    @JvmField val kind: Int,
) : (O.q_2, Int) -> Unit {
    override fun invoke(
        slotA: O.q_2,
        slotB: Int,
    ) {
        val modifier = androidx.compose.ui.Modifier
        // Kind 0 is the profile, 1 the seat, anything else the recent-activity section.
        if (kind == 0) {
            // Skips only when the changed bits of slotB say nothing changed and the composer
            // allows skipping.
            if ((slotB and 3) == 2 && slotA.C()) {
                slotA.R()
            } else {
                // Column node with spaced items: create or reuse it, then apply policy, locals, key hash and modifier.
                val measurePolicy = app.bridge.FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(Dimens.itemSpacing), androidx.compose.ui.Alignment.Start, slotA, 6)
                val keyHash = slotA.P_3
                val locals = slotA.o()
                val materialized = app.bridge.UiBridge.materializeModifier(slotA, modifier)
                val factory = app.bridge.UiBridge.Constructor
                // Node creation requires the expected applier; otherwise the helper is invoked
                // before building the node.
                if (slotA.a !is O.e_2) {
                    O.d_2.L()
                }
                slotA.b0()
                // While inserting, a fresh node is created from the factory; on recomposition the
                // existing node is reused.
                if (slotA.O_3) {
                    slotA.n(factory)
                } else {
                    slotA.k0()
                }
                O.d_2.X(slotA, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                O.d_2.X(slotA, locals, app.bridge.UiBridge.SetResolvedCompositionLocals)
                val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                // The key hash is written when inserting or when the stored value differs, so
                // unchanged nodes are not touched.
                if (slotA.O_3 || slotA.M() != keyHash) {
                    ComposeNodeHelpers.setCompositeKeyHash(keyHash, slotA, keyHash, setKeyHash)
                }
                O.d_2.X(slotA, materialized, app.bridge.UiBridge.SetModifier)
                app.bridge.Material3Bridge.Text(
                    "پروفایل", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Bold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, slotA, 196614, 0, 131038,
                )
                val phone = contact.advisor.mobile
                // A blank or missing mobile is shown as a dash instead of an empty value.
                app.bridge.Material3Bridge.Text(
                    "موبایل: " + (if (D4.l_2.Q0(phone)) "—" else phone),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, slotA, 0,
                    0, 131070,
                )
                app.bridge.Material3Bridge.Text(
                    "وضعیت: " + contact.status, null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, slotA, 0, 0, 131070,
                )
                // Group around the optional email line keeps slot positions stable whether or not
                // it is emitted.
                slotA.X(-1038343456)
                val email = contact.email
                // The email line is omitted entirely when the email is blank.
                if (!D4.l_2.Q0(email)) {
                    app.bridge.Material3Bridge.Text(
                        "ایمیل: " + email, null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, slotA, 0, 0, 131070,
                    )
                }
                // Closes the email group; the following true-close ends the column node.
                slotA.r(false)
                slotA.r(true)
            }
        } else if (kind == 1) {
            if ((slotB and 3) == 2 && slotA.C()) {
                slotA.R()
            } else {
                // Column node with spaced items: create or reuse it, then apply policy, locals, key hash and modifier.
                val measurePolicy = app.bridge.FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(Dimens.itemSpacing), androidx.compose.ui.Alignment.Start, slotA, 6)
                val keyHash = slotA.P_3
                val locals = slotA.o()
                val materialized = app.bridge.UiBridge.materializeModifier(slotA, modifier)
                val factory = app.bridge.UiBridge.Constructor
                if (slotA.a !is O.e_2) {
                    O.d_2.L()
                }
                slotA.b0()
                if (slotA.O_3) {
                    slotA.n(factory)
                } else {
                    slotA.k0()
                }
                O.d_2.X(slotA, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                O.d_2.X(slotA, locals, app.bridge.UiBridge.SetResolvedCompositionLocals)
                val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                if (slotA.O_3 || slotA.M() != keyHash) {
                    ComposeNodeHelpers.setCompositeKeyHash(keyHash, slotA, keyHash, setKeyHash)
                }
                O.d_2.X(slotA, materialized, app.bridge.UiBridge.SetModifier)
                app.bridge.Material3Bridge.Text(
                    "لایسنس / صندلی", null, 0L, 0L,
                    null, androidx.compose.ui.text.font.FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, slotA, 196614, 0,
                    131038,
                )
                val seat = contact.seat
                // An inactive seat shows a fixed message; an active one with no number leaves the
                // number part empty.
                val seatLine =
                    if (seat.active) {
                        "صندلی #${seat.number ?: ""} · ${seat.detail}"
                    } else {
                        "بدون صندلی فعال"
                    }
                app.bridge.Material3Bridge.Text(
                    seatLine, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, slotA, 0,
                    0, 131070,
                )
                slotA.r(true)
            }
        } else {
            if ((slotB and 3) == 2 && slotA.C()) {
                slotA.R()
            } else {
                // Column node with spaced items: create or reuse it, then apply policy, locals, key hash and modifier.
                val measurePolicy = app.bridge.FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(Dimens.itemSpacing), androidx.compose.ui.Alignment.Start, slotA, 6)
                val keyHash = slotA.P_3
                val locals = slotA.o()
                val materialized = app.bridge.UiBridge.materializeModifier(slotA, modifier)
                val factory = app.bridge.UiBridge.Constructor
                if (slotA.a !is O.e_2) {
                    O.d_2.L()
                }
                slotA.b0()
                if (slotA.O_3) {
                    slotA.n(factory)
                } else {
                    slotA.k0()
                }
                O.d_2.X(slotA, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                O.d_2.X(slotA, locals, app.bridge.UiBridge.SetResolvedCompositionLocals)
                val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                if (slotA.O_3 || slotA.M() != keyHash) {
                    ComposeNodeHelpers.setCompositeKeyHash(keyHash, slotA, keyHash, setKeyHash)
                }
                O.d_2.X(slotA, materialized, app.bridge.UiBridge.SetModifier)
                app.bridge.Material3Bridge.Text(
                    "فعالیت اخیر", null, 0L, 0L, null,
                    androidx.compose.ui.text.font.FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, slotA, 196614, 0, 131038,
                )
                slotA.X(-1038252298)
                // Only the five most recent activities are listed.
                @Suppress("UNCHECKED_CAST")
                val activities = i4.l_2.h0(contact.activities, 5) as List<AgencyActivityDto>
                for (a in activities) {
                    // Each line joins title and formatted creation time, e.g. "Call · <time>".
                    val typeTitleLine = LayoutUtils.concat(a.title, " · ", TextFormatter.format(a.createdAt))
                    app.bridge.Material3Bridge.Text(
                        typeTitleLine, null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, TextStyles.caption, slotA, 0, 1572864, 65534,
                    )
                }
                slotA.r(false)
                slotA.r(true)
            }
        }
    }

}
