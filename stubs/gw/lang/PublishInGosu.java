// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.lang;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class as published to scripts. */
@Retention(RetentionPolicy.RUNTIME)
public @interface PublishInGosu {
}
