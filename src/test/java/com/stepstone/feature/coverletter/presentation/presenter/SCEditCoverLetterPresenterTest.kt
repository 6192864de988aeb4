/*
 * Drives SCEditCoverLetterPresenter against a hand-written CoverLetterEditView that logs each call
 * as a short string in shown. The two listener interfaces are reflection proxies that log only the
 * names of the methods called on them. Each test calls initialize first, then feeds user actions
 * and compares whole logs, so both the order and the exact number of calls matter.
 */
package com.stepstone.feature.coverletter.presentation.presenter

import app.apply.cv.ApplyEventListener
import app.apply.cv.ApplyScreenListener
import org.junit.Assert.assertEquals
import org.junit.Test
import rr.CoverLetterEditView
import java.lang.reflect.Proxy

class SCEditCoverLetterPresenterTest {

    private val events = mutableListOf<String>()
    private val screens = mutableListOf<String>()
    private val shown = mutableListOf<String>()

    /**
     * Every call on the proxy only appends the method name and returns null. That works for
     * methods returning Unit or an object, but a method with a primitive return type would throw
     * NullPointerException when the null is unboxed.
     */
    private inline fun <reified T : Any> recorder(into: MutableList<String>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            into += method.name
            null
        } as T

    /**
     * This must stay above presenter: Kotlin runs property initializers top to bottom, so
     * attachView below would otherwise receive a null screen.
     */
    private val screen = object : CoverLetterEditView {
        override fun setSaveEnabled(enabled: Boolean) {
            shown += "save $enabled"
        }

        override fun showCharacterCount(characterCount: Int) {
            shown += "count $characterCount"
        }

        override fun showDiscardDialog() {
            shown += "discard?"
        }

        override fun returnResult(coverLetter: String?) {
            shown += "result $coverLetter"
        }
    }

    private val presenter = SCEditCoverLetterPresenter(recorder<ApplyScreenListener>(screens), recorder<ApplyEventListener>(events))
        .apply { attachView(screen) }

    @Test
    fun `a letter written from scratch can be saved once it has text, and is handed back`() {
        presenter.initialize(null, usedGenerator = false)
        presenter.onTextChanged("Dear team")
        presenter.onSaveClicked()

        // initialize(null) shows a count of 0 and disables saving, and the 9 characters of "Dear
        // team" give count 9 and enable it.
        assertEquals(listOf("count 0", "save false", "count 9", "save true", "result Dear team"), shown)
        assertEquals(listOf("onDismissed", "onSaved"), events)
    }

    @Test
    fun `closing asks first only when the text changed, and discarding hands back the text it started with`() {
        presenter.initialize("Hello", usedGenerator = false)
        presenter.onCloseRequested()
        presenter.onTextChanged("Hello there")
        presenter.onCloseRequested()
        presenter.onDiscardConfirmed()

        assertEquals(listOf("result Hello", "discard?", "result Hello"), shown.filter { it.startsWith("result") || it == "discard?" })
        assertEquals(emptyList<String>(), events)
    }

    @Test
    fun `a generated letter always asks before closing, and discarding it hands back nothing`() {
        presenter.initialize("", usedGenerator = true)
        presenter.onCloseRequested()
        presenter.onDiscardConfirmed()
        presenter.onScreenExit()

        // A generated letter enables saving even with empty text, and discarding it returns null
        // rather than the starting text.
        assertEquals(listOf("count 0", "save true", "discard?", "result null"), shown)
        assertEquals(listOf("onCancelled"), events)
        assertEquals(listOf("onShareClicked"), screens)
    }
}
