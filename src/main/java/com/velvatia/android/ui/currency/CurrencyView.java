/*
 * Callback through which CurrencyViewModel hands the loaded rates to the screen.
 */
package com.velvatia.android.ui.currency;

import com.velvatia.android.data.model.others.Currency;

import java.util.List;

public interface CurrencyView {
    void showCurrencies(List<Currency> currencies);
}
