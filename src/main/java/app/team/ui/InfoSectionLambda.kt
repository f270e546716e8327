/*
 * Draws one of three read-only advisor sections as a spaced Column node: kind 0 gives the profile
 * lines, kind 1 the seat line, and any other kind the recent-activity list, all read from the
 * contact payload. Each branch first checks whether it may skip. If not, it opens a reusable
 * layout node; sets its measure policy, composition locals, compound key hash and modifier; emits
 * a bold heading followed by Text lines as the node's children; and closes the node. All three
 * branches share the same node setup, so a change to that setup must be repeated in each of them.
 */
package app.team.ui

import app.bridge.Material3Bridge
import app.dossier.share.Dimens
import app.dossier.share.TextFormatter
import app.dossier.share.TextStyles
import network.dto.AgencyActivityDto
import network.dto.AgencyAdvisorDetailPayload
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.bridge.RuntimeBridge

/** Profile, seat and recent-activity sections of an advisor; [kind] picks the section. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class InfoSectionLambda(
    @JvmField val contact: AgencyAdvisorDetailPayload,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        slotA: Composer,
        slotB: Int,
    ) {
        val modifier = androidx.compose.ui.Modifier
        if (kind == 0) {
            // Skips the whole section when the flags mark the call as unchanged and the composer
            // is in skipping mode. The else branch is a full recomposition of the column.
            if ((slotB and 3) == 2 && slotA.skipping) {
                slotA.skipToGroupEnd()
            } else {
                // Column node with spaced items: create or reuse it, then apply policy, locals, key hash and modifier.
                val measurePolicy = app.bridge.FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(Dimens.itemSpacing.value), androidx.compose.ui.Alignment.Start, slotA, 6)
                val keyHash = slotA.compoundKeyHash
                val locals = slotA.currentCompositionLocalMap
                // Resolves the plain Modifier against this composer, so the node gets a concrete
                // modifier value that is set further down.
                val materialized = app.bridge.UiBridge.materializeModifier(slotA, modifier)
                val factory = app.bridge.UiBridge.Constructor
                // Checks that the composer's applier is a Compose Applier and hands off to
                // RuntimeBridge.invalidApplier before any node is touched if it is not.
                if (slotA.applier !is Applier<*>) {
                    RuntimeBridge.invalidApplier()
                }
                slotA.startReusableNode()
                // On first composition a new node is built from the factory; on later passes the
                // existing node at this position is reused. This is why startReusableNode must
                // come first and endNode must close the branch.
                if (slotA.inserting) {
                    slotA.createNode(factory)
                } else {
                    slotA.useNode()
                }
                RuntimeBridge.set(slotA, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                RuntimeBridge.set(slotA, locals, app.bridge.UiBridge.SetResolvedCompositionLocals)
                val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                // Pushes the key hash to the node only when the node is new or the remembered hash
                // differs. This avoids reapplying an unchanged value on every recomposition.
                if (slotA.inserting || slotA.rememberedValue() != keyHash) {
                    slotA.updateRememberedValue(keyHash); slotA.apply(keyHash, setKeyHash)
                }
                RuntimeBridge.set(slotA, materialized, app.bridge.UiBridge.SetModifier)
                app.bridge.Material3Bridge.Text(
                    "پروفایل", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Bold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, slotA, 196614, 0, 131038,
                )
                // A blank or whitespace-only phone number shows an em dash instead; for example, a
                // phone of three spaces renders the dash, while any other value is shown
                // unchanged.
                val phone = contact.member.phone
                app.bridge.Material3Bridge.Text(
                    "موبایل: " + (if (phone.isBlank()) "—" else phone),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, slotA, 0,
                    0, 131070,
                )
                app.bridge.Material3Bridge.Text(
                    "وضعیت: " + contact.membershipStatus, null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, slotA, 0, 0, 131070,
                )
                // The email line may or may not be emitted, so it sits in its own replace group.
                // This keeps the composer's slot layout consistent when the email switches between
                // blank and filled.
                slotA.startReplaceGroup(-1038343456)
                val email = contact.email
                if (!email.isBlank()) {
                    app.bridge.Material3Bridge.Text(
                        "ایمیل: " + email, null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, slotA, 0, 0, 131070,
                    )
                }
                slotA.endReplaceGroup()
                // Closes the column node opened above; every Text emitted since startReusableNode
                // becomes one of its children.
                slotA.endNode()
            }
        } else if (kind == 1) {
            if ((slotB and 3) == 2 && slotA.skipping) {
                slotA.skipToGroupEnd()
            } else {
                // Column node with spaced items: create or reuse it, then apply policy, locals, key hash and modifier.
                val measurePolicy = app.bridge.FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(Dimens.itemSpacing.value), androidx.compose.ui.Alignment.Start, slotA, 6)
                val keyHash = slotA.compoundKeyHash
                val locals = slotA.currentCompositionLocalMap
                val materialized = app.bridge.UiBridge.materializeModifier(slotA, modifier)
                val factory = app.bridge.UiBridge.Constructor
                if (slotA.applier !is Applier<*>) {
                    RuntimeBridge.invalidApplier()
                }
                slotA.startReusableNode()
                if (slotA.inserting) {
                    slotA.createNode(factory)
                } else {
                    slotA.useNode()
                }
                RuntimeBridge.set(slotA, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                RuntimeBridge.set(slotA, locals, app.bridge.UiBridge.SetResolvedCompositionLocals)
                val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                if (slotA.inserting || slotA.rememberedValue() != keyHash) {
                    slotA.updateRememberedValue(keyHash); slotA.apply(keyHash, setKeyHash)
                }
                RuntimeBridge.set(slotA, materialized, app.bridge.UiBridge.SetModifier)
                app.bridge.Material3Bridge.Text(
                    "لایسنس / صندلی", null, 0L, 0L,
                    null, androidx.compose.ui.text.font.FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, slotA, 196614, 0,
                    131038,
                )
                // When hasSeat is true, the line joins the sequence and the plan; for example,
                // sequence 3 and plan Pro give "صندلی #3 · Pro", and a null sequence leaves just
                // "#" before the separator. When hasSeat is false, neither the sequence nor the
                // plan is read.
                val seat = contact.seat
                val seatLine =
                    if (seat.hasSeat) {
                        "صندلی #${seat.sequence ?: ""} · ${seat.plan}"
                    } else {
                        "بدون صندلی فعال"
                    }
                app.bridge.Material3Bridge.Text(
                    seatLine, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, slotA, 0,
                    0, 131070,
                )
                slotA.endNode()
            }
        } else {
            if ((slotB and 3) == 2 && slotA.skipping) {
                slotA.skipToGroupEnd()
            } else {
                // Column node with spaced items: create or reuse it, then apply policy, locals, key hash and modifier.
                val measurePolicy = app.bridge.FoundationBridge.columnMeasurePolicy(app.bridge.FoundationBridge.spacedBy(Dimens.itemSpacing.value), androidx.compose.ui.Alignment.Start, slotA, 6)
                val keyHash = slotA.compoundKeyHash
                val locals = slotA.currentCompositionLocalMap
                val materialized = app.bridge.UiBridge.materializeModifier(slotA, modifier)
                val factory = app.bridge.UiBridge.Constructor
                if (slotA.applier !is Applier<*>) {
                    RuntimeBridge.invalidApplier()
                }
                slotA.startReusableNode()
                if (slotA.inserting) {
                    slotA.createNode(factory)
                } else {
                    slotA.useNode()
                }
                RuntimeBridge.set(slotA, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                RuntimeBridge.set(slotA, locals, app.bridge.UiBridge.SetResolvedCompositionLocals)
                val setKeyHash = app.bridge.UiBridge.SetCompositeKeyHash
                if (slotA.inserting || slotA.rememberedValue() != keyHash) {
                    slotA.updateRememberedValue(keyHash); slotA.apply(keyHash, setKeyHash)
                }
                RuntimeBridge.set(slotA, materialized, app.bridge.UiBridge.SetModifier)
                app.bridge.Material3Bridge.Text(
                    "فعالیت اخیر", null, 0L, 0L, null,
                    androidx.compose.ui.text.font.FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, slotA, 196614, 0, 131038,
                )
                // The loop emits a varying number of Text calls, so like the email line it is
                // wrapped in a replace group.
                slotA.startReplaceGroup(-1038252298)
                // Only the five most recent activities are listed.
                @Suppress("UNCHECKED_CAST")
                val activities = contact.recentActivity.take(5) as List<AgencyActivityDto>
                // take(5) keeps the first five entries in list order. Shorter lists are shown
                // whole, and an empty list leaves only the heading. The cast assumes every entry
                // is an AgencyActivityDto.
                for (a in activities) {
                    // Each line is the activity title, a middle dot and the createdAt value
                    // formatted by TextFormatter, drawn in the caption style.
                    val typeTitleLine = a.title + " · " + TextFormatter.format(a.createdAt)
                    app.bridge.Material3Bridge.Text(
                        typeTitleLine, null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, TextStyles.caption, slotA, 0, 1572864, 65534,
                    )
                }
                slotA.endReplaceGroup()
                slotA.endNode()
            }
        }
    }

}
