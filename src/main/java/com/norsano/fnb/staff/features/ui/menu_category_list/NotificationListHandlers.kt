package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.model.notification.SPMNotification

// Result handlers of the notification loads of MenuAndOderListViewModel. A failure goes to the
// view model's shared failure handling; a list is published and handed to the caller.

/** Remote refresh of every enabled category failed. */
class GetListNotificationRemoteFailure(private val viewModel: MenuAndOderListViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}

/** Remote refresh done: the notifications are stored, the caller reloads what it shows. */
class GetListNotificationRemoteSuccess(private val handle: () -> Unit) : (List<SPMNotification>) -> Unit {
    override fun invoke(list: List<SPMNotification>) {
        handle()
    }
}

class GetListTypeNotificationFailure(private val viewModel: MenuAndOderListViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}

/**
 * Notifications of one category: published with the query (its unread count and paging) unless
 * another category was asked for meanwhile.
 */
class GetListTypeNotificationSuccess(
    private val viewModel: MenuAndOderListViewModel,
    private val type: String,
    private val handle: (List<SPMNotification>) -> Unit
) : (List<SPMNotification>) -> Unit {
    override fun invoke(list: List<SPMNotification>) {
        if (viewModel.mConditionType.type != type) return
        viewModel.mConditionTypeView.value = viewModel.mConditionType
        viewModel.mListTypeNotification.value = list
        handle(list)
    }
}

class GetNotificationNewFailure(private val viewModel: MenuAndOderListViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}

/** Latest notifications: the unread counts of the query follow the stored counts. */
class GetNotificationNewSuccess(
    private val viewModel: MenuAndOderListViewModel,
    private val handle: (List<SPMNotification>) -> Unit
) : (List<SPMNotification>) -> Unit {
    override fun invoke(list: List<SPMNotification>) {
        viewModel.updateCountNotification(viewModel.mConditionNew)
        handle(list)
    }
}
