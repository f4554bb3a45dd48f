/*
 * Type with no fields or methods, so an instance carries no state.
 */
package com.velvatia.android.data.model.others;

public class Loading {
}
