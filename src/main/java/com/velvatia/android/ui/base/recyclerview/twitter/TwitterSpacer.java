/*
 * Empty class with no fields or methods; only the type itself is declared.
 */
package com.velvatia.android.ui.base.recyclerview.twitter;

public class TwitterSpacer {
}
