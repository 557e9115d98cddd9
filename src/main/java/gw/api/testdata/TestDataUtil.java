package gw.api.testdata;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.commons.entity.Key;
import com.elnovio.commons.entity.KeyableBean;
import com.elnovio.commons.entity.type.ThreadLocalBundleProvider;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.pl.domain.community.tl.LanguageType;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.validation.BundleValidationOption;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.TableMetadataFactory;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.KeyList;
import com.elnovio.pl.system.entity.VersionableBean;
import com.elnovio.pl.system.transaction.CommitOptions;
import com.elnovio.util.GWRunnable;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.lang.Scriptable;
import gw.lang.annotation.ScriptabilityModifier;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.transaction.Bundle;
import gw.transaction.Transaction;
import gw.util.Predicate;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import junit.framework.Assert;

/**
 * Utility methods for creating and manipulating test data.
 */
@PublishInGosu
public class TestDataUtil {

  /**
   * Reload the given bean through the common entity source.
   *
   * @param bean the bean to reload
   * @return a reloaded copy of the bean
   */
  @Scriptable
  static public <T extends KeyableBean> T reload(T bean) {
    //noinspection unchecked
    return (T) PLDependencies.getCommonDependencies().getEntitySource().loadBean(bean.getId());
  }

  /**
   * Reload the given beans. The beans are all reloaded with a single call, but the order of the
   * list returned is the same as the order of the input beans.
   */
  @Scriptable
  static public <T extends KeyableBean> List<T> reloadInOrder(List<T> beans) {
    // An empty input returns early, because beans.get(0) below would throw.
    if (beans.size() == 0) {
      return Collections.emptyList();
    }
    // The first bean's type is used for the whole key list, so all beans are expected to share one
    // entity type.
    IType type = beans.get(0).getIntrinsicType();
    List reloaded = PLDependencies.getCommonDependencies().getEntitySource().loadBeans(KeyList.fromBeanCollection(beans, type));
    Map<Key, T> reloadedBeansByKey = Maps.newHashMap();
    for (Object o : reloaded) {
      T bean = (T) o;
      reloadedBeansByKey.put(bean.getId(), bean);
    }
    // Lists.transform returns a lazy view, so each get looks the key up again in the map. Input
    // order and duplicates are kept, and a bean missing from the reload comes back as null.
    return Lists.transform(beans, new Function<T, T>() {
      public T apply(@Nullable T bean ) {
        return reloadedBeansByKey.get(bean.getId());
      }
    });
  }

  /**
   * Reload the given bean through the database entity source.
   *
   * @param bean the bean to reload
   * @return a reloaded copy of the bean
   */
  @Scriptable
  static public <T extends KeyableBean> T reloadFromDatabase(T bean) {
    //noinspection unchecked
    return (T) DatabaseDependencies.getEntitySource().loadBean(bean.getId());
  }

  /**
   * Refresh the given bundle.
   */
  @Scriptable
  static public void refreshBundle(Bundle bundle) {
    bundle.getBundle().refresh();
  }

  /**
   * Reloads the specified bean repeatedly until the bean's version is >= minVersion;
   * throws a JUnit assertion failure if this does not happen in the specified timeout.
   */
  @Scriptable
  static public <T extends VersionableBean> T waitForVersion(T bean, final int minVersion, long timeout) {
    return waitForChange(bean, new Predicate<T>() {
      public boolean evaluate(T bean) {
        Integer version = bean.getBeanVersion();
        // A null version counts as not yet reached.
        return version != null && version >= minVersion;
      }
    }, timeout);
  }

