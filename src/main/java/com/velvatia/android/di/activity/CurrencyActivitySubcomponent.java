/*
 * Injector contract for CurrencyActivity; the empty Builder inherits AndroidInjector.Builder's
 * seeding of the activity instance.
 */
package com.velvatia.android.di.activity;

import com.velvatia.android.ui.currency.CurrencyActivity;

import dagger.android.AndroidInjector;

public interface CurrencyActivitySubcomponent extends AndroidInjector<CurrencyActivity> {
    abstract class Builder extends AndroidInjector.Builder<CurrencyActivity> {
    }

}
