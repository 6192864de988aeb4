package listitem

/**
 * Whether a separator row shows its label.
 */
data class SeparatorLabel(val showLabel: Boolean)
