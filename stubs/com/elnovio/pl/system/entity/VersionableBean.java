// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.entity;

import com.elnovio.commons.entity.KeyableBean;

/** An entity whose version rises each time a commit writes it. */
public interface VersionableBean extends KeyableBean {
  Integer getBeanVersion();
}
