package zendesk.ui.compose.android.common.model

/**
 * Model class describing an item of a drop down contextual menu
 * @param optionId An integer used to represent a menu item
 * @param optionTitle A string used to describe a menu item
 */
data class ContextualMenuOption(
    val optionId: Int,
    val optionTitle: String
)
