// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.bundle;

import com.elnovio.commons.entity.Bean;
import com.elnovio.commons.entity.EntityBundle;
import com.elnovio.commons.entity.Key;
import com.elnovio.commons.entity.type.BeanHandler;
import com.elnovio.commons.entity.type.EntityType;
import com.elnovio.pl.system.entity.EditableBean;

import gw.entity.IEntityType;
import gw.transaction.Bundle;
import gw.transaction.BundleTransactionCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A bundle: the beans made or changed together. Commit gives new beans their key, stamps the
 * create and update fields, raises the version of each bean it writes, and runs the afterSetIds
 * callbacks.
 */
public class EntityBundleImpl implements EntityBundle {
  private static final AtomicLong IDS = new AtomicLong();

  private final List<Bean> _beans = new ArrayList<>();
  private final List<BundleTransactionCallback> _callbacks = new ArrayList<>();

  public Bundle getSafeBundle() {
    return this;
  }

  public EntityBundle getBundle() {
    return this;
  }

  public Bean newBeanInstance(IEntityType type) {
    Bean bean = BeanHandler.newBean((EntityType) type, this);
    _beans.add(bean);
    return bean;
  }

  public void addBundleTransactionCallback(BundleTransactionCallback callback) {
    _callbacks.add(callback);
  }

  public void commit() {
    Date now = new Date();
    List<Bean> written = new ArrayList<>();
    for (Bean bean : _beans) {
      BeanHandler handler = BeanHandler.of(bean);
      if (handler.isNew()) {
        setIfPresent(bean, "ID", new Key(handler.getType(), IDS.incrementAndGet()));
        setIfPresent(bean, EditableBean.CREATETIME_DYNPROP.getPropertyName(), now);
      }
      if (handler.isChanged()) {
        setIfPresent(bean, EditableBean.UPDATETIME_DYNPROP.getPropertyName(), now);
        setIfPresent(bean, "BeanVersion", ((Integer) handler.getType().getProperty("BeanVersion").getValue(bean)) + 1);
        written.add(bean);
      }
    }
    List<BundleTransactionCallback> callbacks = new ArrayList<>(_callbacks);
    _callbacks.clear();
    for (BundleTransactionCallback callback : callbacks) {
      callback.afterSetIds();
    }
    for (Bean bean : written) {
      BeanHandler.of(bean).markCommitted();
    }
  }

  private static void setIfPresent(Bean bean, String propertyName, Object value) {
    EntityType type = BeanHandler.of(bean).getType();
    if (type.getProperty(propertyName) != null) {
      type.getProperty(propertyName).setValue(bean, value);
    }
  }
}
