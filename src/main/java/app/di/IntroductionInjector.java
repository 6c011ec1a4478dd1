/*
 * d() only casts its argument to the ui.introduction Introduction type and assigns nothing.
 */
package app.di;

import com.galtenix.app.ui.introduction.Introduction;

public final class IntroductionInjector implements mh.a_2 {

    @Override
    public final void d(Object obj) {
        Introduction introduction = (Introduction) obj;
    }
}
