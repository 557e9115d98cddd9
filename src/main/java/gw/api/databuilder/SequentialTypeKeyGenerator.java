package gw.api.databuilder;

import gw.entity.TypeKey;
import gw.entity.TypeListHolder;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands out the codes of a typelist one after another, in the typelist's order, starting again
 * after the last. Builders keep one in a static field, so successive beans get successive codes.
 */
public class SequentialTypeKeyGenerator<K extends TypeKey> implements ValueGenerator<K> {

  private final TypeListHolder<K> _typeList;
  private final AtomicLong _next = new AtomicLong();

  public SequentialTypeKeyGenerator(TypeListHolder<K> typeList) {
    _typeList = typeList;
  }

  public K create(BuilderContext context) {
    List<K> keys = _typeList.get().getTypeKeys(false);
    if (keys.isEmpty()) {
      throw new IllegalStateException("Typelist " + _typeList.get().getName() + " has no codes to hand out");
    }
    return keys.get((int) (_next.getAndIncrement() % keys.size()));
  }

  public IType getValueType() {
    List<K> keys = _typeList.get().getTypeKeys(false);
    return TypeSystem.get(keys.isEmpty() ? TypeKey.class : keys.get(0).getClass());
  }
}
