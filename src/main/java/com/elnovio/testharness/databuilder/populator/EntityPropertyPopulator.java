package com.elnovio.testharness.databuilder.populator;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.lang.reflect.IPropertyInfo;

/**
 * Sets one property to a value, or to what a generator makes for it.
 */
public class EntityPropertyPopulator<T> extends AbstractBeanPopulator<T> {

  private final IPropertyInfo _property;

  public EntityPropertyPopulator(IPropertyInfo property, Object value) {
    super(value);
    _property = property;
  }

  @Override
  protected void execute(T bean, Object[] vals) {
    _property.getAccessor().setValue(bean, vals[0]);
  }
}
