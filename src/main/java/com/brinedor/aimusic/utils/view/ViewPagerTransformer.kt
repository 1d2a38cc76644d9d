/*
 * Declares only a file-private constant, ROT_MOD, equal to -15f.
 */
package com.brinedor.aimusic.utils.view

private const val ROT_MOD = -15f
