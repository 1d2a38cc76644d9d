/*
 * Reports whether an error is a ConnectException, subclasses included, through an is check.
 */
package com.brinedor.aimusic.data

import java.net.ConnectException

internal class ConnectExceptionPredicate {
    suspend operator fun invoke(error: Throwable): Boolean {
        return (error is ConnectException)
    }
}
