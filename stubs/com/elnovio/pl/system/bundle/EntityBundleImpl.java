// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.bundle;

import com.elnovio.commons.entity.Bean;
import com.elnovio.commons.entity.EntityBundle;
import com.elnovio.commons.entity.Key;
import com.elnovio.commons.entity.KeyableBean;
import com.elnovio.commons.entity.type.BeanHandler;
import com.elnovio.commons.entity.type.EntityType;
import com.elnovio.pl.domain.community.UserBase;
import com.elnovio.pl.system.database.EntityStore;
import com.elnovio.pl.system.dependency.CommonDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.EditableBean;
import com.elnovio.pl.system.transaction.CommitOptions;

import gw.entity.IEntityType;
import gw.transaction.Bundle;
import gw.transaction.BundleTransactionCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A bundle: the beans made, read or changed together. Commit gives new beans their key and,
 * where they have none, a public id; stamps the create and update times and users (the current
 * user, on a new bean only where it holds none); raises the version of each bean it writes; runs
 * the afterSetIds callbacks; and writes the rows.
 */
public class EntityBundleImpl implements EntityBundle {
  private static final AtomicLong IDS = new AtomicLong();

  private final boolean _readsThroughCache;
  private final List<Bean> _beans = new ArrayList<>();
  private final Map<Long, Bean> _beansById = new HashMap<>();
  private final List<BundleTransactionCallback> _callbacks = new ArrayList<>();
  private CommitOptions _commitOptions = new CommitOptions();

  public EntityBundleImpl() {
    this(false);
  }

  /** A bundle that reads rows through the global cache, as the common entity source does. */
  public EntityBundleImpl(boolean readsThroughCache) {
    _readsThroughCache = readsThroughCache;
  }

  public Bundle getSafeBundle() {
    return this;
  }

  public EntityBundle getBundle() {
    return this;
  }

  public CommitOptions getCommitOptions() {
    return _commitOptions;
  }

  public void setCommitOptions(CommitOptions commitOptions) {
    _commitOptions = commitOptions;
  }

  public Bean newBeanInstance(IEntityType type) {
    Bean bean = BeanHandler.newBean((EntityType) type, this);
    _beans.add(bean);
    return bean;
  }

  public Bean loadBean(Key key) {
    Bean bean = _beansById.get(key.getValue());
    if (bean == null) {
      Map<String, Object> row = _readsThroughCache ? PLDependencies.getGlobalCache().row(key) : EntityStore.selectRow(key);
      bean = row == null ? null : loadRow(row);
    }
    return bean;
  }

  /** The bean of the row in this bundle: the one it holds already, else one made from the row. */
  public Bean loadRow(Map<String, Object> row) {
    long id = ((Number) row.get("ID")).longValue();
    Bean bean = _beansById.get(id);
    if (bean == null) {
      EntityType type = EntityStore.typeOf(row);
      Map<String, Map<String, Object>> valuesByLanguage = new HashMap<>();
      bean = BeanHandler.loadedBean(type, this, EntityStore.values(type, row, valuesByLanguage), valuesByLanguage);
      _beans.add(bean);
      _beansById.put(id, bean);
    }
    return bean;
  }

  public void refresh() {
    for (Bean bean : _beans) {
      BeanHandler handler = BeanHandler.of(bean);
      Map<String, Object> row = handler.isNew() ? null : EntityStore.selectRow(handler.getId());
      if (row != null) {
        Map<String, Map<String, Object>> valuesByLanguage = new HashMap<>();
        handler.reload(EntityStore.values(handler.getType(), row, valuesByLanguage), valuesByLanguage);
      }
    }
  }

  @SuppressWarnings("unchecked")
  public <T extends KeyableBean> T add(T bean) {
    if (bean.getBundle() == this) {
      return bean;
    }
    if (BeanHandler.of(bean).isNew()) {
      throw new IllegalArgumentException("A bean not committed yet is in its own bundle only: " + bean);
    }
    T copy = (T) loadBean(bean.getId());
    if (copy == null) {
      throw new IllegalStateException("The bean is no longer in the database: " + bean);
    }
    return copy;
  }

