package gw.api.databuilder;

import com.elnovio.commons.entity.Bean;
import com.elnovio.commons.entity.KeyableBean;
import com.elnovio.commons.entity.type.BeanHandler;
import com.elnovio.commons.entity.type.EntityPropertyInfo;
import com.elnovio.commons.entity.type.EntityType;
import com.elnovio.testharness.databuilder.populator.EntityPropertyPopulator;

import gw.api.databuilder.populator.AbstractBeanPopulator;
import gw.api.databuilder.populator.BeanPopulator;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.transaction.Bundle;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds beans of one entity type. Each with... call adds a populator under a key; create makes
 * the bean in a bundle and runs the populators in order, lowest first and, for the same order, in
 * the order they were added. A populator added under a key that is already used replaces the
 * earlier one in its place; one removed (removePopulator) and added again goes last. A value
 * given to set or addArrayElement may be a plain value, a ValueGenerator or another builder,
 * which is made in the same bundle with this bean as its parent. The beans are of the type given
 * to the constructor or, where the builder's class names a subtype of it as T (a base builder
 * given a base type, extended by the builder of a subtype), of that subtype.
 */
public abstract class DataBuilder<T extends Bean, B extends DataBuilder<T, B>> implements ValueGenerator<T> {

  private static final int DEFAULT_ORDER = 0;

  private final IEntityType _type;
  private final Map<Object, Entry> _populators = new LinkedHashMap<Object, Entry>();
  private long _added = 0;

  protected DataBuilder(IEntityType type) {
    _type = narrowed(type, getClass());
  }

