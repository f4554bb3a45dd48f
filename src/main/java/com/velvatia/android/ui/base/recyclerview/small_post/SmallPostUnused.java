/*
 * Declares an empty class with no fields or methods.
 */
package com.velvatia.android.ui.base.recyclerview.small_post;

public class SmallPostUnused {
}
