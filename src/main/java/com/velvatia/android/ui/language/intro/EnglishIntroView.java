/*
 * Lets EnglishIntroViewModel tell its fragment that the intro has ended.
 */
package com.velvatia.android.ui.language.intro;

public interface EnglishIntroView {
    void onIntroFinished();
}
