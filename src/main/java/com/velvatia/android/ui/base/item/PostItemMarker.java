/*
 * Empty class with no fields or methods; it holds no state.
 */
package com.velvatia.android.ui.base.item;

public class PostItemMarker {
}
