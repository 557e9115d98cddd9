package gw.api.databuilder;

import gw.lang.reflect.IType;

/**
 * Makes a value each time a builder needs one. A builder is a generator of its beans.
 */
public interface ValueGenerator<T> {

  /**
   * Makes the value, in the context's bundle.
   */
  T create(BuilderContext context);

  IType getValueType();
}
