/*
 * A callback to move to another screen, where the destination Screen may be null.
 */
package com.brinedor.aimusic.utils.next_screen

interface NextScreenListener {
    fun handleNextScreenEvent(destination : Screen?)
}
