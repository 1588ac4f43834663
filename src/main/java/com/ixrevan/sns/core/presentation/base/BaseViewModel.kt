package com.ixrevan.sns.core.presentation.base

import androidx.lifecycle.ViewModel

/** The base of the step view models: what they show is a [ViewState], one-off happenings are [Event]s. */
abstract class BaseViewModel : ViewModel() {
    interface ViewState

    interface Event
}
