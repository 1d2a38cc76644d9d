/*
 * Wraps a result in one of three states. Success carries data, DataError carries an error code and
 * message, and Loading may carry partial data.
 */
package com.brinedor.aimusic.data

sealed class Resource<T>(
    val data: T? = null,
    val errorCode: Int? = null,
    val messageError: String = ""
) {

    class Success<T>(data: T) : Resource<T>(data)
    class DataError<T>(errorCode: Int, messageError: String = "") :
        Resource<T>(errorCode = errorCode, messageError = messageError)

    class Loading<T>(data: T? = null) : Resource<T>(data)

    /**
     * The when needs no else branch because the sealed class has only these three subclasses.
     */
    override fun toString(): String {
        return when (this) {
            is Success<T> -> "Success[data=$data]"
            is DataError<T> -> "Error[exception=$errorCode]"
            is Loading<T> -> "Loading"
        }
    }

}
