/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.brinedor.aimusic.utils.view;

public final class ViewPlaceholder {
}
