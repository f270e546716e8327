package common

/** A screen's controller whose one action app.insights.ui.ViewActionDispatcher kinds 25 and 26 run. */
interface ActionController {
    fun handleAction()
}
