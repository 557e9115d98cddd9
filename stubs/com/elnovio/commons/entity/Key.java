// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.commons.entity;

import gw.entity.IEntityType;

import java.util.Objects;

/** The id of an entity: its type and a number. */
public final class Key {
  private final IEntityType _type;
  private final long _value;

  public Key(IEntityType type, long value) {
    _type = type;
    _value = value;
  }

  public IEntityType getType() {
    return _type;
  }

  public long getValue() {
    return _value;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Key && ((Key) o)._value == _value && Objects.equals(((Key) o)._type, _type);
  }

  @Override
  public int hashCode() {
    return Long.hashCode(_value);
  }

  @Override
  public String toString() {
    return _type.getRelativeName() + ":" + _value;
  }
}
