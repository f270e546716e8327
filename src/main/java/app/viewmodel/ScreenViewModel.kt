package app.viewmodel

/** The view model ComposableSwitchLambda's last kind hands to ScreenComponentsKt.ViewModelScreen; nothing reads a member of it. */
class ScreenViewModel
