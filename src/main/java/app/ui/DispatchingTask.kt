/*
 * Runs one zero-argument action chosen by kind, casting payload to the type that kind expects, so
 * a single class can serve as many small callbacks. Each branch reads or changes its payload and
 * returns a value, or Unit when there is nothing to give back. Branches share no state beyond the
 * payload, and a payload of the wrong type for its kind fails at the cast. Any kind outside 0 to
 * 28, negative ones included, falls to the last branch, which delivers pending snapshot change
 * notifications until none remain.
 */
package app.ui

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.dispatch.PopUpToBuilder
import app.dispatch.ResettableHolder
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics

/**
 * kind picks the branch in invoke, and payload is the only input that branch uses.
 */
class DispatchingTask(@JvmField val kind: Int, @JvmField val payload: Any?) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Builds an instance with kind 22 and the composer as payload; scope is accepted but not
     * stored, and invoking the result throws NullPointerException.
     */
    constructor(source: Composer, scope: O.Y_2) : this(22, source)

    override fun invoke(): Any? {
        when (kind) {
            28 -> {
                // Saves the holder's current value through its saver, passing the holder itself as
                // the first argument; a null value is rejected before the saver is reached.
                val holder = payload as androidx.compose.runtime.saveable.SaveableHolder<Any?>
                val handler = holder.saver
                val value = holder.value
                if (value == null) {
                    val message = "Value should be initialized"
                    throw IllegalArgumentException(message)
                }
                return handler.save(holder, value)
            }
            27 -> {
                val holder = payload as S0.b_2
                // a packed pair of NaN floats marks an unset value
                if ((holder.c.value as androidx.compose.ui.geometry.Offset).packedValue != 9205357640488583168L) {
                    val state = holder.c
                    // Even a set offset gives null unless g0.f_2.e returns false for its packed
                    // value; only then is that value handed to holder.a.b.
                    if (!g0.f_2.e((state.value as androidx.compose.ui.geometry.Offset).packedValue)) {
                        val packed = (state.value as androidx.compose.ui.geometry.Offset).packedValue
                        return holder.a.b(packed)
                    }
                }
                return null
            }
            26 -> {
                val view = (payload as androidx.compose.ui.text.input.TextInputServiceAndroid).view
                // Each call returns a new connection bound to the service's view, created with
                // fullEditor set to false.
                return BaseInputConnection(view, false)
            }
            25 -> {
                // The service is looked up by name through the view's context on every call; a
                // null lookup fails the non-null cast.
                val systemService = ((payload as androidx.compose.ui.text.input.InputMethodManagerImpl).view as View).getContext().getSystemService("input_method")
                return systemService as InputMethodManager
            }
            24 -> {
                val recomposer = payload as Recomposer
                // continuation is filled while stateLock is held, but resumed only after the lock
                // is released, so the awaiter never runs inside the lock.
                var continuation: Continuation<Unit>?
                synchronized(recomposer.stateLock) {
                    continuation = recomposer.deriveStateLocked()
                    // Any state at or below ShuttingDown throws instead of resuming, with
                    // recomposer.closeCause kept as the cause.
                    if ((recomposer._state.value as Recomposer.State).compareTo(Recomposer.State.ShuttingDown) <= 0) {
                        val cause = recomposer.closeCause
                        val error = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        error.initCause(cause)
                        throw error
                    }
                }
                // When deriveStateLocked returns null, nothing is resumed and the branch only
                // returns Unit.
                continuation?.resume(Unit)
                return Unit
            }
            23 -> {
                val source = payload as androidx.compose.runtime.Pending
                val size = source.keyInfos.size
                // Groups the pending key infos by key into a multimap whose map is sized to the
                // number of infos.
                val map = androidx.collection.MutableScatterMap<Any, Any>(size)
                val entries = source.keyInfos
                val count = entries.size
                for (index in 0 until count) {
                    val entry = entries[index] as androidx.compose.runtime.KeyInfo
                    var value: Any = entry
                    val data = entry.objectKey
                    val id = entry.key
                    // When objectKey is present, the grouping key combines it with key in a
                    // JoinedKey; otherwise key alone is used.
                    val key: Any = if (data != null) androidx.compose.runtime.JoinedKey(id, data) else id
                    // A negative slot means the key is absent, and its inverse is the index to
                    // insert at; a non-negative slot already holds this key.
                    val slot = map.findInsertIndex(key)
                    val absent = slot < 0
                    val existing: Any? = if (absent) null else map.values[slot]
                    // Trace for three infos with one key: the first is stored alone, the second
                    // replaces it with a two-element list, and the third is appended to that list.
                    if (existing != null) {
                        value = if (existing is MutableList<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val list = existing as MutableList<Any>
                            list.add(value)
                            list
                        } else {
                            kotlin.collections.mutableListOf(existing, value)
                        }
                    }
                    if (absent) {
                        val insertAt = slot.inv()
                        map.keys[insertAt] = key
                        map.values[insertAt] = value
                    } else {
                        map.values[slot] = value
                    }
                }
                return androidx.compose.runtime.MutableScatterMultiMap(map)
            }
            22 -> {
                throw NullPointerException()
            }
            21 -> {
                // Builds the framework open helper from this configuration, giving each helper a
                // new DBRefHolder that starts out empty.
                val config = payload as androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
                val helper: SQLiteOpenHelper
                // The file goes under the no-backup directory only when a name is present and useNoBackupDirectory
                // is set. Otherwise the raw name, possibly null, is passed through.
                if (config.name != null && config.useNoBackupDirectory) {
                    val context = config.context
                    val noBackupFilesDir: File = context.getNoBackupFilesDir()
                    val name = config.name
                    val absolutePath = File(noBackupFilesDir, name).getAbsolutePath()
                    val callback = androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.DBRefHolder(null)
                    val delegate = config.callback
                    val flag = config.allowDataLossOnRecovery
                    val helperContext = config.context
                    helper = androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper(helperContext, absolutePath, callback, delegate, flag)
                } else {
                    val callback = androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.DBRefHolder(null)
                    val delegate = config.callback
                    val flag = config.allowDataLossOnRecovery
                    val context = config.context
                    val name = config.name
                    helper = androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper(context, name, callback, delegate, flag)
                }
                // Write-ahead logging is set from the configuration after construction, on both
                // paths.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                return helper
            }
            20 -> {
                val inner = ((payload as M.q_2) as M.s_2).a.d()
                // Converts the Number returned by d() to a Float; a result that is not a Number
                // fails the cast.
                return (inner as Number).toFloat()
            }
            19 -> {
                val task = payload as androidx.compose.material3.SliderState
                // callback runs only while isDragging is false, and a null callback is skipped.
                if (!(task.isDragging as Boolean)) {
                    val callback = task.onValueChangeFinished
                    callback?.invoke()
                }
                return Unit
            }
            18 -> return (payload as U0.b_2).D(125)
            17 -> {
                val result = Unit
                (payload as MutableState<Any?>).value = result
                return result
            }
            16 -> {
                (payload as J.b_2).invalidateDraw()
                return Unit
            }
            15 -> {
                val state = payload as J.a_2
                // Flips the Boolean held in q: true becomes false and false becomes true.
                val toggled = !(state.q.value as Boolean)
                state.q.value = toggled
                return Unit
            }
            14 -> {
                val source = payload as H1.z_2
                val key = source.d()
                return (source.applier as H1.u_2).d(key)
            }
            13 -> {
                val node = payload as androidx.compose.foundation.text.modifiers.TextStringSimpleNode
                // The field is cleared before invalidateSemantics, invalidateMeasurement and invalidateDraw run, in that order. Branch 12 follows the
                // same sequence.
                node.textSubstitution = null
                node.invalidateSemantics()
                node.invalidateMeasurement()
                node.invalidateDraw()
                return true
            }
            12 -> {
                val node = payload as androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
                node.textSubstitution = null
                node.invalidateSemantics()
                node.invalidateMeasurement()
                node.invalidateDraw()
                return true
            }
            11 -> return t5.s_2.I(payload as Context)
            10 -> {
                val view = (payload as androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest).view
                return BaseInputConnection(view, false)
            }
            9 -> {
                val systemService = ((payload as androidx.compose.foundation.text.input.internal.InputMethodManagerImpl).view as View).getContext().getSystemService("input_method")
                return systemService as InputMethodManager
            }
            8 -> {
                val uriPattern = payload as String
                // Each call builds a new NavDeepLink that uses the payload string as its URI
                // pattern.
                return androidx.navigation.NavDeepLink(uriPattern)
            }
            7 -> {
                return D1.K_2()
            }
            // Returns the payload unchanged, without any cast.
            6 -> return payload
            5 -> {
                val source = payload as androidx.compose.foundation.gestures.Orientation
                // Each call creates a new scroller position for the given orientation, starting at
                // offset 0.
                return androidx.compose.foundation.text.TextFieldScrollerPosition(source, 0.0f)
            }
            // layoutResult is read at call time, so the branch returns whatever layout the state
            // holds at that moment.
            4 -> return (payload as androidx.compose.foundation.text.LegacyTextFieldState).layoutResult
            3 -> {
                val next = r.j_2.a
                (payload as r.m_2).a.value = next
                return Unit
            }
            2 -> {
                (payload as ResettableHolder).value = null
                return Unit
            }
            1 -> {
                (payload as PopUpToBuilder).job.cancel(null)
                return Unit
            }
            0 -> {
                val entry = payload as ActivityEntry
                // Sends the opposite of the current checked value: when checked is true, the
                // callback receives false.
                entry.onCheckedChange.invoke(!entry.checked)
                return Unit
            }
            else -> {
                // Each pass sends the pending invalidations to every observed scope, and
                // drainChanges then decides whether another pass runs.
                while (true) {
                    val observer = payload as androidx.compose.runtime.snapshots.SnapshotStateObserver
                    synchronized(observer.observedScopeMaps) {
                        // If sendingNotifications is already true, this pass sends nothing and
                        // goes straight to drainChanges.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                val scopes = observer.observedScopeMaps
                                val scopeCount = scopes.size
                                if (scopeCount > 0) {
                                    val content = scopes.content
                                    var index = 0
                                    do {
                                        val scope = content[index] as androidx.compose.runtime.snapshots.SnapshotStateObserver.ObservedScopeMap
                                        val set = scope.invalidated
                                        val elements = set.elements
                                        val metadata = set.metadata
                                        val lastGroup = metadata.size - 2
                                        if (lastGroup >= 0) {
                                            var group = 0
                                            // scan each 8-slot metadata group and visit the occupied slots
                                            while (true) {
                                                var word = metadata[group]
                                                // A group whose metadata test equals the constant is
                                                // skipped without reading any of its slots.
                                                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                                    // For groups before the last, group - lastGroup is
                                                    // negative, its inverse is non-negative and ushr 31
                                                    // gives 0, so 8 slots are read; at group ==
                                                    // lastGroup the inverse is -1, ushr 31 gives 1, and
                                                    // only 7 slots are read.
                                                    val slotsInGroup = 8 - (((group - lastGroup).inv()) ushr 31)
                                                    for (slot in 0 until slotsInGroup) {
                                                        // A low byte below 128 marks an occupied slot;
                                                        // shifting word right by 8 then brings the next
                                                        // slot's byte into place.
                                                        if ((word and 0xffL) < 128L) {
                                                            // The element index is group * 8 + slot, so group 2,
                                                            // slot 3 reads elements[19].
                                                            val element = elements[(group shl 3) + slot]
                                                            scope.onChanged.invoke(element)
                                                        }
                                                        word = word shr 8
                                                    }
                                                    // Only the last group reads fewer than 8 slots, so
                                                    // this break ends the scan there.
                                                    if (slotsInGroup != 8) break
                                                }
                                                if (group == lastGroup) break
                                                group++
                                            }
                                        }
                                        // set.clear() runs after each scope's elements have been
                                        // visited, including when none were occupied.
                                        set.clear()
                                        index++
                                    } while (index < scopeCount)
                                }
                            } finally {
                                // The finally block resets the flag even when an onChanged
                                // callback throws, so later passes are not skipped.
                                observer.sendingNotifications = false
                            }
                        }
                    }
                    // The whole pass repeats while drainChanges returns true.
                    if (!(payload as androidx.compose.runtime.snapshots.SnapshotStateObserver).drainChanges()) {
                        break
                    }
                }
                return Unit
            }
        }
    }
}