  public void addBundleTransactionCallback(BundleTransactionCallback callback) {
    _callbacks.add(callback);
  }

  public void commit() {
    Date now = new Date();
    List<Bean> written = new ArrayList<>();
    List<Bean> removed = new ArrayList<>();
    for (Bean bean : new ArrayList<>(_beans)) {
      BeanHandler handler = BeanHandler.of(bean);
      if (handler.isRemoved()) {
        removed.add(bean);
        continue;
      }
      if (handler.isNew()) {
        setIfPresent(bean, "ID", new Key(handler.getType(), IDS.incrementAndGet()));
        _beansById.put(handler.getId().getValue(), bean);
        setIfNone(bean, KeyableBean.PUBLICID_DYNPROP.getPropertyName(), "cc:" + handler.getId().getValue());
        setIfPresent(bean, EditableBean.CREATETIME_DYNPROP.getPropertyName(), now);
      }
      if (handler.isChanged()) {
        setIfPresent(bean, EditableBean.UPDATETIME_DYNPROP.getPropertyName(), now);
        setIfPresent(bean, "BeanVersion", ((Integer) handler.getType().getProperty("BeanVersion").getValue(bean)) + 1);
        written.add(bean);
      }
    }
    stampUsers(written);
    List<BundleTransactionCallback> callbacks = new ArrayList<>(_callbacks);
    _callbacks.clear();
    for (BundleTransactionCallback callback : callbacks) {
      callback.afterSetIds();
    }
    for (Bean bean : written) {
      EntityStore.write(bean);
      PLDependencies.getGlobalCache().drop(BeanHandler.of(bean).getId());
    }
    for (Bean bean : written) {
      BeanHandler.of(bean).markCommitted();
    }
    for (Bean bean : removed) {
      Key key = BeanHandler.of(bean).getId();
      if (!BeanHandler.of(bean).isNew()) {
        EntityStore.delete(key);
        PLDependencies.getGlobalCache().drop(key);
      }
      _beans.remove(bean);
      _beansById.remove(key.getValue());
    }
  }

  /**
   * Stamps the current user as the update user of each bean written and as the create user of
   * each new one; a new bean keeps the users it was given. While the sample data that holds the
   * current user is being loaded, there is none to stamp.
   */
  private void stampUsers(List<Bean> written) {
    Bean currentUser = null;
    for (Bean bean : written) {
      BeanHandler handler = BeanHandler.of(bean);
      if (handler.getType().getProperty(EditableBean.UPDATEUSER_DYNPROP.getPropertyName()) == null) {
        continue;
      }
      if (currentUser == null) {
        UserBase user = PLDependencies.getUserFinder().findByCredentialName(CommonDependencies.CURRENT_USER_NAME);
        if (user == null) {
          return;
        }
        currentUser = loadBean(user.getId());
      }
      if (handler.isNew()) {
        setIfNone(bean, EditableBean.CREATEUSER_DYNPROP.getPropertyName(), currentUser);
        setIfNone(bean, EditableBean.UPDATEUSER_DYNPROP.getPropertyName(), currentUser);
      } else {
        setIfPresent(bean, EditableBean.UPDATEUSER_DYNPROP.getPropertyName(), currentUser);
      }
    }
  }

  /** Sets the property where the bean has it and holds no value in it. */
  private static void setIfNone(Bean bean, String propertyName, Object value) {
    EntityType type = BeanHandler.of(bean).getType();
    if (type.getProperty(propertyName) != null && type.getProperty(propertyName).getValue(bean) == null) {
      type.getProperty(propertyName).setValue(bean, value);
    }
  }

  private static void setIfPresent(Bean bean, String propertyName, Object value) {
    EntityType type = BeanHandler.of(bean).getType();
    if (type.getProperty(propertyName) != null) {
      type.getProperty(propertyName).setValue(bean, value);
    }
  }
}
