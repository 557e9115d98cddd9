package gw.api.databuilder.populator;

import com.elnovio.commons.entity.Bean;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.ValueGenerator;

/**
 * A populator given values when it is made. At execute time each value that is a generator (a
 * builder is one) is made in the bean's bundle, with the bean as its parent, before execute runs
 * with the values.
 */
public abstract class AbstractBeanPopulator<T> implements BeanPopulator<T> {

  private final Object[] _values;

  protected AbstractBeanPopulator(Object... values) {
    _values = values == null ? new Object[]{null} : values;
  }

  public void execute(T bean) {
    Object[] vals = new Object[_values.length];
    for (int i = 0; i < vals.length; i++) {
      vals[i] = _values[i] instanceof ValueGenerator
          ? ((ValueGenerator<?>) _values[i]).create(new BuilderContext(((Bean) bean).getBundle(), (Bean) bean))
          : _values[i];
    }
    execute(bean, vals);
  }

  protected abstract void execute(T bean, Object[] vals);
}
