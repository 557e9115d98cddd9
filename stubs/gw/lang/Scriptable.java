// Part of the stand-in for the claims server platform (see README): only what this project calls.
package gw.lang;

import gw.lang.annotation.ScriptabilityModifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a member as visible to scripts. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Scriptable {
  ScriptabilityModifier[] value() default ScriptabilityModifier.ALL;
}
