/*
 * Keeps a ChipGroup's Chip views in step with a list of ChipModel values. updateChips reads the
 * current models back from each child's tag and compares them with the new list. It then appends,
 * removes or replaces views to match. Every view is built by createChip, which inflates a layout
 * chosen by the model's ChipStatus in handleChipType and binds the model onto the chip. Positions
 * in the old model list are used as child indices, so the group must hold only chips bound through
 * bindChipModel, in that order.
 */
package chips

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import theme.getColorFromAttr
import app.chip.ChipModel
import app.chip.ChipStatus
import app.extensions.ensureExhaustive
import app.resources4.ColorIds
import app.resources4.LayoutIds
import app.search.tracking2.children
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * Inflates the layout without attaching it, so the group's layout params apply but the insertion
 * index stays under control; an index of -1 appends at the end, as ViewGroup.addView does.
 */
fun ChipGroup.createChip(
    @LayoutRes layoutId: Int,
    chip: ChipModel,
    atPosition: Int
): Chip {
    val view = LayoutInflater
        .from(context)
        .inflate(layoutId, this, false)

    // Throws ClassCastException if the inflated layout's root is not a Chip.
    val chipView = view as Chip
    chipView.bindChipModel(chip)
    this@createChip.addView(chipView, atPosition)
    return chipView
}

/**
 * Function to add chips to currently displayed [ChipGroup].
 *
 * @param closeAction is a listener that will be triggered when 'x' is clicked (close).
 */
private fun ChipGroup.handleChipType(
    model: ChipModel,
    errorAction: (ChipModel) -> Unit = {},
    closeAction: (ChipModel) -> Unit = {},
    atPosition: Int = -1
) = when (model.status) {
    ChipStatus.CLOSABLE -> addClosableChip(
        model,
        atPosition
    ) { closeAction(model) }
    // Loading and default chips get no listener, so errorAction and closeAction are ignored for
    // them.
    ChipStatus.LOADING -> addLoaderChip(model, atPosition)
    ChipStatus.ERROR -> addErrorChip(
        model,
        atPosition
    ) { errorAction(model) }
    ChipStatus.DEFAULT -> addDefaultChip(model, atPosition)
}.ensureExhaustive

fun ChipGroup.addClosableChip(
    chip: ChipModel,
    atPosition: Int,
    closeAction: (() -> Unit)?
): Chip = createChip(
    layoutId = LayoutIds.component_chip_closable,
    chip = chip,
    atPosition = atPosition
).apply {
    // The callback runs first and the chip removes itself afterwards, so the chip is still
    // attached while the callback runs.
    setOnCloseIconClickListener {
        closeAction?.invoke()
        this@addClosableChip.removeView(this)
    }
}

fun ChipGroup.addDefaultChip(chip: ChipModel, atPosition: Int = -1): Chip = createChip(
    layoutId = LayoutIds.component_chip_default,
    chip = chip,
    atPosition = atPosition
)

/**
 * Unlike addClosableChip, tapping the close icon here leaves the chip in the group.
 */
fun ChipGroup.addErrorChip(
    chip: ChipModel,
    atPosition: Int,
    errorAction: () -> Unit
): Chip = createChip(
    layoutId = LayoutIds.component_chip_error,
    chip = chip,
    atPosition = atPosition
).apply {
    // the close icon triggers the error action
    setOnCloseIconClickListener { errorAction() }
}

fun ChipGroup.addLoaderChip(chip: ChipModel, addAtPosition: Int): Chip = createChip(
    layoutId = LayoutIds.component_chip_loader,
    chip = chip,
    atPosition = addAtPosition
).apply {
    // The close icon slot shows an animated spinner and is made visible whatever the layout sets.
    closeIcon = createLoadingDrawable(this@addLoaderChip.context)
    isCloseIconVisible = true
}

/**
 * Reads back the model stored by bindChipModel; throws if the tag is null or holds anything else.
 */
fun Chip.getChipModel(): ChipModel = tag as ChipModel

/**
 * Each model is appended at the end of the group, whatever its place in the new list; a null group
 * makes this a no-op.
 */
private fun ChipGroup?.addNewChips(
    newChipsList: List<ChipModel>,
    errorAction: (ChipModel) -> Unit,
    closeAction: (ChipModel) -> Unit
) = newChipsList.forEach { chip ->
    this?.handleChipType(
        model = chip,
        errorAction = errorAction,
        closeAction = closeAction
    )
}

/**
 * Old models with no equal in the new list are mapped to their first matching index in the old
 * list, which is used as the child index. For example, old [A, B, C] and new [A, C] give index 1,
 * so removeViewAt(1) drops B.
 */