  /**
   * Reloads the specified bean repeatedly until the predicate returns true;
   * throws a JUnit assertion failure if this does not happen in the specified timeout.
   */
  @Scriptable
  static public <T extends KeyableBean> T waitForChange(T bean, Predicate<T> isChanged, long timeout) {
    // The predicate is always checked at least once, even with a timeout of 0. Polling every
    // second can overshoot the deadline. With a timeout of 2500, checks run at about 0, 1000, 2000
    // and 3000 ms, and the test fails only after the check at 3000.
    long endTime = System.currentTimeMillis() + timeout;
    while (true) {
      T reloaded = (T)PLDependencies.getCommonDependencies().getEntitySource().loadBean(bean.getId());
      if (isChanged.evaluate(reloaded)) {
        return reloaded;
      }
      else if (System.currentTimeMillis() > endTime) {
        Assert.fail("waitForChange timed out, " + bean + " did not change in " + timeout + " milliseconds");
        // Assert.fail always throws, so this return never runs; the method just needs one here.
        return null;
      }
      try {
        Thread.sleep(1000);
      }
      catch (InterruptedException e) {
        // Being interrupted while waiting fails the test instead of returning a stale bean.
        Assert.fail("waitForChange interrupted before " + bean + " changed");
        return null;
      }
    }
  }

  /**
   * Runs the block in a new bundle that is committed without generating messages.
   */
  @Scriptable
  public static void runWithNewBundleIgnoreMessageGeneration(Transaction.BlockRunnable block) {
    runWithNewBundleWithModifiedCommitOptions(block, IGNORE_MESSAGE_GENERATION_MODIFIER);
  }

  /**
   * Commits the given bundle without generating messages.
   */
  @Scriptable
  public static void commitBundleIgnoreMessageGeneration(Bundle bundle) {
    commitBundleWithModifiedCommitOptions(bundle, IGNORE_MESSAGE_GENERATION_MODIFIER);
  }

  /**
   * Turns off message generation for a single commit.
   */
  private static final CommitOptionModifier<Boolean> IGNORE_MESSAGE_GENERATION_MODIFIER = new CommitOptionModifier<Boolean>() {
    @Override
    public Boolean getValue(CommitOptions commitOptions) {
      return commitOptions.ignoreMessageGeneration();
    }

    @Override
    public void setValue(CommitOptions commitOptions, Boolean newVal) {
      commitOptions.setIgnoreMessageGeneration(newVal);
    }

    @Override
    public Boolean getModifiedValue() {
      return true;
    }
  };



  @Scriptable
  public static void runWithNewBundleIgnorePreUpdateRules(Transaction.BlockRunnable block) {
    runWithNewBundleWithModifiedCommitOptions(block, IGNORE_PRE_UPDATE_RULES_MODIFIER);
  }

  @Scriptable
  public static void commitBundleIgnorePreUpdateRules(Bundle bundle) {
    commitBundleWithModifiedCommitOptions(bundle, IGNORE_PRE_UPDATE_RULES_MODIFIER);
  }

  /**
   * Turns off pre-update rules for a single commit.
   */
  private static final CommitOptionModifier<Boolean> IGNORE_PRE_UPDATE_RULES_MODIFIER = new CommitOptionModifier<Boolean>() {
    @Override
    public Boolean getValue(CommitOptions commitOptions) {
      return commitOptions.ignorePreUpdateRules();
    }

    @Override
    public void setValue(CommitOptions commitOptions, Boolean newVal) {
      commitOptions.setIgnorePreUpdateRules(newVal);
    }

    @Override
    public Boolean getModifiedValue() {
      return true;
    }
  };

  @Scriptable
  public static void runWithNewBundleWithoutValidation(Transaction.BlockRunnable block) {
    runWithNewBundleWithModifiedCommitOptions(block, DONT_VALIDATE_MODIFIER);
  }

  @Scriptable
  public static void commitBundleWithoutValidation(Bundle bundle) {
    commitBundleWithModifiedCommitOptions(bundle, DONT_VALIDATE_MODIFIER);
  }

  /**
   * Turns off bundle validation for a single commit.
   */
  private static final CommitOptionModifier<BundleValidationOption> DONT_VALIDATE_MODIFIER = new CommitOptionModifier<BundleValidationOption>() {
    @Override
    public BundleValidationOption getValue(CommitOptions commitOptions) {
      return commitOptions.getValidationOption();
    }

    @Override
    public void setValue(CommitOptions commitOptions, BundleValidationOption newVal) {
      commitOptions.setValidationOption(newVal);
    }

    @Override
    public BundleValidationOption getModifiedValue() {
      return BundleValidationOption.DONT_VALIDATE;
    }
  };

