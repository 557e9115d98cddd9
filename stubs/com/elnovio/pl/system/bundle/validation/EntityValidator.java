// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.bundle.validation;

import com.elnovio.commons.entity.Bean;
import com.elnovio.commons.entity.KeyableBean;
import com.elnovio.commons.entity.type.EntityPropertyInfo;
import com.elnovio.commons.entity.type.EntityType;
import com.elnovio.pl.system.typelist.tl.ValidationLevel;

import gw.entity.IEntityType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The validation rules of the metadata: the properties that an entity type (with those of its
 * supertypes) marks required at a validation level, read from requiredfields.txt. A bean is valid
 * at a level when every property required of it at that level or a lower one has a value.
 */
public final class EntityValidator {
  /** "Type.level" to the names of the properties required there. */
  private static final Map<String, List<String>> REQUIRED = readRequired();

  private EntityValidator() {
  }

  private static Map<String, List<String>> readRequired() {
    Map<String, List<String>> required = new HashMap<>();
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(EntityValidator.class.getResourceAsStream("/requiredfields.txt"), StandardCharsets.UTF_8))) {
      for (String line = reader.readLine(); line != null; line = reader.readLine()) {
        if (!line.isBlank() && !line.startsWith("#")) {
          String[] typeLevelAndProperties = line.split(":", 2);
          required.computeIfAbsent(typeLevelAndProperties[0].trim(), k -> new ArrayList<>()).addAll(List.of(typeLevelAndProperties[1].trim().split("\\s+")));
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return required;
  }

  /** Adds to the result each property the bean lacks that is required of it at the level or below; at every level where the level is null. */
  public static void validate(Bean bean, ValidationLevel upTo, ValidationResult result) {
    for (ValidationLevel level : ValidationLevel.TYPE.get().getTypeKeys(false)) {
      if (upTo != null && level.compareTo(upTo) > 0) {
        break;
      }
      for (IEntityType type = bean.getIntrinsicType(); type != null; type = type.getSupertype()) {
        for (String name : REQUIRED.getOrDefault(type.getName() + "." + level.getCode(), List.of())) {
          EntityPropertyInfo property = ((EntityType) bean.getIntrinsicType()).getProperty(name);
          if (property == null) {
            throw new IllegalStateException("requiredfields.txt names " + name + ", which " + type.getName() + " does not have");
          }
          if (isEmpty(property.getValue(bean))) {
            result.addError(describe(bean) + ": " + property.getName() + " is required at level " + level.getCode());
          }
        }
      }
    }
  }

  private static boolean isEmpty(Object value) {
    return value == null || (value instanceof String && ((String) value).isBlank()) || (value.getClass().isArray() && Array.getLength(value) == 0);
  }

  private static String describe(Bean bean) {
    String type = bean.getIntrinsicType().getName();
    return bean instanceof KeyableBean ? type + " " + ((KeyableBean) bean).getId().getValue() : type;
  }
}
