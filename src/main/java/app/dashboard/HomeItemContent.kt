/*
 * Renders one of the home screen's fixed list items, chosen by the integer kind given at
 * construction. It is a function object of type (LazyItemScope, Composer, Int) -> Unit that a lazy
 * list can call as item content. The companion holds one shared instance per kind, so callers
 * reuse these objects instead of allocating new ones. Each branch runs the same steps in order: it
 * skips when the composer allows; otherwise it reads or creates its remembered callbacks, each
 * inside its own replace group, and then calls a child composable with fixed arguments, those
 * callbacks and the composer.
 */
package app.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import dashboard.ContractsScreen
import listing.ButtonRow
import sections.ActionRow
import sections.profileScreen
import widgets.ContractState
import widgets.showFeedback

/**
 * Content of the fixed home list items; [kind] selects which item is rendered.
 */
class `HomeItemContent`(val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
  /**
   * Every group started here is ended before the branch returns, or the whole group is skipped, so
   * the composer stays balanced for the caller.
   */
  override fun invoke(item: LazyItemScope, composer: Composer, it: Int) {
    when (kind) {
      0 -> {
        // The previous output is reused only when the flags masked with 0x11 equal exactly 16 and
        // the composer reports skipping. For example, 0x10 & 0x11 = 16 skips, while 0x11 & 0x11 =
        // 17 recomposes. Every branch opens with this same test.
        if ((it and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // The replace group gives this remembered slot its own group, so the value read next is
          // the one stored here in an earlier composition.
          composer.startReplaceGroup(-522542950)
          var onTaskClick = composer.rememberedValue()
          // rememberedValue returns Composer.Empty only the first time this slot is reached. The
          // lambda created then is stored, and the same instance comes back afterward, so the
          // child always sees a stable callback.
          if (onTaskClick === Composer.Empty) {
            onTaskClick = { _: Any? -> }
            composer.updateRememberedValue(onTaskClick)
          }
          composer.endReplaceGroup()
          // The cast restores the function type, because rememberedValue returns Any?.
          ButtonRow(emptyList(), true, onTaskClick as (Any?) -> Unit, null, null, composer, 438, 24)
        }
      }

      1 -> {
        if ((it and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(-1802234052)
          // Two callbacks, each remembered in its own group, so each keeps its own stored slot.
          var onNavigateToSignature = composer.rememberedValue()
          if (onNavigateToSignature === Composer.Empty) {
            onNavigateToSignature = {}
            composer.updateRememberedValue(onNavigateToSignature)
          }
          composer.endReplaceGroup()
          composer.startReplaceGroup(-1802232964)
          var onNavigateToLogin = composer.rememberedValue()
          if (onNavigateToLogin === Composer.Empty) {
            onNavigateToLogin = {}
            composer.updateRememberedValue(onNavigateToLogin)
          }
          composer.endReplaceGroup()
          // The callbacks are passed in parameter order: signature first, then login.
          ContractState(
              "\u0622\u0631\u06cc\u0646",
              9,
              onNavigateToSignature as () -> Unit,
              onNavigateToLogin as () -> Unit,
              null,
              composer,
              3510
          )
        }
      }

      2 -> {
        if ((it and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // The stats object is built again on every composition that is not skipped; only the
          // callbacks are remembered.
          val stats = DashboardStats(2, 12, 8, 0, 0, 0, 29439)
          composer.startReplaceGroup(-294668067)
          var onShowAll = composer.rememberedValue()
          if (onShowAll === Composer.Empty) {
            onShowAll = {}
            composer.updateRememberedValue(onShowAll)
          }
          composer.endReplaceGroup()
          composer.startReplaceGroup(-294666851)
          var onAdd = composer.rememberedValue()
          if (onAdd === Composer.Empty) {
            onAdd = {}
            composer.updateRememberedValue(onAdd)
          }
          composer.endReplaceGroup()
          composer.startReplaceGroup(-294665859)
          var onEdit = composer.rememberedValue()
          if (onEdit === Composer.Empty) {
            onEdit = {}
            composer.updateRememberedValue(onEdit)
          }
          composer.endReplaceGroup()
          composer.startReplaceGroup(-294664803)
          var onDelete = composer.rememberedValue()
          if (onDelete === Composer.Empty) {
            onDelete = {}
            composer.updateRememberedValue(onDelete)
          }
          composer.endReplaceGroup()
          composer.startReplaceGroup(-294663363)
          var onSelect = composer.rememberedValue()
          if (onSelect === Composer.Empty) {
            onSelect = { _: Any? -> }
            composer.updateRememberedValue(onSelect)
          }
          composer.endReplaceGroup()
          // The five callbacks are passed as show-all, add, edit, delete and select. Only select
          // takes an argument, which matches its (Any?) -> Unit cast.
          ContractsScreen(
              stats,
              emptyList(),
              emptyList(),
              2,
              onShowAll as () -> Unit,
              onAdd as () -> Unit,
              onEdit as () -> Unit,
              onDelete as () -> Unit,
              onSelect as (Any?) -> Unit,
              null,
              composer,
              115043760
          )
        }
      }

      3 -> {
        if ((it and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(1212892158)
          var onRequests = composer.rememberedValue()
          if (onRequests === Composer.Empty) {
            onRequests = {}
            composer.updateRememberedValue(onRequests)
          }
          composer.endReplaceGroup()
          composer.startReplaceGroup(1212892286)
          var onVisits = composer.rememberedValue()
          if (onVisits === Composer.Empty) {
            onVisits = {}
            composer.updateRememberedValue(onVisits)
          }
          composer.endReplaceGroup()
          composer.startReplaceGroup(1212892414)
          var onReports = composer.rememberedValue()
          if (onReports === Composer.Empty) {
            onReports = {}
            composer.updateRememberedValue(onReports)
          }
          composer.endReplaceGroup()
          composer.startReplaceGroup(1212892542)
          var onSettings = composer.rememberedValue()
          if (onSettings === Composer.Empty) {
            onSettings = {}
            composer.updateRememberedValue(onSettings)
          }
          composer.endReplaceGroup()
          // The four callbacks travel as one list, so ActionRow receives them by position:
          // requests, visits, reports, settings.
          ActionRow(
              listOf(
                  onRequests as () -> Unit,
                  onVisits as () -> Unit,
                  onReports as () -> Unit,
                  onSettings as () -> Unit
              ),
              null,
              composer,
              0
          )
        }
      }

      4 -> {
        if ((it and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // This item has no callbacks to remember, so it opens no replace group and only passes a
          // freshly built stats object.
          profileScreen(DashboardStats(0, 12, 8, 65, 3, 4, 1023), false, null, composer, 48)
        }
      }

      5 -> {
        if ((it and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          composer.startReplaceGroup(1440599809)
          var onTitleClick = composer.rememberedValue()
          if (onTitleClick === Composer.Empty) {
            onTitleClick = {}
            composer.updateRememberedValue(onTitleClick)
          }
          composer.endReplaceGroup()
          composer.startReplaceGroup(1440602689)
          var onViewAllClick = composer.rememberedValue()
          if (onViewAllClick === Composer.Empty) {
            onViewAllClick = {}
            composer.updateRememberedValue(onViewAllClick)
          }
          composer.endReplaceGroup()
          // The strings, the drawable and the HomeSingletons icon are fixed. The two remembered
          // callbacks fill the title-click and view-all positions.
          showFeedback(
              "\u06a9\u0627\u0631\u0647\u0627\u06cc \u0627\u0645\u0631\u0648\u0632",
              false,
              onTitleClick as () -> Unit,
              "\u0645\u0634\u0627\u0647\u062f\u0647 \u0647\u0645\u0647 \u06a9\u0627\u0631\u0647\u0627 (8)",
              onViewAllClick as () -> Unit,
              null,
              null,
              R.drawable.img_houses,
              HomeSingletons.todayTasksIcon,
              composer,
              113274294
          )
        }
      }

      else -> {
        // This branch takes every kind other than 0 to 5, which includes sampleTasks with kind 6.
        if ((it and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // The two rows are rebuilt on every composition that is not skipped.
          val factoryTasks = listOf(
              TaskRow(
                  "1",
                  "\u062a\u0647\u0631\u0627\u0646",
                  "\u062c\u0631\u062f\u0646",
                  "\u0641\u0631\u0648\u0634",
                  528,
                  "1404/03/20",
                  null,
                  emptyList()
              ),
              TaskRow(
                  "2",
                  "\u062a\u0647\u0631\u0627\u0646",
                  "\u0648\u0646\u06a9",
                  "\u0627\u062c\u0627\u0631\u0647",
                  120,
                  "1405/03/28",
                  null,
                  emptyList()
              )
          )
          composer.startReplaceGroup(-1346785406)
          var onTaskClick = composer.rememberedValue()
          if (onTaskClick === Composer.Empty) {
            onTaskClick = { _: Any? -> }
            composer.updateRememberedValue(onTaskClick)
          }
          composer.endReplaceGroup()
          // This makes the same ButtonRow call as kind 0, but with two rows and false in place of
          // an empty list and true.
          ButtonRow(factoryTasks, false, onTaskClick as (Any?) -> Unit, null, null, composer, 432, 24)
        }
      }
    }
  }

  /**
   * Each field wraps one kind value: 0 to 5 select the numbered branches, and 6 reaches the else
   * branch.
   */
  companion object {
    @JvmField val emptyLoadingList = `HomeItemContent`(0)
    @JvmField val contractState = `HomeItemContent`(1)
    @JvmField val contractsOverview = `HomeItemContent`(2)
    @JvmField val quickActions = `HomeItemContent`(3)
    @JvmField val profileSummary = `HomeItemContent`(4)
    @JvmField val todayTasks = `HomeItemContent`(5)
    @JvmField val sampleTasks = `HomeItemContent`(6)
  }
}
