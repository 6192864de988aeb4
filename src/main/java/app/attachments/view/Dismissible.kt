/*
 * Single-method contract for anything that can be dismissed, such as AttachmentsView.
 */
package app.attachments.view

interface Dismissible {
	fun dismiss()
}
