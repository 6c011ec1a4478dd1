/*
 * Each get call returns a new LoginMemberFactory from the MainSubcomponent's appComponent and
 * self; MainSubcomponent stores this provider under LoginFragment.class.
 */
package app.di;

public final class LoginMemberProvider implements nh.f_2<Object> {
   public final MainSubcomponent mainSubcomponent;

   public LoginMemberProvider(MainSubcomponent mainSubcomponent) {
      this.mainSubcomponent = mainSubcomponent;
   }

   @Override
   public final Object get() {
      MainSubcomponent component = this.mainSubcomponent;
      return new LoginMemberFactory(component.appComponent, component.self);
   }
}
