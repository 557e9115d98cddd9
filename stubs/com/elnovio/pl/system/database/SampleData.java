// Part of the stand-in for the claims server platform (see README): only what this project calls.
package com.elnovio.pl.system.database;

import com.elnovio.commons.entity.Bean;
import com.elnovio.commons.entity.type.EntityPropertyInfo;
import com.elnovio.commons.entity.type.EntityType;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.financials.CurrencyAmount;
import gw.entity.TypeKey;
import gw.entity.TypeListHolder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The records the server holds from its start, read from the resource sampledata.txt (its header
 * tells the format). They are made in one bundle through the entity runtime and committed, as any
 * other beans are.
 */
final class SampleData {
  private static final String RESOURCE = "sampledata.txt";

  private SampleData() {
  }

  /** A record of the file: its type, label and the lines that fill it in, each with its number. */
  private static final class Record {
    private final EntityType _type;
    private final String _label;
    private final List<Map.Entry<Integer, String>> _lines = new ArrayList<>();

    private Record(EntityType type, String label) {
      _type = type;
      _label = label;
    }
  }

  static void load() {
    List<Record> records = read();
    EntityBundleImpl bundle = new EntityBundleImpl();
    Map<String, Bean> beans = new HashMap<>();
    for (Record record : records) {
      beans.put(record._label, record._type.newInstance(bundle));
    }
    for (Record record : records) {
      for (Map.Entry<Integer, String> line : record._lines) {
        fill(beans.get(record._label), line.getKey(), line.getValue(), beans, bundle);
      }
    }
    bundle.commit();
  }

  private static List<Record> read() {
    List<Record> records = new ArrayList<>();
    List<String> labels = new ArrayList<>();
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(SampleData.class.getResourceAsStream("/" + RESOURCE), StandardCharsets.UTF_8))) {
      int number = 0;
      for (String line = reader.readLine(); line != null; line = reader.readLine()) {
        number++;
        if (line.trim().isEmpty() || line.trim().startsWith("#")) {
          continue;
        }
        if (Character.isWhitespace(line.charAt(0))) {
          if (records.isEmpty()) {
            throw error(number, "a property line comes before any record");
          }
          records.get(records.size() - 1)._lines.add(Map.entry(number, line.trim()));
          continue;
        }
        String[] typeAndLabel = line.trim().split("\\s+");
        EntityType type = typeAndLabel.length == 2 ? EntityType.forName(typeAndLabel[0]) : null;
        if (type == null) {
          throw error(number, "expected an entity type and a label, found '" + line.trim() + "'");
        }
        if (labels.contains(typeAndLabel[1])) {
          throw error(number, "the label " + typeAndLabel[1] + " is used twice");
        }
        labels.add(typeAndLabel[1]);
        records.add(new Record(type, typeAndLabel[1]));
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return records;
  }

  /** Sets a property of the bean, or adds an element to one of its arrays, as the line says. */
  private static void fill(Bean bean, int number, String line, Map<String, Bean> beans, EntityBundleImpl bundle) {
    EntityType type = (EntityType) bean.getIntrinsicType();
    if (!line.startsWith("+")) {
      set(bean, number, line, beans);
      return;
    }
    String[] arrayAndValues = line.substring(1).split(":", 2);
    EntityPropertyInfo array = type.getProperty(arrayAndValues[0].trim());
    if (!(array instanceof EntityPropertyInfo.Array) || arrayAndValues.length < 2) {
      throw error(number, "expected '+ Array: Property = value; ...' with an array of " + type + ", found '" + line + "'");
    }
    Bean element = EntityType.of(((EntityPropertyInfo.Array) array).getElementClass()).newInstance(bundle);
    for (String assignment : arrayAndValues[1].split(";")) {
      set(element, number, assignment.trim(), beans);
    }
    ((EntityPropertyInfo.Array) array).getArrayAddMethod().getCallHandler().handleCall(bean, element);
  }

  private static void set(Bean bean, int number, String assignment, Map<String, Bean> beans) {
    String[] nameAndValue = assignment.split("=", 2);
    EntityPropertyInfo property = ((EntityType) bean.getIntrinsicType()).getProperty(nameAndValue[0].trim());
    if (nameAndValue.length < 2 || !(property instanceof EntityPropertyInfo.Column)) {
      throw error(number, "expected 'Property = value' with a property of " + bean.getIntrinsicType() + ", found '" + assignment + "'");
    }
    property.getAccessor().setValue(bean, value(property.getValueClass(), nameAndValue[1].trim(), number, beans));
  }

  /** The value the text stands for in a property of the class. */
  private static Object value(Class<?> valueClass, String text, int number, Map<String, Bean> beans) {
    if (text.isEmpty()) {
      return null;
    } else if (Bean.class.isAssignableFrom(valueClass)) {
      Bean linked = text.startsWith("@") ? beans.get(text.substring(1)) : null;
      if (linked == null || !valueClass.isInstance(linked)) {
        throw error(number, "'" + text + "' is no label of a " + valueClass.getSimpleName());
      }
      return linked;
    } else if (TypeKey.class.isAssignableFrom(valueClass)) {
      TypeKey key;
      try {
        key = ((TypeListHolder<?>) valueClass.getField("TYPE").get(null)).get().getTypeKey(text);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(valueClass + " has no TYPE", e);
      }
      if (key == null) {
        throw error(number, valueClass.getSimpleName() + " has no code " + text);
      }
      return key;
    } else if (valueClass == String.class) {
      return text;
    } else if (valueClass == Boolean.class || valueClass == boolean.class) {
      if (!text.equals("true") && !text.equals("false")) {
        throw error(number, "expected true or false, found '" + text + "'");
      }
      return Boolean.valueOf(text);
    }
    try {
      if (valueClass == Integer.class || valueClass == int.class) {
        return Integer.valueOf(text);
      } else if (valueClass == Long.class || valueClass == long.class) {
        return Long.valueOf(text);
      } else if (valueClass == BigDecimal.class) {
        return new BigDecimal(text);
      } else if (valueClass == CurrencyAmount.class) {
        return CurrencyAmount.valueOf(text);
      } else if (valueClass == Date.class) {
        return new Date(java.sql.Date.valueOf(text).getTime());
      }
    } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
      throw error(number, "'" + text + "' is no " + valueClass.getSimpleName());
    }
    throw error(number, "no value of " + valueClass.getSimpleName() + " can be written here");
  }

  private static IllegalStateException error(int number, String message) {
    return new IllegalStateException(RESOURCE + " line " + number + ": " + message);
  }
}
