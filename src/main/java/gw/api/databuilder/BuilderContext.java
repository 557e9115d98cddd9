package gw.api.databuilder;

import com.elnovio.commons.entity.Bean;
import com.elnovio.commons.entity.EntityBundle;

import gw.transaction.Bundle;

/**
 * Where a value is made: the bundle, and the bean that the value is for, if any.
 */
public class BuilderContext {

  private final EntityBundle _bundle;
  private final Bean _parentBean;

  public BuilderContext(Bundle bundle) {
    this(bundle, null);
  }

  public BuilderContext(Bundle bundle, Bean parentBean) {
    _bundle = bundle.getBundle();
    _parentBean = parentBean;
  }

  public EntityBundle getBundle() {
    return _bundle;
  }

  /**
   * The bean whose property the value is made for; null for a bean created directly.
   */
  public Bean getParentBean() {
    return _parentBean;
  }
}
