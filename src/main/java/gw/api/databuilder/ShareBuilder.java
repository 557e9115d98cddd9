package gw.api.databuilder;

import com.elnovio.commons.entity.EntityBundle;

import gw.lang.reflect.IType;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shares what a generator makes: the first create in a bundle makes the value, and every later
 * create in that bundle gives that same value, so that several properties can point at one bean.
 */
public class ShareBuilder<T> implements ValueGenerator<T> {

  private final ValueGenerator<? extends T> _generator;
  private final Map<EntityBundle, T> _values = new WeakHashMap<EntityBundle, T>();

  private ShareBuilder(ValueGenerator<? extends T> generator) {
    _generator = generator;
  }

  public static <T> ShareBuilder<T> share(ValueGenerator<? extends T> generator) {
    return new ShareBuilder<T>(generator);
  }

  public synchronized T create(BuilderContext context) {
    if (!_values.containsKey(context.getBundle())) {
      _values.put(context.getBundle(), _generator.create(context));
    }
    return _values.get(context.getBundle());
  }

  public IType getValueType() {
    return _generator.getValueType();
  }
}
