// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.cc.system.dependency;

/** Hands out the claims application's services. */
public class CCDependencies {
}
