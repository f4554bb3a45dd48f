/*
 * Empty class with no fields or methods, so it holds no state.
 */
package com.velvatia.android.ui.base.recyclerview.big_post;

public class BigPostPlaceholder {
}
