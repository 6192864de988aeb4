/*
 * One action with no result; the step decides what skipping it does.
 */
package firstvisit

/**
 * A first-visit step that the user can skip with the toolbar's skip button.
 */
interface FirstVisitContract {
    fun skip()
}
