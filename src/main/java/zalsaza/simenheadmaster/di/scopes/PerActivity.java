/*
 * Runtime-retained scope annotation; Dagger shares one instance per scoped component.
 */
package zalsaza.simenheadmaster.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
