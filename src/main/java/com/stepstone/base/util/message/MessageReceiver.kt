/*
 * Declares the single callback through which a Message travels up to whatever can display it.
 */
package com.stepstone.base.util.message

/**
 * Something that can show a [Message] to the user: screens show it themselves, components and
 * fragments hand it on to their activity.
 */
interface MessageReceiver {

    fun showMessage(message: Message)
}
