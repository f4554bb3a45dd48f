/*
 * Root component contract: the Builder must receive the MultiDexApplication before build(), and
 * inject() then fills the application's fields.
 */
package com.velvatia.android.di.application;

import androidx.multidex.MultiDexApplication;

import com.velvatia.android.VelvatiaApplication;

public interface ApplicationComponent {
    void inject(VelvatiaApplication application);

    interface Builder {
        Builder application(MultiDexApplication application);

        ApplicationComponent build();
    }
}
