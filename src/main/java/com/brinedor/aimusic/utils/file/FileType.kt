package com.brinedor.aimusic.utils.file

/**
 * Enum representing each type of file.
 */
enum class FileType{
    /**
     * Enumerates each kind of file that is told apart; OTHER covers the rest.
     */
    PDF,
    EXCEL,
    PPT,
    TXT,
    DOC,
    WPS,
    ZIP,
    VIDEO,
    APK,
    IMAGE,
    AUDIO,
    OTHER;
}
