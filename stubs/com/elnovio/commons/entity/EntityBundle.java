// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.commons.entity;

import gw.entity.IEntityType;
import gw.transaction.Bundle;

/** The bundle as the platform sees it; its safe face is the public Bundle. */
public interface EntityBundle extends Bundle {
  Bundle getSafeBundle();

  /** Makes a new bean of the type in this bundle. */
  Bean newBeanInstance(IEntityType type);
}