  /** The entity type that the builder class names as T, where it is a subtype of the type; else the type. */
  private static IEntityType narrowed(IEntityType type, Class<?> builderClass) {
    Map<TypeVariable<?>, Type> arguments = new HashMap<TypeVariable<?>, Type>();
    for (Class<?> c = builderClass; c != DataBuilder.class; ) {
      Type superclass = c.getGenericSuperclass();
      c = superclass instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) superclass).getRawType() : (Class<?>) superclass;
      if (superclass instanceof ParameterizedType) {
        Type[] actual = ((ParameterizedType) superclass).getActualTypeArguments();
        for (int i = 0; i < actual.length; i++) {
          arguments.put(c.getTypeParameters()[i], arguments.getOrDefault(actual[i], actual[i]));
        }
      }
    }
    Type named = arguments.get(DataBuilder.class.getTypeParameters()[0]);
    if (named instanceof Class && Bean.class.isAssignableFrom((Class<?>) named)) {
      IType namedType = TypeSystem.get((Class<?>) named);
      if (namedType instanceof IEntityType && type.isAssignableFrom(namedType)) {
        return (IEntityType) namedType;
      }
    }
    return type;
  }

  /**
   * Gives a bean as a generator, so that a bean and a builder of one can be set the same way. A
   * caller may name the builder of such beans as G, which the wrapped bean stands in for.
   */
  public static <V, G extends ValueGenerator<V>> ValueGenerator<V> wrapBean(final V bean) {
    return ExistingBean.wrap(bean);
  }

  /**
   * A generator that makes this builder's bean once in each bundle and gives that same bean each
   * time it is asked again in that bundle, so that several builders can share one bean.
   */
  public ShareBuilder<T> share() {
    return ShareBuilder.share(this);
  }

  public IEntityType getValueType() {
    return _type;
  }

  @SuppressWarnings("unchecked")
  protected B self() {
    return (B) this;
  }

  public T create(Bundle bundle) {
    return create(new BuilderContext(bundle));
  }

  public T create(BuilderContext context) {
    return createBean(context);
  }

  /**
   * Makes the bean in the context's bundle and runs the populators on it. A subclass that
   * overrides this gets the bean from super.createBean with its properties set, and finishes it.
   */
  @SuppressWarnings("unchecked")
  protected T createBean(BuilderContext context) {
    T bean = (T) context.getBundle().newBeanInstance(_type);
    joinParentArray(bean, context.getParentBean());
    List<Entry> entries = new ArrayList<Entry>(_populators.values());
    entries.sort(Comparator.comparingInt((Entry entry) -> entry.order).thenComparingLong(entry -> entry.added));
    for (Entry entry : entries) {
      entry.populator.execute(bean);
    }
    return bean;
  }

  /**
   * Sets the bean's public id.
   */
  public B withPublicId(String publicId) {
    IPropertyInfo property = KeyableBean.PUBLICID_DYNPROP.getProperty(_type);
    if (property == null) {
      throw new IllegalArgumentException("Type " + _type.getName() + " has no public id");
    }
    return set(property, publicId);
  }

  /**
   * A bean made for a parent that holds such beans in an array (an exposure made for a claim), or
   * whose linked bean does (an incident made for an exposure, held by the exposure's claim), is in
   * that array from the start, so that its populators find its owner through its link. Where the
   * parent has two or more arrays that could hold it, the builder's own populators choose.
   */
  private static void joinParentArray(Bean bean, Bean parent) {
    if (parent == null || joinArrayOf(bean, parent) != 0) {
      return;
    }
    for (EntityPropertyInfo property : BeanHandler.of(parent).getType().getProperties()) {
      if (property instanceof EntityPropertyInfo.Column && ((EntityPropertyInfo.Column) property).isLink()) {
        Object owner = BeanHandler.of(parent).getValue(property);
        if (owner instanceof Bean && joinArrayOf(bean, (Bean) owner) != 0) {
          return;
        }
      }
    }
  }

  /** Joins the owner's array where it is the one array of the owner that can hold the bean; gives how many can. */
  private static int joinArrayOf(Bean bean, Bean owner) {
    EntityType beanType = BeanHandler.of(bean).getType();
    List<EntityPropertyInfo.Array> fitting = new ArrayList<EntityPropertyInfo.Array>();
    for (EntityPropertyInfo property : BeanHandler.of(owner).getType().getProperties()) {
      if (property instanceof EntityPropertyInfo.Array && ((EntityPropertyInfo.Array) property).getElementClass().isAssignableFrom(beanType.getBackingClass())) {
        fitting.add((EntityPropertyInfo.Array) property);
      }
    }
    if (fitting.size() == 1 && fitting.get(0).getBackReference() != null) {
      BeanHandler.of(bean).setValue(beanType.getProperty(fitting.get(0).getBackReference()), owner);
    }
    return fitting.size();
  }

  protected B set(IPropertyInfo property, Object value) {
    return set(DEFAULT_ORDER, property, value);
  }

  protected B set(int order, IPropertyInfo property, Object value) {
    return addPopulator(property, order, new EntityPropertyPopulator<T>(property, value));
  }

  /**
   * Adds an element to an array property; each call adds one more. All of them are held under the
   * array property, so that a populator set or added for that property replaces them.
   */
  protected B addArrayElement(final IArrayPropertyInfo property, Object element) {
    BeanPopulator<? super T> queued = getPopulator(property);
    List<Object> elements = new ArrayList<Object>(queued instanceof ArrayElementsPopulator ? ((ArrayElementsPopulator<?>) queued)._elements : List.of());
    elements.add(element);
    return addPopulator(property, new ArrayElementsPopulator<T>(property, elements));
  }

  /** Adds the elements queued for an array property to those the bean holds. */
  private static class ArrayElementsPopulator<T> extends AbstractBeanPopulator<T> {
    private final IArrayPropertyInfo _property;
    private final List<Object> _elements;

    private ArrayElementsPopulator(IArrayPropertyInfo property, List<Object> elements) {
      super(elements.toArray());
      _property = property;
      _elements = elements;
    }

    @Override
    protected void execute(T bean, Object[] vals) {
      List<Object> newElements = new ArrayList<Object>(List.of((Object[]) _property.getAccessor().getValue(bean)));
      newElements.addAll(Arrays.asList(vals));
      _property.getAccessor().setValue(bean, newElements);
    }
  }

  protected B addPopulator(BeanPopulator<? super T> populator) {
    return addPopulator(new Object(), DEFAULT_ORDER, populator);
  }

  protected B addPopulator(int order, BeanPopulator<? super T> populator) {
    return addPopulator(new Object(), order, populator);
  }

  protected B addPopulator(Object key, BeanPopulator<? super T> populator) {
    return addPopulator(key, DEFAULT_ORDER, populator);
  }

  protected B addPopulator(Object key, int order, BeanPopulator<? super T> populator) {
    Entry replaced = _populators.get(key);
    _populators.put(key, new Entry(order, replaced == null ? _added++ : replaced.added, populator));
    return self();
  }

  protected BeanPopulator<? super T> getPopulator(Object key) {
    Entry entry = _populators.get(key);
    return entry == null ? null : entry.populator;
  }

  protected B removePopulator(Object key) {
    _populators.remove(key);
    return self();
  }

  private class Entry {
    private final int order;
    private final long added;
    private final BeanPopulator<? super T> populator;

    private Entry(int order, long added, BeanPopulator<? super T> populator) {
      this.order = order;
      this.added = added;
      this.populator = populator;
    }
  }
}
