/*
 * Builds fake conversation list entries from fixed defaults, then fills a read-only list with
 * copies of one such entry. The builder extends DataProvider so its default timestamp can come
 * from the provider's own date value.
 */
package zendesk.ui.compose.android.utils

import java.time.LocalDateTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import zendesk.core.ui.android.internal.model.ConversationEntry
import zendesk.ui.compose.android.R

/**
 * Number of entries testConversationsData adds.
 */
internal const val TimesRepeat = 5

/**
 * Callers override only the fields they need. Two fields change names: latestMessage becomes the
 * subtitle, and colorRes becomes the icon color.
 */
internal fun DataProvider.createFakeConversationEntryItem(
    id: String = "79b49c4d-29a7-4137-9c03-33e0fad3bae3",
    latestMessage: String = "Sample text",
    formattedDateTimestampString: String = "Nov 21",
    dateTimeStamp: LocalDateTime = this.dateMsgBusinessUserNov,
    participantName: String = "Name Surname",
    avatarUrl: String = "www.defaultUrl.com",
    unreadCount: Int = 0,
    colorRes: Int = 1111111,
    textColorRes: Int = 1111111,
    iconRes: Int = 1111111,
    badgeColorRes: Int = 1111111,
): ConversationEntry.ConversationItem {
    return ConversationEntry.ConversationItem(
        id = id,
        dateTimeStamp = dateTimeStamp,
        formattedDateTimestampString = formattedDateTimestampString,
        participantName = participantName,
        avatarUrl = avatarUrl,
        subtitle = latestMessage,
        unreadCount = unreadCount,
        badgeColorRes = badgeColorRes,
        iconColorRes = colorRes,
        textColorRes = textColorRes,
        iconRes = iconRes,
    )
}

internal fun testConversationsData(): ImmutableList<ConversationEntry> {
    return ArrayList<ConversationEntry>().apply {
        // Each entry keeps the same default id and values, so the list holds five equal items.
        repeat(TimesRepeat) {
            add(
                DataProvider.createFakeConversationEntryItem(colorRes = R.color.zma_color_on_primary)
            )
        }
    }.toImmutableList()
}
