package gw.api.databuilder;

import com.elnovio.commons.entity.Bean;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

/**
 * A bean that already exists, given where a generator is asked for: each create gives the bean
 * itself. A null bean wraps to null, so that a caller's null check still sees it.
 */
public class ExistingBean<T> implements ValueGenerator<T> {

  private final T _bean;

  private ExistingBean(T bean) {
    _bean = bean;
  }

  public static <T> ExistingBean<T> wrap(T bean) {
    return bean == null ? null : new ExistingBean<T>(bean);
  }

  public T create(BuilderContext context) {
    return _bean;
  }

  public IType getValueType() {
    return _bean instanceof Bean ? ((Bean) _bean).getIntrinsicType() : TypeSystem.get(_bean.getClass());
  }
}