  /**
   * Run the given block in the specified locale, where languageType is the typecode of a supported language (e.g. "ja_JP")
   */
  @Scriptable
  public static void runInLocale(final String languageTypeCode, final Runnable block) {
    LanguageType languageType = LanguageType.getTypeKey(languageTypeCode);
    if (languageType == null) {
      throw new IllegalArgumentException("Could not find language type for code " + languageTypeCode);
    }
    // A valid typecode can still fail here if no GWLocale is set up for that language.
    GWLocale gwLocale = PLDependencies.getLocales().getGWLocale(languageType, null);
    if (gwLocale == null) {
      throw new IllegalArgumentException("Could not find GWLocale for code " + languageTypeCode);
    }
    try {
      PLDependencies.getCommonDependencies().runAsCurrentLocale(gwLocale, new GWRunnable() {
        public void run() throws Exception {
          block.run();
        }
      });
    } catch (Exception e) {
      // Runtime exceptions from the block keep their type, and only checked ones are wrapped.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else {
        throw new IllegalStateException("Error running block in locale " + languageTypeCode, e);
      }
    }
  }

  /**
   * Creates a new standalone bundle.
   */
  @Scriptable
  public static Bundle createBundle() {
    return new EntityBundleImpl().getSafeBundle();
  }

  /**
   * Runs the block with the given bundle as the current bundle, without committing it.
   */
  @Scriptable
  public static void runWithExistingBundleNoCommit(Bundle bundle, Runnable block) {
    ThreadLocalBundleProvider.set(bundle);
    try {
      block.run();
    } finally {
      // This is cleared even when the block throws. The bundle is never committed here.
      ThreadLocalBundleProvider.clear();
    }
  }

  /**
   * Returns a key for the highest id in the table of the given entity type, or id 0 if the table is empty.
   */
  @Scriptable
  public static Key getMaxIdFor(IEntityType type) {
    TableMetadataFactory tableMetadataFactory = DatabaseDependencies.getTableMetadataFactory();
    String tableName = tableMetadataFactory.getTableMetadata(type).getTableName();
    String columnName = tableMetadataFactory.getColumn(KeyableBean.ID_DYNPROP.get(type)).getColumnName();
    String sql = "SELECT MAX(" + columnName + ") FROM " + tableName;
    Integer max = DatabaseDependencies.getDatabase().selectInteger(sql);
    // MAX over an empty table yields null, which becomes id 0.
    return new Key(type, max != null ? max : 0);
  }

  /**
   * This is basically lightweight bean construction. It creates an instance of the named entity in the given bundle,
   * and sets the named fields to the given values. Values for array properties are added element by element.
   */
  @Scriptable
  public static KeyableBean createEntity(Bundle bundle, String typeName, Map<String, Object> fieldValues) {
    IEntityType type = (IEntityType)MetadataDependencies.getIntrinsicTypeFactory().getEntityIntrinsicType(typeName);
    if (type == null ) {
      throw new IllegalArgumentException("Could not find entity type called " + typeName);
    }
    // The entity type must have a constructor that takes a BundleProvider, or this lookup yields
    // nothing to instantiate.
    IConstructorInfo constructor = type.getTypeInfo().getConstructor(new IType[]{TypeSystem.get(BundleProvider.class)});
    KeyableBean result = (KeyableBean) constructor.getConstructor().newInstance(new Object[]{bundle});
    for (Map.Entry<String, Object> nameValue : fieldValues.entrySet()) {
      String name = nameValue.getKey();
      Object value = nameValue.getValue();
      IPropertyInfo property = type.getTypeInfo().getProperty(name);
      if (property == null) {
        throw new IllegalArgumentException("Type " + type + " does not have a property called " + name);
      }
      // Array properties are filled through their add method one element at a time. A null value
      // leaves the array untouched, and any other non-collection value is rejected.
      if (property instanceof IArrayPropertyInfo) {
        IMethodInfo addMethod = ((IArrayPropertyInfo) property).getArrayAddMethod();
        if (value instanceof Object[]) {
          populateArray(result, name, addMethod, Arrays.asList((Object[]) value));
        } else if (value instanceof Collection) {
          populateArray(result, name, addMethod, (Collection<Object>) value);
        } else if (value != null) {
          throw new IllegalArgumentException("Value for array " + name + " is not an array/list");
        }
      } else {
        // Failures are rethrown with the property name and value to show which field could not be
        // set.
        try {
          property.getAccessor().setValue(result, value);
        } catch (Exception e) {
          throw new RuntimeException("Could not set property " + name + " to value " + value, e);
        }
      }
    }
    return result;
  }

  /**
   * Flushes the global cache.
   */
  @Scriptable
  public static void flushGlobalCache() {
    PLDependencies.getGlobalCache().flushCaches();
  }

  /**
   * A poor man's pattern matcher for a single object: if the array contains a single element then that is returned,
   * otherwise an exception is thrown.
   */
  @Scriptable(ScriptabilityModifier.HIDDEN)
  public static <T> T single(T[] array) {
    // Both empty and multi-element arrays are rejected.
    if (array.length != 1) {
      throw new IllegalArgumentException("array had length " + array.length + "; expected length of 1");
    }
    return array[0];
  }

  /**
   * See {@link #single(Object[])}
   */
  @Scriptable(ScriptabilityModifier.HIDDEN)
  public static <T> T single(Collection<T> collection) {
    if (collection.size() != 1) {
      throw new IllegalArgumentException("collection had length " + collection.size() + "; expected length of 1");
    }
    // The size check above guarantees that exactly one element exists.
    return collection.iterator().next();
  }

  private static <T> void runWithNewBundleWithModifiedCommitOptions(Transaction.BlockRunnable block, CommitOptionModifier<T> optionModifier) {
    // A fresh CommitOptions goes with a bundle that is thrown away afterwards, so nothing needs
    // restoring here.
    CommitOptions commitOptions = new CommitOptions();
    optionModifier.setValue(commitOptions, optionModifier.getModifiedValue());
    runWithNewBundleAndCommitOptions(block, commitOptions);
  }

  private static <T> void commitBundleWithModifiedCommitOptions(Bundle bundle, CommitOptionModifier<T> optionModifier) {
    // This changes the bundle's own CommitOptions in place. The finally block puts the original
    // value back even if the commit fails, so the bundle's later commits behave as before.
    CommitOptions commitOptions = ((EntityBundleImpl) bundle.getBundle()).getCommitOptions();
    T originalValue = optionModifier.getValue(commitOptions);
    optionModifier.setValue(commitOptions, optionModifier.getModifiedValue());
    try {
      bundle.commit();
    } finally {
      optionModifier.setValue(commitOptions, originalValue);
    }
  }

  private static void populateArray(KeyableBean owner, String name, IMethodInfo addMethod, Collection<Object> values) {
    for (Object value : values) {
      try {
        addMethod.getCallHandler().handleCall(owner, new Object[]{value});
      } catch (Exception e) {
        throw new RuntimeException("Could not add " + value + " to array " + name, e);
      }
    }
  }

  private static void runWithNewBundleAndCommitOptions(Transaction.BlockRunnable block, CommitOptions commitOptions) {
    EntityBundleImpl bundle = new EntityBundleImpl();
    bundle.setCommitOptions(commitOptions);
    // The block sees the new bundle as the thread's current bundle. The commit happens only if the
    // block finishes without throwing.
    ThreadLocalBundleProvider.set(bundle.getSafeBundle());
    try {
      block.run(bundle.getSafeBundle());
      bundle.commit();
    } catch (RuntimeException error) {
      throw error;
    } catch (Throwable t) {
      throw new RuntimeException(t);
    } finally {
      // The thread-local is cleared on every path, so the thread never keeps a discarded bundle as
      // current.
      ThreadLocalBundleProvider.clear();
    }
  }

  /**
   * Reads and writes one commit option and supplies the value to apply, so a caller can set it and
   * later restore the original.
   */
  private interface CommitOptionModifier<T> {
    T getValue(CommitOptions commitOptions);
    void setValue(CommitOptions commitOptions, T newVal);
    T getModifiedValue();
  }
}
