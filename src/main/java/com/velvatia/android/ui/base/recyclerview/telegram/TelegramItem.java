/*
 * Declares an empty class with no fields, methods or behavior of its own.
 */
package com.velvatia.android.ui.base.recyclerview.telegram;

public class TelegramItem {

}