private fun ChipGroup?.removeStaleChips(oldChipsList: List<ChipModel>, newChipsList: List<ChipModel>) =
    (oldChipsList - newChipsList.toSet())
        .map { chip ->
            oldChipsList
                .indexOfFirst { item -> item.isSameChip(chip) }
        }
        // Each removal shifts the later children down, so the chips are removed from the highest
        // position first to keep the remaining indices pointing at their children.
        .sortedDescending()
        .forEach { index ->
            if (index != -1) this?.removeViewAt(index)
        }

/**
 * Replaces each changed chip in place: it finds the old index with isSameChip, removes that view
 * and inserts a freshly built one at the same index, so status and listeners can change while the
 * order is kept.
 */
private fun ChipGroup?.updateExistingChips(
    newChipsList: List<ChipModel>,
    oldChipsList: List<ChipModel>,
    errorAction: (ChipModel) -> Unit,
    closeAction: (ChipModel) -> Unit
) {
    // Only new models whose tempId already appears in the old list are treated as updates; the
    // others are skipped.
    val changedChips = newChipsList.filter { newChip ->
        oldChipsList.map { it.tempId }.contains(newChip.tempId)
    }

    for (chip in changedChips) {
        val removeAtPosition = oldChipsList.indexOfFirst { item -> item.isSameChip(chip) }
        this?.removeViewAt(removeAtPosition)
        this?.handleChipType(
            model = chip,
            errorAction = errorAction,
            closeAction = closeAction,
            atPosition = removeAtPosition
        )
    }
}

/**
 * Builds a spinning progress drawable tinted with the theme's secondary brand text color; SRC_IN
 * keeps the drawable's shape and replaces its color.
 */
private fun createLoadingDrawable(context: Context) = CircularProgressDrawable(context).apply {
    setStyle(DEFAULT)
    val color = context.getColorFromAttr(
        ColorIds.brandTextColorSecondary
    )
    colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    centerRadius = CENTER_RADIUS
    strokeWidth = STROKE_WIDTH
    // start() begins the animation, so the spinner is already turning when it is first shown.
    start()
}

/**
 * Chips match by name and temp id while the id is unset, by id alone when the temp id is empty,
 * or by both temp id and id.
 */
private fun ChipModel.isSameChip(comparedChipModel: ChipModel) =
    (name == comparedChipModel.name && id == -1 && tempId == comparedChipModel.tempId) ||
            (tempId.isEmpty() && id == comparedChipModel.id) ||
            (tempId == comparedChipModel.tempId && id == comparedChipModel.id)

/**
 * Applies at most one kind of change per call, chosen by list sizes and by which new models have
 * no equal among the old ones. With 2 old and 3 new, one of them new, it appends. With 3 old and 2
 * new, all already present, it removes. With equal sizes and some differing models, it replaces.
 * Anything else, such as an add mixed with an edit, changes nothing.
 */
fun ChipGroup?.updateChips(
    newChipsList: List<ChipModel>,
    errorAction: (ChipModel) -> Unit,
    closeAction: (ChipModel) -> Unit
) {
    val chips = this?.children()
    // A null group yields an empty old list, and every later step is then a no-op through the
    // null-safe calls.
    val oldChipsList = if (chips != null) {
        chips.map { (it as Chip).getChipModel() }
    } else {
        emptyList()
    }
    (newChipsList - oldChipsList.toSet()).run {
        when {
            // added new chip by user
            oldChipsList.size < newChipsList.size && this.isNotEmpty() -> {
                addNewChips(
                    newChipsList = this,
                    errorAction = errorAction,
                    closeAction = closeAction
                )
            }
            // remove new chip by user
            oldChipsList.size > newChipsList.size && this.isEmpty() -> {
                removeStaleChips(
                    oldChipsList = oldChipsList,
                    newChipsList = newChipsList
                )
            }
            // chip updated
            oldChipsList.size == newChipsList.size && this.isNotEmpty() -> {
                updateExistingChips(
                    newChipsList = this,
                    oldChipsList = oldChipsList,
                    errorAction = errorAction,
                    closeAction = closeAction
                )
            }
            else -> { /* NOOP */
            }
        }
    }
}

/**
 * Puts the name into the text, the model's id into the view id, and the whole model into the tag
 * for getChipModel and updateChips.
 */
fun Chip.bindChipModel(value: ChipModel) {
    text = value.name
    id = value.id
    tag = value
}

/**
 * Values for createLoadingDrawable: the style passed to setStyle, then the spinner's center radius
 * and stroke width.
 */
private const val DEFAULT = 1
private const val CENTER_RADIUS = 3.0F
private const val STROKE_WIDTH = 12.0F
