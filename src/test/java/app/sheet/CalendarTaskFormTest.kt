package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import app.api.ReminderRepository
import app.api.Success
import app.calendar.CalendarViewModel
import app.chat.ui.StandInCrm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/**
 * The calendar's new task (CalendarTaskForm: the first-commit SheetSectionContent2, its footer SaveButtonLambda kind 1 and
 * ScreenActionReference 4): without a contact and a title nothing is sent; with Sara picked and a title it reaches the stand-in
 * as Sara's reminder and shows on the calendar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalendarTaskFormTest {
    @Test
    fun taskForPickedContactIsSaved() {
        val crm = StandInCrm()
        val sara = runBlocking { (crm.repository.getContactStatus("Sara", "09350000031") as Success).data }
        val vm = CalendarViewModel(ReminderRepository(crm.api, crm.json))
        crm.idleUntil { !vm.state.value.isLoading }
        vm.setSheetVisible(true)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { Column { CalendarTaskForm(vm, vm.state.collectAsState().value, listOf(sara)) } }
        Screen.settle(200)
        // No contact and no title: the footer's «ثبت کار» is disabled, nothing is sent.
        Screen.click(activity, "ثبت کار")
        Screen.settle(200)
        assertEquals(listOf(null, 0), listOf(vm.state.value.pendingTitle, vm.state.value.reminders.size))
        // The picker's menu is a popup window: frames come at their own pace, so an idle main looper does not chase its layout.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        Screen.click(activity, "مخاطب: انتخاب مخاطب")
        Screen.settle(200)
        Screen.click(activity, "Sara")
        Screen.settle(100)
        Screen.type(activity, "عنوان کار", "Call Sara back")
        Screen.settle(100)
        assertTrue(Screen.texts(activity).contains("مخاطب: Sara"))
        Screen.click(activity, "ثبت کار")
        crm.idleUntil { vm.state.value.pendingTitle != null && !vm.state.value.isLoading }
        assertEquals("یادآور ثبت شد", vm.state.value.pendingTitle)
        val saved = vm.state.value.reminders.single()
        assertEquals(listOf("Call Sara back", "Sara"), listOf(saved.title, saved.contactName))
        controller.pause().stop().destroy()
    }

    @org.junit.After
    fun framesAgain() = org.robolectric.shadows.ShadowChoreographer.setPaused(false)
}
